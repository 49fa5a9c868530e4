package com.ibm.streams.management.instance;

import com.ibm.streams.management.ActiveServiceMXBean;

/**
 * MXBean interface for active entries of instance related services
 * within Streams.
 * 
 * Each active service manages an active service entry where the active
 * service entry contains the entry's username and connection info.
 */
public interface InstanceActiveServiceMXBean extends ActiveServiceMXBean {
    /**
     * Type identification for this MXBean when represented as a
     * JSON object. 
     */
    public static final String TYPE = "domain.instance.service.active";

    /**
     * Return the instance for which this service is associated.
     * @return instance of the service. null
     * indicates the service runs for the domain.   
     */
    String getInstance();
    /**
     * Return the type of this service. 
     */
    InstanceServiceMXBean.Type getType();
    /**
     * Transfers properties for the active service from one entry to another.
     * @param from account used to look up the active service entry
     * @param to account to be associated with the active service. Existing account 
     * entry for this user will be removed.
     */
    void move(String from, String to);
}
