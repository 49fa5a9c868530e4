package com.ibm.streams.management.instance;

import com.ibm.streams.management.domain.DomainServiceMXBean;
import com.ibm.streams.management.domain.DomainTracingPropertiesMXBean;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.ObjectName;

/**
 * MXBean interface for managed resources that provide instance related
 * services by run-time entities within Streams.
 */
public interface InstanceServiceMXBean {
    /**
     * Type identification for this MXBean when represented as a
     * JSON object. 
     */
    public static final String TYPE = "domain.instance.service";

    /**
     * Service type.
     */
    public enum Type {
        /**
         * Instance service application services
         */
        APP("app"),
        /**
         * Host controller service.
         */
        HC("hc"),
        /**
         * Streams application manager service.
         */
        SAM("sam"),
        /**
         * Streams scheduler service.
         */
        SCH("sch"),
        /**
         * Streams resource manager service.
         */
        SRM("srm"),
        /**
         * Instance view related services.
         */
        VIEW("view");

        /**
         * Lowercase form used in the API. name() gives the constant ("SAM") and toString() gives
         * this field ("sam"), so the two are not interchangeable.
         */
        String _apiStr;

        Type(String type) {
            _apiStr = type;
        }

        /**
         * String concatenation and anything else that calls toString() get the lowercase form.
         * Type.valueOf("sam") therefore fails, so parse with fromString.
         */
        @Override
        public String toString() {
            return _apiStr;
        }

        /**
         * Return an enum value  for the given value.
         * @param type string value of the type. 
         * @return Enum for the specified value.
         * @throws IllegalArgumentException if unknown enum value.
         * @throws NullPointerException if type is null.
         */
        static public Type fromString(String type) {
            // Checked explicitly so that null gives a NullPointerException naming "type". Without
            // it, equals(null) would return false and the caller would get an
            // IllegalArgumentException with a null message.
            if (type == null) {
                throw new NullPointerException("type");
            }
            // Exact, case-sensitive match against the lowercase API strings. "sam" returns SAM,
            // while "SAM" or " sam" is rejected.
            for (Type value : values()) {
                if (value._apiStr.equals(type)) {
                    return value;
                }
            }
            // The message carries the rejected input so the caller can see what failed to parse.
            throw new IllegalArgumentException(type);
        }
    }

    /**
     * Return active services associated with this service. The
     * map is indexed by a key to group and search the services.
     * The indexed values are usernames of the active service entries. 
     * @return map of active service entries.
     */
    public Map<String,List<String>> getActiveServices();
    /**
     * Return the description or state information of this service.
     * @return string that describes this service.
     */
    public String getDescription();
    /**
     * Return the domain id of the service.
     * @return domain id
     */
    public String getDomain();
    /**
     * Return the instance for which this service is associated.
     * @return instance of the service. null
     * indicates the service is running for the domain.   
     */
    public String getInstance();

    /**
     * Return the set of all property ids that can be associated with an Instance
     * Service.
     *
     * @see InstanceMXBean.PropertyId 
     */
    public Set<InstanceMXBean.PropertyId> getPropertyIds();

    /**
     * Return the associated resources with the managed instance service.
     * @return resource names.
     */
    public Set<String> getResources(); 

    /**
     * Get the maximum time to wait for the Instance Service to start.
     *
     * @return the maximum time to wait for the Instance Service to start.
     */
    public int getStartTimeout();

    /**
     * Set the maximum time to wait for the Instance Service to start.
     * 
     * @param value Maximum time to wait for the Instance Service to start.
     */
    public void setStartTimeout(int value);

    /**
     * Return the current status of the service.
     * @return DomainServiceMXBean.Status of the service.
     */ 
    public DomainServiceMXBean.Status getStatus();

    /**
     * Get the current trace level of the service.
     */
    public DomainTracingPropertiesMXBean.Level getTraceLevel();

    /**
     * Set the current trace level of the service.
     * @param level New trace level.
     */
    public void setTraceLevel(DomainTracingPropertiesMXBean.Level level);

    /**
     * Return the type of this service. 
     */
    public Type getType();

    /**
     * Subscribe an operation listener for service operations.
     * @return the generated operation listener id which is the ObjectName to 
     * subscribe for operation listener events.
     */
    public ObjectName createOperationListener();

    /**
     * Get the pending value of the specified property id.
     * Use isPropertyValueInherited to query property inheritance.
     * @param id Property to query.
     * @return Pending value of the specified property id.
     */
    public String getPendingProperty(InstanceMXBean.PropertyId id);

    /**
     * Query the specified property.
     * @param id Property to query.
     * @return Value of the specified property id.
     */
    public String getProperty(InstanceMXBean.PropertyId id);

    /**
     * Query status of the service running in an instance.  
     * @param instance id being queried.
     * @return instance service status.
     */
    public DomainServiceMXBean.Status getStatus(String instance);

    /**
     * Query if a property is currently inherited.
     * @param id Property to query.
     * @return true if the property value is inherited
     */
    public boolean isPropertyValueInherited(InstanceMXBean.PropertyId id);

    /**
     * Transfers properties for the active service from one entry to another.
     * @param instance for which the service is managing.
     * @param from account used to look up the active service entry
     * @param to account to be associated with the active service. Existing account 
     * entry for this user will be removed.
     */
    public void move(String instance, String from, String to);

    /**
     * Clear the specified property.  If the property is 
     * inherited the inherited value is used for the property id.
     * @param id Property to remove.
     */
    void removeProperty(InstanceMXBean.PropertyId id);

    /**
     * Restarts the service. A return from this method does not indicate the
     * service has come back online.
     * @param instance for the restart request. null signifies a restart request for a 
     * domain service. 
     */
    public void restart(String instance);

    /**
     * Sets the property for the specified property id.
     * @param id Property to set.
     * @param value Value to set.
     */
    void setProperty(InstanceMXBean.PropertyId id, String value);
}
