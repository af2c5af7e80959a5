/*
 * Joins the three dated BranchFoundation interfaces so that one object offers all four operations.
 * getService picks the implementation from the connection's binding name, ignoring case.
 */
package com.dravonia.services.loose.branchfoundation;

import com.teamcenter.soa.client.Connection;

/**
 * This is the superclass of the BranchFoundation service.<br>
 * 
 */
public abstract class BranchFoundationService  implements 
	com.dravonia.services.loose.branchfoundation._2017_05.BranchFoundation, 
	com.dravonia.services.loose.branchfoundation._2017_11.BranchFoundation, 
	com.dravonia.services.loose.branchfoundation._2019_06.BranchFoundation
	
{





    /**
     * Get the BranchFoundation service.
     * 
     * @param connection The connection.
     */
    public static BranchFoundationService getService (Connection connection)
    {
        String binding = connection.getBinding();

        // "REST", "rest" or any other casing returns the REST stub; any other binding throws
        // IllegalArgumentException.
        if (binding.equalsIgnoreCase("REST"))
        {
            return new BranchFoundationRestBindingStub(connection);
        }
        else
        {
            throw new IllegalArgumentException("The " + connection.getBinding() +
                                               " binding is not supported.");
        }
    }
}
