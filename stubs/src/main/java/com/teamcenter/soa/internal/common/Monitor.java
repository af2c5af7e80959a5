// Stand-in for the SOA client framework's Monitor, which no registry serves.
package com.teamcenter.soa.internal.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * Times named operations and logs each time at FINE.
 */
public class Monitor
{
    private static final Logger LOGGER = Logger.getLogger(Monitor.class.getName());
    private static final Map<String, Long> STARTS = new ConcurrentHashMap<>();

    public static void markStart(String name)
    {
        STARTS.put(name, System.nanoTime());
    }

    public static void markEnd(String name)
    {
        Long start = STARTS.remove(name);
        if (start != null)
        {
            LOGGER.fine(() -> name + " took " + (System.nanoTime() - start) / 1000000 + " ms");
        }
    }
}
