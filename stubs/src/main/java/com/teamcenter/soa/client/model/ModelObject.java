// Stand-in for the SOA client framework's ModelObject, which no registry serves.
package com.teamcenter.soa.client.model;

/**
 * A server object as the client knows it: its uid and its type name.
 */
public class ModelObject
{
    private final String uid;
    private final String typeName;

    public ModelObject(String uid, String typeName)
    {
        this.uid = uid;
        this.typeName = typeName;
    }

    public String getUid()
    {
        return uid;
    }

    public String getTypeName()
    {
        return typeName;
    }
}
