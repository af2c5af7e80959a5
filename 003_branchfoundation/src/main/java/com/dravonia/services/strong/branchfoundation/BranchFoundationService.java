/*
 * Picks the client-side implementation of all three dated BranchFoundation interfaces for a
 * connection. Only a binding named REST, compared without regard to case, yields an instance.
 */
package com.dravonia.services.strong.branchfoundation;

import com.dravonia.services.strong.branchfoundation._2017_05.BranchFoundation;
import com.teamcenter.soa.client.Connection;

public abstract class BranchFoundationService implements BranchFoundation, 
    com.dravonia.services.strong.branchfoundation._2017_11.BranchFoundation, 
    com.dravonia.services.strong.branchfoundation._2019_06.BranchFoundation 
{
    public static BranchFoundationService getService( Connection connection )
    {
        // Check what binding is being used
        if( connection.getBinding().equalsIgnoreCase("REST") )
        {
            // A new stub is built on every call, and it keeps the connection's sender for all
            // later operations.
            return new BranchFoundationRestBindingStub( connection );
        }
        else
        {
            // Every other binding value fails at once instead of returning null.
            throw new IllegalArgumentException( "The " + connection.getBinding() + " binding is not supported." );
        }        
    }
}
