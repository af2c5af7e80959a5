// Stand-in for the SOA client framework's strong Fnd0Branch, which no registry serves.
package com.teamcenter.soa.client.model.strong;

public class Fnd0Branch extends WorkspaceObject
{
    public Fnd0Branch(String uid, String typeName)
    {
        super(uid, typeName);
    }
}
