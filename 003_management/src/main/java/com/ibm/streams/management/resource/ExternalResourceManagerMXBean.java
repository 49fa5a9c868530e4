package com.ibm.streams.management.resource;

import java.util.Set;

/**
 * MXBean interface that represents an external resource manager interface.
 */
public interface ExternalResourceManagerMXBean {
    /**
     * Return the domain of this resource manager.
     * @return domain that this resource manager belongs to.
     */
    public String getDomain();
    /**
     * List of managed resources by this manager.
     * @return set of resources. 
     */
    public Set<String> getResources();

    /**
     * Get the type of this resource manager.
     */
    public String getType();
    /**
     * Sends a custom command to the resource manager for specific handling.
     * @param command command to handle
     * @return reply from manager to send to caller.
     */
    public String customCommand(String command);
}
