package com.dravonia.services.rac.branchfoundation;

import com.dravonia.services.rac.branchfoundation._2017_05.BranchFoundation;
import com.teamcenter.rac.kernel.TCSession;
import com.teamcenter.soa.client.Connection;

/**
 * The BranchFoundation service interface.
 *
 */
public abstract class BranchFoundationService implements BranchFoundation
, com.dravonia.services.rac.branchfoundation._2017_11.BranchFoundation
, com.dravonia.services.rac.branchfoundation._2019_06.BranchFoundation
{
    /**
     * Gets the BranchFoundation implementation based on the session's binding style.
     *
     * @param session The Session from which to retrieve the appropriate SOA Connection object.
     **/
    public static BranchFoundationService getService(TCSession session)
    {
        // A new REST stub is built on every call; nothing is cached between calls.
        Connection localConnection = session.getSoaConnection();
        String binding = localConnection.getBinding();
        // The binding name is matched ignoring case, so "rest" is accepted too. Every other
        // binding throws IllegalArgumentException.
        if (binding.equalsIgnoreCase("REST")) {
            return new BranchFoundationRestBindingStub(localConnection);
        }
        throw new IllegalArgumentException("The " + localConnection
                .getBinding() + " binding is not supported.");
    }
}
