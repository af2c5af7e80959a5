// Stand-in for the SOA client framework's strong WorkspaceObject, which no registry serves.
package com.teamcenter.soa.client.model.strong;

import com.teamcenter.soa.client.model.ModelObject;

public class WorkspaceObject extends ModelObject
{
    public WorkspaceObject(String uid, String typeName)
    {
        super(uid, typeName);
    }
}
