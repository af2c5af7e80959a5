// Stand-in for the SOA client framework's StrongObjectFactory, which no registry serves.
package com.teamcenter.soa.client.model;

import com.teamcenter.soa.client.model.strong.Fnd0Branch;
import com.teamcenter.soa.client.model.strong.WorkspaceObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registers the strong model classes by type name, so that replies make objects of those types
 * as those classes.
 */
public class StrongObjectFactory
{
    private static final Map<String, Class<? extends ModelObject>> STRONG_CLASSES = new ConcurrentHashMap<>();

    public static void init()
    {
        STRONG_CLASSES.put("WorkspaceObject", WorkspaceObject.class);
        STRONG_CLASSES.put("Fnd0Branch", Fnd0Branch.class);
    }

    /**
     * The class registered for the type, or null.
     */
    public static Class<? extends ModelObject> getStrongClass(String typeName)
    {
        return STRONG_CLASSES.get(typeName);
    }
}
