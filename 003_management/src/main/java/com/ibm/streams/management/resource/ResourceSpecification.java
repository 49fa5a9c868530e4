/*
 * Holds a request for resources: how many are needed, an optional id, tags the resources must
 * carry, tags they are restricted by, and whether they are exclusive to the instance. Each
 * constructor copies the given tag sets into the object's own HashSets, trimming each tag and
 * skipping nulls, so a null set simply leaves that set empty. The @ConstructorProperties
 * annotations name the getter properties, which lets JavaBean and MXBean mapping rebuild the
 * object from those values. Constructors that also take restricted tags first call the matching
 * shorter constructor, then add the restricted tags.
 */
package com.ibm.streams.management.resource;

import java.beans.ConstructorProperties;
import java.util.HashSet;
import java.util.Set;

/**
 * A class used in requests to the resource server to specify what kind of resource
 * is needed for an instance or operator. 
 * 
 * <br/>
 * The requiredResourceTags value may be null. Tags are trimmed and null tags are skipped.
 * If no resource tags are required for allocating resources then this set will have no values in it.
 * 
 * <br/>
 * The restrictedResourceTags value may be null. Tags are trimmed and null tags are skipped.
 */
public class ResourceSpecification {
    public static final String IBM_COPYRIGHT = " Licensed Materials-Property of IBM                               5724-Y95                                                         (C) Copyright IBM Corp.  2013, 2014    All Rights Reserved.      US Government Users Restricted Rights - Use, duplication or      disclosure restricted by GSA ADP Schedule Contract with          IBM Corp.                                                                                                                        ";
    /**
     * Stays null unless one of the constructors that take an id is used.
     */
    private String _id = null;
    private int _resourceCount;    
    /**
     * Both tag sets start empty rather than null, so the getters never return null, even when a
     * caller passes null tag sets.
     */
    private Set<String> _requiredResourceTags = new HashSet<String>();    
    private boolean _resourcesExclusiveToInstance = false;
    private Set<String> _restrictedResourceTags = new HashSet<String>(); 
    
    // JavaBean serialization constructor 
    @ConstructorProperties (value={"resourceCount"})
    public ResourceSpecification(int resourceCount) {
        // The count is stored as given with no range check; the tag sets stay empty and
        // exclusivity stays false.
        _resourceCount = resourceCount;
    }
    @ConstructorProperties (value={"resourceCount", "requiredResourceTags"})
    public ResourceSpecification(int resourceCount, Set<String> requiredResourceTags) {
        _resourceCount = resourceCount;
        if (requiredResourceTags != null) {
            for (String tag : requiredResourceTags) {
                if (tag != null) {
                    // Trimming before adding into a HashSet makes tags that differ only in
                    // surrounding spaces collapse into one entry, e.g. " gpu " and "gpu" both
                    // become "gpu".
                    _requiredResourceTags.add(tag.trim());
                }
            }
        }        
    }
    @ConstructorProperties (value={"resourceCount", "requiredResourceTags", "resourcesExclusiveToInstance"})
    public ResourceSpecification(int resourceCount, Set<String> requiredResourceTags, boolean resourcesExclusiveToInstance) {
        _resourceCount = resourceCount;
        if (requiredResourceTags != null){
            for (String tag : requiredResourceTags) {
                if (tag != null) { 
                    _requiredResourceTags.add(tag.trim());
                }
            }
        }
        _resourcesExclusiveToInstance = resourcesExclusiveToInstance;
    }
    @ConstructorProperties (value={"resourceCount", "requiredResourceTags", "resourcesExclusiveToInstance", "restrictedResourceTags"})
    public ResourceSpecification(int resourceCount, Set<String> requiredResourceTags, boolean resourcesExclusiveToInstance, Set<String> restrictedResourceTags) {
        // Delegating first sets the count, required tags and exclusivity flag before the
        // restricted tags are filled.
        this(resourceCount,requiredResourceTags,resourcesExclusiveToInstance);
        if (restrictedResourceTags != null) {
            for (String tag : restrictedResourceTags) {
                if (tag != null) {
                    _restrictedResourceTags.add(tag.trim());
                }
            }
        }
    }
    
    /**
     * Does not delegate, so its required-tag loop must stay in step with the other constructors
     * that take tags.
     */
    @ConstructorProperties (value={"id", "resourceCount", "requiredResourceTags", "resourcesExclusiveToInstance"})
    public ResourceSpecification(String id, int resourceCount, Set<String> requiredResourceTags, boolean resourcesExclusiveToInstance) {
        _id = id;
        _resourceCount = resourceCount;                
        if (requiredResourceTags != null) {
            for (String tag : requiredResourceTags) {
                if (tag != null) {
                    _requiredResourceTags.add(tag.trim());
                }
            }
        }
        _resourcesExclusiveToInstance = resourcesExclusiveToInstance;
    }
    @ConstructorProperties (value={"id", "resourceCount", "requiredResourceTags", "resourcesExclusiveToInstance", "restrictedResourceTags"})
    public ResourceSpecification(String id, int resourceCount, Set<String> requiredResourceTags, boolean resourcesExclusiveToInstance, Set<String> restrictedResourceTags) {
        // Reuses the id constructor, then adds restricted tags with the same trim and null rules.
        this(id,resourceCount,requiredResourceTags,resourcesExclusiveToInstance);
        if (restrictedResourceTags != null) {
            for (String tag : restrictedResourceTags) {
                if (tag != null) {
                    _restrictedResourceTags.add(tag.trim());
                }
            }
        }
    }
        
    public String getId() {
        return _id;    
    }

    public int getResourceCount() {
        return _resourceCount;
    }

    public Set<String> getRequiredResourceTags() {
        // Returns the object's own set, not a copy, so changes made by a caller alter this
        // specification.
        return _requiredResourceTags;
    }
    
    public boolean getResourcesExclusiveToInstance() {
        return _resourcesExclusiveToInstance;
    }
    
    public Set<String> getRestrictedResourceTags() {
        // Also returns the live internal set; an empty set means no restricted tags were given.
        return _restrictedResourceTags;
    }
}
