// Stand-in for the SOA client framework's ServiceData, which no registry serves.
package com.teamcenter.soa.client.model;

/**
 * The objects that an operation created and updated, and its partial errors.
 */
public class ServiceData
{
    private ModelObject[] createdObjects = new ModelObject[0];
    private ModelObject[] updatedObjects = new ModelObject[0];
    private PartialError[] partialErrors = new PartialError[0];

    public ModelObject[] getCreatedObjects()
    {
        return createdObjects;
    }

    public ModelObject[] getUpdatedObjects()
    {
        return updatedObjects;
    }

    public PartialError[] getPartialErrors()
    {
        return partialErrors;
    }

    /**
     * One input that failed: its client id and the server's message.
     */
    public static class PartialError
    {
        private String clientId;
        private String message;

        public String getClientId()
        {
            return clientId;
        }

        public String getMessage()
        {
            return message;
        }
    }
}
