package com.ibm.streams.management.domain;

import com.ibm.streams.management.ActiveServiceMXBean;

/**
 * A Streams instance core service (e.g., ammasv) running on a resource is a persistent process managed by the domain
 * controller running on the same resource. The ActiveService bean represents the OS process that is running the
 * service on the resource. Each active service is uniquely identified by a combination of resource and the operating
 * system process identifier (pid) running the service.
 */
public interface DomainActiveServiceMXBean extends ActiveServiceMXBean {

    /**
     * Builds on DomainServiceMXBean.TYPE ("domain.service") with an ".active" suffix. There is one
     * such bean per resource and pid pair.
     */
    public static final String TYPE = "domain.service.active";

    /**
     * Gets the service type of this active service.
     * 
     * @return type of the service
     */
    DomainServiceMXBean.Type getType();

    /**
     * Relocates the service running on the resource to another resource.
     * 
     * @param serviceName
     *            service name
     * @param destinationResource
     *            new resource for relocation
     */
    void move(String serviceName, String destinationResource);

}
