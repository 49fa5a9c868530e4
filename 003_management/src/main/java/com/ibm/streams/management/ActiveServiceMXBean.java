package com.ibm.streams.management;

import com.ibm.streams.management.domain.DomainServiceMXBean;

import javax.management.ObjectName;

/**
 * A Streams instance core service (e.g., ammasv) running on a resource is a persistent process managed by the domain
 * controller running on the same resource. The ActiveService bean represents the OS process that is running the
 * service on the resource. Each active service is uniquely identified by a combination of resource and the operating
 * system process identifier (pid) running the service.
 */
public interface ActiveServiceMXBean {

    /**
     * Gets the domain identifier.
     * 
     * @return domain identifier
     */
    String getDomain();

    /**
     * Gets the identifier of the resource running the service.
     * 
     * @return the identifier of the resource running the service
     */
    String getResource();

    /**
     * Gets the process identifier of the service (e.g., 1234).
     * 
     * @return the process identifier of the service
     */
    String getPid();

    /**
     * Gets the time when the service was started on the resource.
     * 
     * @return the time when the service was started on the resource
     */
    long getStartTime();

    /**
     * Gets the status of the service.
     * 
     * @return status of the service
     */
    DomainServiceMXBean.Status getStatus();

    /**
     * Checks if this active service is the leader service in the instance.
     * 
     * @return true if the service is the leader service, false otherwise.
     */
    boolean isLeader();

    /**
     * Creates a listener for an operation.
     * 
     * @return ObjectName of the operation listener
     * @throws RuntimeException if the operation listener cannot be created.
     */
    ObjectName createOperationListener();

    /**
     * Restarts the service.
     * 
     * @param serviceName
     *            service name
     */
    void restart(String serviceName);

}
