// Stand-in for the rich client's TCComponent, which no registry serves.
package com.teamcenter.rac.kernel;

import com.teamcenter.soa.client.model.ModelObject;

public class TCComponent extends ModelObject
{
    public TCComponent(String uid, String typeName)
    {
        super(uid, typeName);
    }
}
