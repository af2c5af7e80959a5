// Stand-in for the rich client's TCComponentFnd0Branch, which no registry serves.
package com.teamcenter.rac.kernel;

public class TCComponentFnd0Branch extends TCComponent
{
    public TCComponentFnd0Branch(String uid, String typeName)
    {
        super(uid, typeName);
    }
}
