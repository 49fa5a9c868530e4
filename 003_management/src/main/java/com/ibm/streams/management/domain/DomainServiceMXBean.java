package com.ibm.streams.management.domain;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.ObjectName;

/**
 * A Streams instance core service (e.g., ammasv) is a persistent process managed by the domain controller running on a
 * resource. The DomainService bean represents the core service (e.g., ammasv, jmxserver, etc.). Each domain service can
 * be managed up configured running on various resources of the instance depending on its deployment specification in
 * the instance's resource file. Each service in the resource file is declared with a specific resource tag, such that
 * it can run on any of the resources tagged with this tag in the same domain. This deployment specification enables
 * operators with a way to relocate the service to a specific resource of the domain.
 */
public interface DomainServiceMXBean {

    /**
     * MXBean type.
     */
    public static final String TYPE = "domain.service";

    /**
     * Service attribute identifiers.
     */
    public enum AttributeId {
        /** Console URI as seen from within the domain cluster. */
        SWS_CONSOLE_URI("sws.consoleUri"),
        /** Console URI urn provided for access from external to the domain cluster. */
        SWS_CONSOLE_URI_EXTERNAL("sws.consoleUriExternal"),
        /** Platform REST URI as seen from within the domain cluster. */
        SWS_REST_URI("sws.restUri"),
        /** Platform REST URI urn provided for access from external to the domain cluster. */
        SWS_REST_URI_EXTERNAL("sws.restUriExternal"),
        /** Instance JMX connection URL as seen from within the domain cluster. */
        JMX_CONNECTION_URL("jmx.connectionUrl"),
        /** Instance JMX connection URL provided for access from external to the domain cluster. */
        JMX_CONNECTION_URL_EXTERNAL("jmx.connectionUrlExternal"),
        /** JMX service URLs comma-separated as seen from within the domain cluster. */
        JMX_URLS("jmx.urls"),
        /** JMX service URLs comma-separated provided for access from external to the domain cluster. */
        JMX_URLS_EXTERNAL("jmx.urlsExternal"),
        /** User-specified initial JMX connection URL resource ID.*/
        JMX_CONNECTION_RESOURCE_ID("jmx.connectionResourceId");

        /**
         * Holds the wire string that toString returns and fromString matches. It is
         * package-visible and not final, and enum constants are shared, so any assignment would
         * change parsing for every caller.
         */
        String _apiStr;

        private AttributeId(String id) {
            _apiStr = id;
        }

        /**
         * Returns the wire string, not the constant name. For example, SWS_CONSOLE_URI gives
         * "sws.consoleUri". Use name() and valueOf for Java identifiers, and toString and
         * fromString for API strings.
         */
        @Override
        public String toString() {
            return _apiStr;
        }

        /**
         * Obtains the AttributeId instance for the specified value.
         * 
         * @param id
         *            attribute ID value
         * @return AttributeId instance
         * @throws NullPointerException
         *             if {@code id} is {@code null}
         * @throws IllegalArgumentException
         *             if {@code id} is not a valid AttributeId value
         */
        static public AttributeId fromString(String id) {
            // Without this check a null id would match nothing and reach the
            // IllegalArgumentException below. The check keeps null failing with a
            // NullPointerException, as documented.
            if (id == null) throw new NullPointerException("id");
            // Linear scan with an exact, case-sensitive match, so "sws.consoleuri" is rejected.
            for (AttributeId value : values()) {
                if (value._apiStr.equals(id)) return value;
            }
            // The message is the rejected input itself.
            throw new IllegalArgumentException(id);
        }
    }

    /**
     * Audit log level values.
     */
    public enum AuditLogLevel {
        /** standard audit log level. */
        STANDARD("standard"),
        /** audit log level off. */
        OFF("off");

        /**
         * Wire values are "standard" and "off". Each parse method below follows the same
         * exact-match rule.
         */
        String _apiStr;

        private AuditLogLevel(String level) {
            _apiStr = level;
        }

        /**
         * @return audit log level value
         */
        @Override
        public String toString() {
            return _apiStr;
        }

        /**
         * Obtains the AuditLogLevel instance for the specified value.
         * NOTE: values are case-sensitive
         * 
         * @param level
         *            AuditLogLevel value
         * @return AuditLogLevel instance
         * @throws NullPointerException
         *             if {@code level} is {@code null}
         * @throws IllegalArgumentException
         *             if {@code level} is not a valid AuditLogLevel value
         */
        static public AuditLogLevel fromString(String level) {
            // Throws a NullPointerException before the scan, so a null level is never reported as
            // an invalid value.
            if (level == null) throw new NullPointerException("level");
            for (AuditLogLevel value : values()) {
                if (value._apiStr.equals(level)) return value;
            }
            throw new IllegalArgumentException(level);
        }
    }

    /**
     * Security protocol option values.
     */
    public enum SSLProtocol {
        /** use java setting. */
        USE_JAVA_SETTING("useJavaSetting"),
        /** SSL protocol: SSL_TLS. */
        SSL_TLS("SSL_TLS"),
        /** SSL protocol: SSL_TLSv2. */
        SSL_TLSv2("SSL_TLSv2"),
        /** SSL protocol: TLSv1. */
        TLSv1("TLSv1"),
        /** SSL protocol: TLSv1.1. */
        TLSv1_1("TLSv1.1"),
        /** SSL protocol: TLSv1.2. */
        TLSv1_2("TLSv1.2");

        /**
         * Unlike SSLOption, this enum has USE_JAVA_SETTING ("useJavaSetting") and no NONE. The
         * five TLS strings are identical in both enums, but the two types are separate and must be
         * parsed with the matching fromString.
         */
        String _apiStr;

        private SSLProtocol(String value) {
            _apiStr = value;
        }

        /**
         * @return value
         */
        @Override
        public String toString() {
            return _apiStr;
        }

        /**
         * Obtains the SSLProtocol instance for the specified value.
         * NOTE: values are case-sensitive
         * 
         * @param protocol
         *            SSL protocol value
         * @return SSLProtocol instance
         * @throws NullPointerException
         *             if {@code protocol} is {@code null}
         * @throws IllegalArgumentException
         *             if {@code protocol} is not a valid SSLProtocol value
         */
        static public SSLProtocol fromString(String protocol) {
            // Throws a NullPointerException before the scan, so null never reaches the
            // IllegalArgumentException path.
            if (protocol == null) throw new NullPointerException("protocol");
            for (SSLProtocol value : values()) {
                if (value._apiStr.equals(protocol)) return value;
            }
            throw new IllegalArgumentException(protocol);
        }
    }

    /**
     * Security SSL option values.
     */
    public enum SSLOption {
        /** SSL protocol: SSL_TLS. */
        SSL_TLS("SSL_TLS"),
        /** SSL protocol: SSL_TLSv2. */
        SSL_TLSv2("SSL_TLSv2"),
        /** SSL protocol: TLSv1. */
        TLSv1("TLSv1"),
        /** SSL protocol: TLSv1.1. */
        TLSv1_1("TLSv1.1"),
        /** SSL protocol: TLSv1.2. */
        TLSv1_2("TLSv1.2"),
        /** no ssl. */
        NONE("none");

        /**
         * NONE maps to "none", which is the same string as
         * SecurityPropertiesMXBean.RevocationMethod.NONE. The types are unrelated.
         */
        String _apiStr;

        private SSLOption(String option) {
            _apiStr = option;
        }

        /**
         * @return option value
         */
        @Override
        public String toString() {
            return _apiStr;
        }

        /**
         * Obtains the SSLOption instance for the specified value.
         * NOTE: values are case-sensitive
         * 
         * @param option
         *            SSL option value
         * @return SSLOption instance
         * @throws NullPointerException
         *             if {@code option} is {@code null}
         * @throws IllegalArgumentException
         *             if {@code option} is not a valid SSLOption value
         */
        static public SSLOption fromString(String option) {
            // Throws a NullPointerException before the scan, so null never reaches the
            // IllegalArgumentException path.
            if (option == null) throw new NullPointerException("option");
            for (SSLOption value : values()) {
                if (value._apiStr.equals(option)) return value;
            }
            throw new IllegalArgumentException(option);
        }
    }

    /**
     * Service status values.
     * <UL>
     * <LI>STOPPED - Service is not running and not queued for scheduling/execution.</LI>
     * <LI>STOPPING - Service stop operation is queued for execution at some resource.</LI>
     * <LI>STARTING - Service start operation is queued for execution at some resource.</LI>
     * <LI>RUNNING - Service is running at a resource.</LI>
     * <LI>FAILED - Service is not running and deployed to zero resources although service can be run at one or more
     * resources.</LI>
     * <LI>DEGRADED - Service is running/failed at one or more resources.</LI>
     * <LI>UPDATING - Service is being re-configured or re-deployed to other resources.</LI>
     * <LI>UNKNOWN - Service status is unknown, e.g. case during the startup.</LI>
     * <LI>WAITING - Service is waiting for an asynchronous task to complete.</LI>
     * </UL>
     */
    public enum Status {

        /** service is stopped. */
        STOPPED("stopped"),
        /** service is stopping. */
        STOPPING("stopping"),
        /** service is starting. */
        STARTING("starting"),
        /** service is running. */
        RUNNING("running"),
        /** service is failed. */
        FAILED("failed"),
        /** service is degraded. */
        DEGRADED("degraded"),
        /** service is updating. */
        UPDATING("updating"),
        /**
         * Wire values are camelCase, "partiallyRunning" and "partiallyFailed".
         * fromString("partially_running") throws.
         */
        PARTIALLY_RUNNING("partiallyRunning"),
        PARTIALLY_FAILED("partiallyFailed"),
        /** service is waiting for an asynchronous task. */
        WAITING("waiting"),
        /** service is unknown. */
        UNKNOWN("unknown"),
        /**
         * The constant list ends with a trailing comma, so new constants can be added above this
         * line without touching it.
         */
        ;

        /**
         * Declaration order sets ordinal() and compareTo. Inserting a constant mid-list shifts the
         * ordinals of those after it.
         */
        String _apiStr;

        private Status(String status) {
            _apiStr = status;
        }

        /**
         * @return status string value
         */
        @Override
        public String toString() {
            return _apiStr;
        }

        /**
         * Obtains the Status instance for the specified value.
         * NOTE: values are case-sensitive
         * 
         * @param status
         *            service status value
         * @return Status instance
         * @throws NullPointerException
         *             if {@code status} is {@code null}
         * @throws IllegalArgumentException
         *             if {@code status} is not a valid Status value
         */
        static public Status fromString(String status) {
            // Throws a NullPointerException before the scan, so null never reaches the
            // IllegalArgumentException path.
            if (status == null) throw new NullPointerException("status");
            for (Status value : values()) {
                if (value._apiStr.equals(status)) return value;
            }
            throw new IllegalArgumentException(status);
        }
    }

    /**
     * Service type values.
     * <UL>
     * <LI>AAS - Aas service type.</LI>
     * <LI>AUDITLOG - Auditlog service type.</LI>
     * <LI>SWS - Sws service type.</LI>
     * <LI>CONTROLLER - Controller service type.</LI>
     * <LI>JMX - Jmx service type.</LI>
     * </UL>
     */
    public enum Type {
        /** AAS service type. */
        AAS("aas"),
        /** AUDITLOG type. */
        AUDITLOG("auditlog"),
        /** JMX service type. */
        JMX("jmx"),
        /** SWS service type. */
        SWS("sws"),
        /** Controller service type. */
        CONTROLLER("controller");

        /**
         * Declaration order (aas, auditlog, jmx, sws, controller) fixes the values() order and the
         * ordinals. It differs from the order of the list in the enum's doc comment.
         */
        String _apiStr;

        private Type(String type) {
            _apiStr = type;
        }

        /**
         * @return Type string value
         */
        @Override
        public String toString() {
            return _apiStr;
        }

        /**
         * Obtains the Type instance for the specified value.
         * NOTE: values are case-sensitive
         * 
         * @param type
         *            service type value
         * @return Type instance
         * @throws NullPointerException
         *             if {@code type} is {@code null}
         * @throws IllegalArgumentException
         *             if {@code type} is not a valid Type value
         */
        static public Type fromString(String type) {
            // Throws a NullPointerException before the scan, so null never reaches the
            // IllegalArgumentException path.
            if (type == null) throw new NullPointerException("type");
            for (Type value : values()) {
                if (value._apiStr.equals(type)) return value;
            }
            throw new IllegalArgumentException(type);
        }
    }

    /**
     * Gets the set of active services for the service.
     * 
     * @return the set of active services for the service
     */
    Map<String, List<String>> getActiveServices();

    /**
     * Gets the identifiers of the service attributes.
     * 
     * @return set of service attribute identifiers
     */
    Set<AttributeId> getAttributeIds();

    /**
     * Gets the service description.
     * 
     * @return the service description
     */
    String getDescription();

    /**
     * Gets the domain identifier.
     * 
     * @return domain identifier
     */
    public String getDomain();

    /**
     * Gets the unique identifiers of all service properties.
     * 
     * @return set of service property identifiers
     */
    Set<DomainMXBean.PropertyId> getPropertyIds();

    /**
     * Gets the list of resources on which the service is deployed.
     * 
     * @return list of service resources
     */
    Set<String> getResources();

    /**
     * Gets the service start timeout in seconds.
     * 
     * @return service start timeout
     */
    int getStartTimeout();

    /**
     * Sets the service start timeout in seconds.
     * 
     * @param seconds
     *            service start timeout
     * @throws ManagementFailureException
     *             if service start timeout cannot be updated
     */
    void setStartTimeout(int seconds);

    /**
     * Gets the service status.
     * 
     * @return the service status
     */
    Status getStatus();

    /**
     * Gets the service stop timeout in seconds.
     * 
     * @return service stop timeout
     */
    int getStopTimeout();

    /**
     * Sets the service stop timeout in seconds.
     * 
     * @param seconds
     *            service stop timeout
     * @throws ManagementFailureException
     *             if service stop timeout cannot be updated
     */
    void setStopTimeout(int seconds);

    /**
     * Gets the trace level of the service.
     * 
     * @return trace level
     */
    DomainTracingPropertiesMXBean.Level getTraceLevel();

    /**
     * Sets the trace level for this service.
     * 
     * @param level
     *            service trace level to set
     * @throws ManagementFailureException
     *             if trace level cannot be updated
     */
    void setTraceLevel(DomainTracingPropertiesMXBean.Level level);

    /**
     * Returns a Type constant. Its toString gives the lowercase wire form, for example JMX gives
     * "jmx".
     */
    public Type getType();

    /**
     * Creates a listener for an operation.
     * 
     * @return ObjectName of the operation listener
     * @throws RuntimeException
     *             if the operation listener cannot be created.
     */
    ObjectName createOperationListener();

    /**
     * Gets the value of the specified attribute.
     * 
     * @param id
     *            attribute identifier
     * @return attribute value or {@code null}
     * @throws NullPointerException
     *             if {@code id} is {@code null}
     */
    String getAttribute(AttributeId id);

    /**
     * Returns the pending value of the specified property, i.e. the value that will take effect after restart.
     * 
     * @param id
     *            property identifier
     * @return pending service property value or {@code null}
     * @throws NullPointerException
     *             if {@code id} is {@code null}
     */
    String getPendingProperty(DomainMXBean.PropertyId id);

    /**
     * Returns the value of the specified property.
     * 
     * @param id
     *            property identifier
     * @return value service property value or {@code null}
     * @throws NullPointerException
     *             if {@code id} is {@code null}
     */
    String getProperty(DomainMXBean.PropertyId id);

    /**
     * Gets the status of the service running on the specified resource.
     * 
     * @param resource
     *            name of the resource
     * @return the service status on the specified resource
     * @throws NullPointerException
     *             if {@code resource} is {@code null}
     */
    Status getStatus(String resource);

    /**
     * Checks if the specified service property value is inherited from the root domain service.
     * 
     * @param id
     *            property identifier
     * @return true if the specified service property value is inherited from the root domain service; false otherwise
     */
    boolean isPropertyValueInherited(DomainMXBean.PropertyId id);

    /**
     * Relocates the service running on the specified source resource to the specified destination resource.
     * 
     * @param serviceName
     *            service name
     * @param srcResource
     *            name of the source resource
     * @param dstResource
     *            name of the destination resource
     */
    void move(String serviceName, String srcResource, String dstResource);

    /**
     * Removes the specified property from this service.
     * 
     * @param id
     *            property identifier
     * @throws ManagementFailureException
     *             if the service property cannot be removed
     * @throws NullPointerException
     *             if {@code id} is {@code null}
     */
    void removeProperty(DomainMXBean.PropertyId id);

    /**
     * Restarts the service running on all resources (one resource at a time) associated with this service.
     * 
     * @param serviceName
     *            service name
     */
    void restart(String serviceName);

    /**
     * Sets the specified service property value.
     * 
     * @param id
     *            property identifier
     * @param newValue
     *            new property value
     * @throws ManagementFailureException
     *             if the service property value cannot be updated
     * @throws NullPointerException
     *             if {@code id} is {@code null}
     */
    void setProperty(DomainMXBean.PropertyId id, String newValue);

}
