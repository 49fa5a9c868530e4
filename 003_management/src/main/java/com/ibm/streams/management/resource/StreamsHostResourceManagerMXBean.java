package com.ibm.streams.management.resource;

import java.util.Set;

import javax.management.ObjectName;

/**
 * MXBean interface that represents managed host resources of a Streams domain.
 * Hosts can be added to or removed from the domain and its instances, tagged,
 * and restricted to or unrestricted from instances.
 */
public interface StreamsHostResourceManagerMXBean {
    /**
     * Return the domain of this resource manager.
     * @return domain that this resource manager belongs to.
     */
    public String getDomain();
    /**
     * 
     * @return a set of all the host resources associated with the domain.
     */
    public Set<String> getDomainHosts();
    
    /**
     * Get the type of this resource manager.
     */
    public String getType();

    /**
     * Add a host to a Streams domain.
     * 
     * @param host resource name
     * @param passphrase passphrase for the host.
     * @return result of the add operation.
     */
    public String addDomainHost(String host, String passphrase);

    /**
     * Add a host to an instance.
     * 
     * @param host resource name
     * @param instance id for which the host will be allocated.
     * @param passphrase passphrase for the host.
     * @return result of the add operation.
     */
    public String addInstanceHost(String host, String instance, String passphrase);

    /**
     * Add a logical tag to a host.
     * @param host resource path name in the domain.
     * @param logicalTag to tag a resource with.
     */
    public void addTag(String host, String logicalTag);

    /**
     * Subscribe an operation listener for resource operations.
     * @return the generated operation listener id which is the ObjectName to 
     * subscribe for operation listener events.
     */
    public ObjectName createOperationListener();
    /**
     * Get a list of hosts allocated to the instance. 
     * @param instance id for host resource.
     * @return set of hosts allocated to the instance.
     */
    public Set<String> getInstanceHosts(String instance);

    /**
     * @return a set of all the host resources associated with the domain minus a list of exclusive host ids passed in. 
     */
    public Set<String> getNonExclusiveDomainHosts(Set<String> exclusiveHostIds);
    
    /**
     * Checks whether the host runs as a system service. 
     * @param host resource id
     * @return true if the service is running or false if it is not.
     */
    public boolean isRunningAsSystemService(String host);
    /**
     * Checks if a tag is in use by any host controlled by the domain of 
     * this resource manager.
     * @param logicalTag Logical tag to check if in use.
     * @return Return true if tag is in use, false if not.
     */
    public boolean isTagInUseByAnyHost(String logicalTag);

    /**
     * Remove a host from a Streams domain.
     * @param host resource name
     * @param passphrase passphrase for the host.
     */
    public void removeDomainHost(String host, String passphrase);

    /**
     * Remove a host from an instance.
     * @param host resource name
     * @param instance id from which the host will be removed.
     */
    public void removeInstanceHost(String host, String instance);
    /**
     * Remove a tag from a host.
     * @param host resource path name in the domain.
     * @param tag Tag to remove.
     */
    public void removeTag(String host, String logicalTag, String tag);

    /**
     * Restrict a domain host to the particular instance.
     * @param host resource name
     * @param instance id to which the host will be restricted.
     * @param isPreempting whether the restriction preempts current allocations.
     */
    public void restrictDomainHost(String host, String instance, boolean isPreempting);
    
    /**
     * Unrestrict a restricted host from an instance.
     */
    public void unrestrictDomainHost(String host, String passphrase);
}
