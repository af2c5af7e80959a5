// Stand-in for the rich client's TCSession, which no registry serves.
package com.teamcenter.rac.kernel;

import com.teamcenter.soa.client.Connection;

public class TCSession
{
    private final Connection soaConnection;

    public TCSession(Connection soaConnection)
    {
        this.soaConnection = soaConnection;
    }

    public Connection getSoaConnection()
    {
        return soaConnection;
    }
}
