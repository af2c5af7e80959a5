// Stand-in for the rich client's ServiceData, which no registry serves.
package com.teamcenter.rac.kernel;

import com.teamcenter.soa.client.model.ServiceData.PartialError;

/**
 * The components that an operation created and updated, and its partial errors.
 */
public class ServiceData
{
    private TCComponent[] createdObjects = new TCComponent[0];
    private TCComponent[] updatedObjects = new TCComponent[0];
    private PartialError[] partialErrors = new PartialError[0];

    public TCComponent[] getCreatedObjects()
    {
        return createdObjects;
    }

    public TCComponent[] getUpdatedObjects()
    {
        return updatedObjects;
    }

    public PartialError[] getPartialErrors()
    {
        return partialErrors;
    }
}
