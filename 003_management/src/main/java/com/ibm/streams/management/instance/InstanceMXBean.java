package com.ibm.streams.management.instance;

import com.ibm.streams.management.ApplicationConfiguration;
import com.ibm.streams.management.ContentTransfer;
import com.ibm.streams.management.Metric;
import com.ibm.streams.management.MetricMetadata;
import com.ibm.streams.management.PropertyMetadata;
import com.ibm.streams.management.resource.ResourceMXBean;
import com.ibm.streams.management.security.SecuredObjectManagerMXBean;

import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.management.ObjectName;

/** MXBean interface for the management of a Streams instance. */
public interface InstanceMXBean {
    /**
     * Get the name of the instance.
     *
     * @return Name of the instance.
     */
    public String getName();
    /**
     * Instance status as exchanged through the API. Each constant carries a camel-case string that
     * toString returns and fromString accepts. name() still returns the upper-case constant name,
     * so Enum.valueOf and fromString accept different spellings.
     */
    public enum Status {
        /** There is at least one running job and no jobs are partially failed or failed. */
        RUNNING("running"),

        /** There are both running jobs and failed or partially failed jobs. */
        PARTIALLY_RUNNING("partiallyRunning"),

        /** There is at least one partially failed job and no running jobs that are failed. */
        PARTIALLY_FAILED("partiallyFailed"),

        /** There is at least one failed job and no running or partially failed jobs. */
        FAILED("failed"),

        /** The instance initialization failed. */
        INITIALIZATION_FAILED("initializationFailed"),

        /** Status unknown. Do not use. */
        UNKNOWN("unknown");

        /**
         * Maps an API string back to its constant by a linear scan of values(). The match is exact
         * and case-sensitive: "partiallyFailed" gives PARTIALLY_FAILED, while "PARTIALLY_FAILED"
         * or "PartiallyFailed" throws IllegalArgumentException. UNKNOWN is matched like any other
         * value, so "unknown" parses.
         */
        public static Status fromString(String status) {
            // Null is rejected up front with an exception naming the parameter. Without this
            // check, equals(null) would be false for every value and the caller would get an
            // IllegalArgumentException with a null message instead.
            if (status == null) throw new NullPointerException("status");
            for (Status value : Status.values()) {
                // The comparison goes through toString(), so it depends on the override below.
                // Changing toString changes what this method accepts.
                if (value.toString().equals(status)) return value;
            }
            // The rejected input becomes the exception message, so callers can report the bad
            // value directly.
            throw new IllegalArgumentException(status); // $NON-NLS-1$
        }

        /**
         * Each string must be unique within the enum. With a duplicate, fromString would always
         * return the earlier-declared constant.
         */
        private Status(String status) {
            _apiStr = status;
        }

        /**
         * Overrides Enum.toString to give the API string, so fromString(s.toString()) returns s
         * for every constant. String concatenation and logging also print the camel-case form, not
         * the constant name.
         */
        public String toString() {
            return _apiStr;
        }

        /**
         * Package-private and assigned only in the constructor. fromString reads
         * it through toString.
         */
        String _apiStr;
    }

    /**
     * Get the instance status.
     *
     * @return Instance status.
     */
    public Status getStatus();

    /**
     * Get the start time of the instance.
     *
     * @return Instance start time in milliseconds since January 1, 1970 UTC, null if not started.
     */
    public Long getStartTime();

    /**
     * Enum used to identify a Streams property. *
     *
     * <p>Various properties are used to configure the operation of the Streams instance and the jobs
     * running in the instance.
     *
     * <ul>
     *   <li><code><font color="#990099">security.certificateUserRegularExpression</font></code>
     *       &mdash; The regular expression applied to the common name field of the distinguished name
     *       field of an X.509 certificate to determine the user name supplied in <code><font
     *       color="#990099">authenticateUsingCertificate()</font></code>. If this expression is not
     *       supplied, the full distinguished name is used. <br>
     *   <li><code><font color="#990099">security.ldapEnabled</font></code> &mdash; If enabled, LDAP
     *       is used to determine user and group membership. <br>
     *   <li><code><font color="#990099">security.ldapGroupMembersAttribute</font></code> &mdash; The
     *       LDAP group object attribute that specifies the members of the group. <br>
     *   <li><code><font color="#990099">security.ldapGroupObjectClass</font></code> &mdash; The LDAP
     *       group object class. <br>
     *   <li><code><font color="#990099">security.ldapGroupSearchBaseDistinguishedName</font></code>
     *       &mdash; If provided, this optional distinguished name is used to scope the search for LDAP
     *       groups. <br>
     *   <li><code><font color="#990099">security.ldapServerUrl</font></code> &mdash; The LDAP Server
     *       URL. <br>
     *   <li><code><font color="#990099">security.ldapUserAttributeInGroup</font></code> &mdash;
     *       Depending on the LDAP server configuration, it may be necessary to use either the
     *       distinguished name or LDAP user name based on the contents of the object class and the
     *       searched for group is set to this value.<br>
     *   <li><code><font color="#990099">security.ldapUserDistinguishedNamePattern</font></code>
     *       &mdash; The distinguished name format passed to LDAP to retrieve the LDAP user account.
     *       <br>
     *   <li><code><font color="#990099">security.ldapUserSecondaryLookup</font></code> &mdash; If
     *       true, the LDAP user object is retrieved after authentication in order to access additional
     *       attributes from the user, including the LDAP user name.<br>
     *   <li><code><font color="#990099">security.loginModuleConfiguration</font></code> &mdash; A list
     *       of JaaS login modules and configuration.<br>
     *   <li><code><font color="#990099">security.revocationLdapUrl</font></code> &mdash; The LDAP
     *       server to use to perform revocation checks.<br>
     *   <li><code><font color="#990099">security.revocationMethod</font></code> &mdash; The method to
     *       use to perform certificate revocation checks.<br>
     *   <li><code><font color="#990099">security.ssoEnabled</font></code> &mdash; If enabled, single
     *       sign on is used to determine user and group membership. <br>
     *   <li><code><font color="#990099">security.ssoRealm</font></code> &mdash; The realm to use for
     *       single sign on. <br>
     *   <li><code><font color="#990099">security.sessionTimeout</font></code> &mdash; The length of
     *       time after which session credentials are expired. <br>
     *   <li><code><font color="#990099">security.ssoUrl</font></code> &mdash; The server hosting the
     *       single sign on service. <br>
     *   <li><code><font color="#990099">auditlog.level</font></code> &mdash; The level of
     *       auditing provided by the audit log. <br>
     *   <li><code><font color="#990099">controller.startTimeout</font></code> &mdash; The
     *       number of seconds to wait for the instance controller to start a job before timing out.
     *       <br>
     *   <li><code><font color="#990099">controller.stopTimeout</font></code> &mdash; The
     *       number of seconds to wait for the instance controller to stop a job before timing out.
     *       <br>
     *   <li><code><font color="#990099">controller.systemStatisticsInterval</font></code>
     *       &mdash; The interval between each collection of system statistics by the instance
     *       controller for the instance. <br>
     *   <li><code><font color="#990099">jmx.connectionUrl</font></code> &mdash; The connection
     *       URL used to connect to the JMX server. <br>
     *   <li><code><font color="#990099">jmx.inactivityTimeout</font></code> &mdash; The number
     *       of seconds to wait before an idle JMX connector is considered expired. <br>
     *   <li><code><font color="#990099">sws.clientAuthenticationEnabled</font></code> &mdash;
     *       If true, the HTTP server hosting the Streams Web Services is required to use two-way SSL
     *       handshaking using X.509 certificates. <br>
     *   <li><code><font color="#990099">sws.clientAuthenticationCertificateRequired</font></code>
     *       &mdash; If this option is enabled, the SSL handshake for the SWS server will always request
     *       a certificate from the client. <br>
     *   <li><code><font color="#990099">sws.cryptographicKeyManagementMode</font></code>
     *       &mdash; The current cryptographic key management mode. <br>
     *   <li><code><font color="#990099">sws.consoleUrl</font></code> &mdash; The URL for the
     *       administrator console. <br>
     *   <li><code><font color="#990099">sws.restUrl</font></code> &mdash; The URL for the REST
     *       interface.
     * </ul>
     */
    public enum PropertyId {

        /**
         * If enabled, the HTTP server hosting the Streams Web Services is required to use two-way SSL
         * handshaking using X.509 certificates.
         */
        SWS_ENABLE_CLIENT_AUTHENTICATION("sws.clientAuthenticationEnabled"),

        /**
         * If this option is enabled, the SSL handshake for the SWS server will always request a
         * certificate from the client.
         */
        SWS_CLIENT_AUTHENTICATION_CERTIFICATE_REQUIRED(
                "sws.clientAuthenticationCertificateRequired"),

        /** The current cryptographic key management mode. */
        SWS_CRYPTOGRAPHIC_KEY_MANAGEMENT_MODE("sws.cryptographicKeyManagementMode"),

        /** The length of time after which session credentials are expired. */
        SECURITY_SESSION_TIMEOUT("security.sessionTimeout"),

        /** If enabled, LDAP is used to determine user and group membership. */
        SECURITY_LDAP_ENABLED("security.ldapEnabled"),

        /** The LDAP Server URL. */
        SECURITY_LDAP_SERVER_URL("security.ldapServerUrl"),

        /** The distinguished name format passed to LDAP to retrieve the LDAP user account. */
        SECURITY_LDAP_USER_DISTINGUISHED_NAME_PATTERN("security.ldapUserDistinguishedNamePattern"),

        /** The LDAP group object class. */
        SECURITY_LDAP_GROUP_OBJECT_CLASS("security.ldapGroupObjectClass"),

        /** If provided, this optional distinguished name is used to scope the search for LDAP groups. */
        SECURITY_LDAP_GROUP_SEARCH_BASE_DISTINGUISHED_NAME(
                "security.ldapGroupSearchBaseDistinguishedName"),

        /** The LDAP group object attribute that specifies the members of the group. */
        SECURITY_LDAP_GROUP_MEMBERS_ATTRIBUTE("security.ldapGroupMembersAttribute"),

        /**
         * Depending on the LDAP server configuration, it may be necessary to use either the distinguished
         * name or LDAP user name based on the contents of the object class and the searched for group is
         * set to this value.
         */
        SECURITY_LDAP_USER_ATTRIBUTE_IN_GROUP("security.ldapUserAttributeInGroup"),

        /**
         * If true, the LDAP user object is retrieved after authentication in order to access additional
         * attributes from the user, including the LDAP user name.
         */
        SECURITY_LDAP_USER_SECONDARY_LOOKUP("security.ldapUserSecondaryLookup"),

        /**
         * The regular expression applied to the common name field of the distinguished name field of an
         * X.509 certificate to determine the user name supplied in <code>
         * authenticateUsingCertificate()</code>. If this expression is not supplied, the full
         * distinguished name is used.
         */
        SECURITY_CERTIFICATE_USER_REGULAR_EXPRESSION("security.certificateUserRegularExpression"),

        /** The LDAP server to use to perform revocation checks. */
        SECURITY_REVOCATION_LDAP_URL("security.revocationLdapUrl"),

        /** The method to use to perform certificate revocation checks. */
        SECURITY_REVOCATION_METHOD("security.revocationMethod"),

        /** If enabled, single sign on is used to determine user and group membership. */
        SECURITY_SSO_ENABLED("security.ssoEnabled"),

        /** The server hosting the single sign on service. */
        SECURITY_SSO_URL("security.ssoUrl"),

        /** The realm to use for single sign on. */
        SECURITY_SSO_REALM("security.ssoRealm"),

        /** A list of JaaS login modules and configuration. */
        SECURITY_LOGIN_MODULE_CONFIGURATION("security.loginModuleConfiguration"),

        /**
         * Keys of the log group. As for every constant here, the string given to the constructor
         * is the only form fromString accepts and toString returns; the constant name itself is
         * never used as a key.
         */
        LOG_LEVEL("log.level"),

        /**
         * Key for the maximum log file size, which LoggingPropertiesMXBean documents in megabytes.
         */
        LOG_MAXIMUM_FILE_SIZE("log.maximumFileSize"),

        /**
         * Key for the number of log files kept between rotations.
         */
        LOG_MAXIMUM_FILE_COUNT("log.maximumFileCount"),

        /** The number of seconds to wait before an idle JMX connector is considered expired. */
        JMX_INACTIVITY_TIMEOUT("jmx.inactivityTimeout"),

        /** The connection URL used to connect to the JMX server. */
        JMX_CONNECTION_URL("jmx.connectionUrl"),

        /** The URL for the administrator console. */
        SWS_CONSOLE_URL("sws.consoleUrl"),

        /** The URL for the REST interface. */
        SWS_REST_URL("sws.restUrl"),

        /**
         * The number of seconds to wait for the instance controller to start a job before timing out.
         */
        CONTROLLER_START_TIMEOUT("controller.startTimeout"),

        /** The number of seconds to wait for the instance controller to stop a job before timing out. */
        CONTROLLER_STOP_TIMEOUT("controller.stopTimeout"),

        /**
         * The interval between each collection of system statistics by the instance controller for the
         * instance.
         */
        CONTROLLER_SYSTEM_STATISTICS_INTERVAL("controller.systemStatisticsInterval"),

        /** The level of auditing provided by the audit log. */
        AUDITLOG_LEVEL("auditlog.level"),

        /**
         * The key prefix need not match the constant name. SSL_OPTION maps to
         * "instance.sslOption", and lookups must use that exact dotted string.
         */
        SSL_OPTION("instance.sslOption"),

        LOCALE_OVERRIDE("instance.localeOverride"),

        SERVICE_METRIC_COLLECTION_ENABLED("instance.serviceMetricCollectionEnabled"),

        /**
         * The checkpoint repository and its configuration are separate keys, so each is set and
         * removed on its own.
         */
        JOB_CHECKPOINT_REPOSITORY("job.checkpointRepository"),

        JOB_CHECKPOINT_REPOSITORY_CONFIGURATION("job.checkpointRepositoryConfiguration"),

        METRIC_STATISTICS_RETENTION_SCHEME("instance.metricStatisticsRetentionScheme"),

        /**
         * InstancePropertiesMXBean documents the retention size range as -1 for no limit up to
         * Integer.MAX_VALUE.
         */
        METRIC_STATISTICS_RETENTION_SIZE("instance.metricStatisticsRetentionSize"),

        /**
         * The threading model, its elastic flag and its thread count are three independent keys
         * under the job. prefix.
         */
        JOB_THREADING_MODEL("job.threadingModel"),

        JOB_DYNAMIC_THREADING_ELASTIC("job.dynamicThreadingElastic"),

        JOB_DYNAMIC_THREADING_THREAD_COUNT("job.dynamicThreadingThreadCount"),

        JOB_TRANSPORT_SECURITY_TYPE("job.transportSecurityType"),

        GOVERNANCE_ENABLED("instance.governanceEnabled"),

        GOVERNANCE_URL("instance.governanceUrl"),

        /**
         * The restart flag and its wait time are separate keys, so setting one leaves the other as
         * it was.
         */
        JOB_RESTART_PES_ON_RESOURCE_FAILURE("job.restartPesOnResourceFailure"),

        JOB_RESTART_PES_ON_RESOURCE_FAILURE_WAIT_TIME("job.restartPesOnResourceFailureWaitTime"),

        /** The CPU limit (as a percentage) applied to a job. */
        JOB_CPU_MAXIMUM("job.cpuMaximum"),

        /** The CPU limit (as a percentage) applied to all jobs. */
        JOBS_CPU_MAXIMUM("instance.jobsCpuMaximum"),

        /**
         * Keys of the trace group. They use the same "level", "maximumFileSize" and
         * "maximumFileCount" suffixes as the log keys above, so only the prefix tells the two
         * groups apart.
         */
        TRACE_LEVEL("trace.level"),

        TRACE_MAXIMUM_FILE_SIZE("trace.maximumFileSize"),

        TRACE_MAXIMUM_FILE_COUNT("trace.maximumFileCount"),

        /** The current metric collection interval, in seconds. */
        APP_METRIC_COLLECTION_INTERVAL("app.metricCollectionInterval"),

        /** The PE start timeout, in seconds. */
        APP_PEC_START_TIMEOUT("app.pecStartTimeout"),

        /** The PE stop timeout, in seconds. */
        APP_PEC_STOP_TIMEOUT("app.pecStopTimeout");
        /**
         * Looks the key up in the static map instead of scanning values(). The match is exact and
         * case-sensitive on the dotted key: "job.cpuMaximum" gives JOB_CPU_MAXIMUM, while
         * "JOB_CPU_MAXIMUM" or "job.cpumaximum" throws IllegalArgumentException.
         */
        public static PropertyId fromString(String id) {
            // Hashtable.get would also throw NullPointerException on a null key. The explicit
            // check gives that exception a message naming the parameter.
            if (id == null) throw new NullPointerException("id");
            PropertyId propertyId = _propertyIdMap.get(id);
            // A null result can only mean the key is unknown, since Hashtable never holds null
            // values.
            if (propertyId != null) return propertyId;
            throw new IllegalArgumentException(id); // $NON-NLS-1$
        }

        /**
         * The constructor only records the key and cannot add itself to _propertyIdMap. An enum
         * constructor may not reference the enum's non-constant static fields, which are still
         * unset while the constants are being built.
         */
        private PropertyId(String id) {
            _apiStr = id;
        }

        /**
         * Returns the dotted key, which is also the map key, so fromString(p.toString()) returns
         * p.
         */
        public String toString() {
            return _apiStr;
        }

        /**
         * Assigned only in the constructor, and must be non-null and unique across constants. A
         * null key would make Hashtable.put in the static block throw and fail class
         * initialization. A duplicate would leave only the later-declared constant reachable
         * through fromString.
         */
        String _apiStr;
        /**
         * Built once during class initialization and only read afterwards.
         * Hashtable is synchronized, so concurrent fromString calls can share it.
         */
        private static Map<String, PropertyId> _propertyIdMap;

        static {
            // This block runs after every constant has been constructed, because enum constants
            // are initialized first, in textual order.
            _propertyIdMap = new Hashtable<String, PropertyId>();
            // values() returns a fresh array copy on each call, so it is fetched once before the
            // loop.
            PropertyId[] propertiesIds = PropertyId.values();
            // Entries are keyed by toString, so a newly added constant is found by fromString with
            // no other change here.
            for (int i = 0; i < propertiesIds.length; i++)
                _propertyIdMap.put(propertiesIds[i].toString(), propertiesIds[i]);
        }
    }

    /** Get the property values. */
    public Map<PropertyId, String> getProperties(boolean includeDefaults);

    /** Get the property value. */
    public String getProperty(PropertyId id);

    /**
     * Return the configuration defaults, modified by deployment and resource configuration, but not by
     * user configuration.
     */
    public String getResolvedPropertyDefault(PropertyId id);

    /** Set the property value. */
    public void setProperty(PropertyId id, String value);

    /** Remove the property value. */
    public void removeProperty(PropertyId id);

    /**
     * Retrieve a map of property/value pairs that will be written to the properties file in the
     * mbeans configuration directory.
     */
    public Map<String, String> retrieveRestrictedConfigurations();

    /**
     * Set a property/value pair that will be written to the properties file in the mbeans
     * configuration directory. The value must be a String that is the media type and its associated
     * property/value pairs, and a ContentTransferException will be thrown if this pair is invalid and
     * the property/value pair will not be set. The MIMETypes that are accepted are "plain/text",
     * "plain/xml", and "text/cfg, "text/cfg-marked"
     */
    public void setRestrictedConfiguration(String name, String value);

    /**
     * Return the value of the named property/value pair from the properties file in the mbeans
     * configuration directory.
     */
    public String getRestrictedConfiguration(String name);

    /**
     * Remove the value of the named property/value pair from the properties file in the mbeans
     * configuration directory.
     */
    public void removeRestrictedConfiguration(String name);

    /** Get metadata for all properties that have additional supporting information. */
    public Map<PropertyId, PropertyMetadata> retrievePropertyMetadata();

    /** Get metadata for the specified property. */
    public PropertyMetadata retrievePropertyMetadata(PropertyId id);

    /** Determine if the property value is being inherited from an application configuration. */
    public boolean isPropertyValueInherited(PropertyId propertyId);

    /** Create an MBean operation listener. */
    public ObjectName createOperationListener();

    /**
     * Name of the instance ManagementBean type. *
     *
     * <p>This constant defines the type name for the instance MBean. This name is used to construct
     * unique ObjectNames for each instance.
     */
    public static final String TYPE = "instance";

    /**
     * Name of the instance property group descriptor ManagementBean type. *
     *
     * <p>This constant defines the type name for the instance property group MBean descriptors. This
     * name is used to construct unique ObjectNames for each property group.
     */
    public static final String PROPERTY_GROUP_TYPE = TYPE + ".propertygroup";

    /** Get the services of the instance. */
    public Set<ResourceMXBean.ServiceType> getServices();

    /** Get the status of the service. */
    public ResourceMXBean.ServiceStatus getServiceStatus(ResourceMXBean.ServiceType service);

    /**
     * Status of all resources in the resource file.
     *
     * @return Set of metrics for each resource.
     */
    public Map<String, Set<Metric>> retrieveResourceMetrics(boolean detailedMetrics);

    /**
     * Add a certificate originating from the specified resource to the set of trusted certificates in
     * the instance keystore.
     *
     * @throws ContentTransferException Thrown if the certificate received from the resource is not
     *     valid.
     */
    public void addTrustedOrigin(String resourceName);

    /**
     * Remove a certificate originating from the specified resource from the set of trusted certificates
     * in the instance keystore.
     */
    public void removeTrustedOrigin(String resourceName);

    /**
     * Get the set of trusted certificates in the instance keystore.
     *
     * @return Serialized X509 certificate values as MIME-typed data.
     */
    public Set<String> getTrustedOrigins();

    /**
     * Get the set of resources defined in the resource file.
     *
     * @return Set of names of resources.
     */
    public Set<String> getResources();

    /**
     * Deploy a Streams application bundle on the file system and return a ContentTransfer object to
     * upload it.
     *
     * @param bundlePath Path name in upload repository for bundle file
     * @throws ContentTransferException Thrown if the bundlePath is invalid
     * @returns ContentTransfer registered with ObjectManager
     *     <p>Usage to deploy a Streams application bundle:
     *     <p>
     *     ContentTransfer contentTransfer = remoteOperation.deployApplication(bundlePath);
     *     <p>contentTransfer.open(); <br>
     *     contentTransfer.send(bundleFilePath);
     *     <p>contentTransfer.close();
     *     <p>contentTransfer.commit();
     *     <p>contentTransfer.release();
     */
    public ContentTransfer deployApplication(String bundlePath);

    /**
     * Submit a job, using an instance defined bundle path.
     *
     * @param bundlePath Path name in upload repository for bundle file
     * @throws ContentTransferException Thrown if there is an error submitting the job.
     * @return String of submitted job id
     */
    public String submitJob(String bundlePath);

    /** Submits a job to the instance, using an instance bundle path and submission parameters. */
    public String submitJob(String bundlePath, Map<String, String> submissionParameters);

    /**
     * Submits a job to the instance, using an instance bundle path, submission parameters, a force
     * flag, a job name an applicationScope
     *
     * @param bundlePath Path name in upload repository for bundle file
     * @param submissionParameters parameters used for job submission
     * @param force flag if needs to overwrite a jog
     * @param jobName name of the job to be submitted
     * @param jobGroup Name of the jobGroup for job to be submitted
     * @param applicationScope the name of the application given for job in submission
     */
    public String submitJob(
            String bundlePath,
            Map<String, String> submissionParameters,
            boolean force,
            String jobName,
            String jobGroup,
            String applicationScope);

    /**
     * Applications can be cancelled using this operation.
     *
     * @param jobId Id of the job.
     * @param force If you are not sure of job health, run the cancel force.
     */
    public void cancelJob(String jobId, boolean force);

    /**
     * Get the list of application names.
     *
     * @return List of application names.
     */
    public Set<String> getApplicationConfigurationNames();

    /**
     * Get an application configuration object for the named application.
     *
     * @param name Name of the application configuration to be retrieved.
     * @return {@link ApplicationConfiguration} ObjectName A handle to the {@link
     *     ApplicationConfiguration} MBean.
     * @throws IllegalArgumentException Thrown if name is null or does not refer to an existing object.
     */
    public ApplicationConfiguration getApplicationConfiguration(String name);

    /**
     * Create the application configuration object for the specified application.
     *
     * @param name Name of the application.
     * @param description Description of the application.
     * @param properties Application property/value pairs.
     * @param applicationScope the namespace scope the jobs can access
     * @throws IllegalArgumentException Thrown if application name is not specified or conflicts with
     *     an existing application configuration, or application properties are missing or empty.
     */
    public void makeApplicationConfiguration(
            String name,
            String description,
            Map<String, String> properties,
            String applicationScope);

    /**
     * Remove the application object for the specified application.
     *
     * @throws IllegalArgumentException Thrown if application name is not specified or an existing
     *     application configuration exists, or application properties are missing or empty.
     */
    public void removeApplicationConfiguration(String name, String applicationScope);

    /**
     * Change the application description.
     *
     * @param name Name of the application to be changed.
     * @param description Description of the application.
     * @param applicationScope the namespace scope the jobs can access
     * @throws IllegalArgumentException Thrown if application name is not specified or is an empty
     *     field.
     */
    public void changeApplicationConfigurationDescription(
            String name, String description, String applicationScope);

    /**
     * Set the application properties for the application.
     *
     * @param name Name of the application to be changed.
     * @param properties Application properties.
     * @param applicationScope the namespace scope the jobs can access
     * @throws IllegalArgumentException Thrown if application name is not specified or the application
     *     properties are missing or empty.
     */
    public void changeApplicationConfigurationProperties(
            String name, Map<String, String> properties, String applicationScope);

    /**
     * Remove the application properties for the application.
     *
     * @param name Name of the application to be changed.
     * @param propertyNames Application properties to remove.
     * @param applicationScope the namespace scope the jobs can access
     * @throws IllegalArgumentException Thrown if application name is not specified or the application
     *     properties are missing.
     */
    public void removeApplicationConfigurationProperties(
            String name, Set<String> propertyNames, String applicationScope);

    /**
     * Returns the ObjectName of the JobMBean that has been successfully registered with the MBean
     * Server. Searches the instance for a job with the given name. If there are more than one job
     * found with the same name, no ObjectNames will be returned.
     *
     * @param name The name of the job to be searched for. Must not be null or empty.
     * @return ObjectName of the Job MBean registered with the MBeanServer, or null if no job with
     *     the given name was found.
     * @throws NullPointerException Thrown if the given name was null.
     * @throws IllegalArgumentException Thrown if the given name was empty.
     */
    public ObjectName registerJob(String name);

    /**
     * Registers the JobMBean of the job with the given name with the MBean Server. Searches the
     * instance for a job with the given name.
     *
     * @param name The name of the job to be searched for. Must not be null or empty.
     * @param jobGroup Name of the jobGroup to limit the search
     * @throws NullPointerException Thrown if the given name was null.
     * @throws IllegalArgumentException Thrown if the given name was empty.
     */
    public String registerJob(String name, String jobGroup);

    /**
     * Returns the ObjectName of the JobMBean that have been successfully registered with the MBean
     * Server. Searches the instance for a job with the given id. If there are more than one jobs
     * found with the same id, no ObjectNames will be returned.
     *
     * @param id The id of the job to be searched for. Must not be null or empty.
     * @return ObjectName of the Job MBeans registered with the MBeanServer, or null if no job with
     *     the given id was found.
     * @throws NullPointerException Thrown if the given name was null.
     * @throws IllegalArgumentException Thrown if the given name was empty.
     */
    public ObjectName registerJobById(String id);

    /** Register the job identified by id with an applicationScope */
    public void registerJobById(String id, String applicationScope);

    /**
     * Returns the ObjectName of the JobMBean that have been successfully registered with the MBean
     * Server. Searches the instance for a job with the given PE.
     *
     * @param id The ID of the PE to be searched for. Must not be null or empty.
     * @return ObjectName of the Job MBean registered with the MBeanServer, or null if no job was
     *     found.
     * @throws NullPointerException Thrown if the given name was null.
     * @throws IllegalArgumentException Thrown if the given name was empty.
     */
    public ObjectName registerJobForPe(String id);

    /**
     * Associate the PE identified by peId with the job identified by jobId and register the associated
     * ProcessingElementJob MBean (if required).
     */
    public void registerJobForPe(String peId, String jobId);

    /**
     * Register all the jobs in the instance.
     *
     * @param applicationScope name of the Job Application Scope
     */
    public void registerAllJobs(String applicationScope);

    /**
     * Register the jobs of a job group in the instance.
     *
     * @param applicationScope name of the Job Application Scope
     * @param jobGroupName The name of a JobGroup
     */
    public void registerJobs(String applicationScope, String jobGroupName);

    /**
     * Get the names currently stored in the name service.
     *
     * @return The set of name service entries.
     */
    public Set<NameServiceEntry> retrieveNameServiceEntries(String name, String applicationScope);

    /**
     * Add an environment variable to be propagated to PEs at runtime.
     *
     * @param name Name of the environment variable.
     * @param value Value of the environment variable.
     * @throws IllegalArgumentException Thrown if the provided name is not a valid POSIX
     *     environment variable or if the provided value is not valid.
     */
    public void addApplicationEnvironmentVariable(String name, String value);

    /**
     * Change an environment variable to be propagated to PEs at runtime.
     *
     * @param name Name of the environment variable.
     * @param value Value of the environment variable.
     * @throws IllegalArgumentException Thrown if the provided name is not a valid POSIX
     *     environment variable or if the provided value is not valid. Also thrown if the provided
     *     name is not associated with an existing environment variable.
     */
    public void changeApplicationEnvironmentVariable(String name, String value);

    /**
     * Remove an environment variable to be propagated to PEs at runtime.
     *
     * @throws IllegalArgumentException Thrown if the provided name is not a valid POSIX
     *     environment variable.
     */
    public void removeApplicationEnvironmentVariable(String name);

    /** Get the environment variables to be propagated to PEs at runtime. */
    public Map<String, String> getApplicationEnvironmentVariables();

    /** Get the application resource tags of the instance. */
    public Set<String> getApplicationResourceTags();

    /** Get the IDs of the jobs in the instance. */
    public Set<String> getJobs();

    /** Get the job ID given a job name. */
    public String getJobId(String jobName);

    /**
     * Reset metric statistics for a list of jobs.
     *
     * @param jobIds A set of job IDs, where the operation will be applied to all jobs if the set is
     *     null or empty.
     */
    public void resetJobMetricStatistics(Set<String> jobIds);

    /**
     * Future versions of this xml schema may be different due to updates in the schema. This API is
     * subject to change/removal.
     */
    public String snapshotJobMetrics(Set<String> ids, boolean appTag);

    /** Future versions of this xml schema may be different due to updates in the schema. */
    public String snapshotJobs(Set<String> ids, int stateInfo, boolean metricsInfo);

    /**
     * Get the active log file for the instance.
     *
     * @see LoggingPropertiesMXBean
     */
    public String retrieveProductLog(String message, String time);

    /**
     * Get the log and trace files for the instance.
     *
     * @see LoggingPropertiesMXBean
     */
    public String retrieveProductLogAndTraceFiles(String time);

    /** Get the names of the job groups in the instance. */
    public Set<String> getJobGroups();

    /**
     * Creates the specified job group or if the group exists retrieves the group.
     *
     * @return the name of the created job group
     */
    public String createJobGroup(String name);

    /**
     * Deletes the job group.
     *
     * @param name The name of the job group to be deleted.
     * @throws DeleteException if the job group could not be deleted because of existing dependencies.
     * @throws IllegalArgumentException if the provided name does not name an existing job group.
     */
    public void deleteJobGroup(String name);

    /**
     * Export a keystore for the specified component.
     *
     * @param keystoreType Type describing the specific keystore to export.
     * @param password Password for the keystore.
     */
    public String exportKeystore(KeystoreType keystoreType, String password);

    /** An enumeration describing the various keystore formats. */
    public enum KeystoreType {
        /** The keystore is an SWS keystore. */
        SWS("sws"),

        /** The keystore is an HTTP JMX truststore. */
        JMX_HTTP("jmxHttp");

        /**
         * Maps "sws" or "jmxHttp" back to its constant by an exact, case-sensitive scan.
         * "JMX_HTTP" or "jmxhttp" throws IllegalArgumentException. Unlike Status.fromString, this
         * reads _apiStr directly rather than calling toString.
         */
        public static KeystoreType fromString(String type) {
            // Null is reported as a NullPointerException naming the parameter, instead of falling
            // through to an IllegalArgumentException with a null message.
            if (type == null) throw new NullPointerException("type");
            for (KeystoreType value : KeystoreType.values()) {
                if (value._apiStr.equals(type)) return value;
            }
            throw new IllegalArgumentException(type); // $NON-NLS-1$
        }

        /**
         * Gives "jmxHttp" for JMX_HTTP, while name() gives "JMX_HTTP".
         */
        public String toString() {
            return _apiStr;
        }

        private KeystoreType(String type) {
            _apiStr = type;
        }

        /**
         * Set only by the constructor. The strings must stay distinct, or fromString returns the
         * earlier-declared constant.
         */
        String _apiStr;
    }

    /** Get the set of roles defined for this instance. */
    public Set<String> getRoles();

    /** Get the set of groups defined for this instance. */
    public Set<String> getGroups();

    /** Get the set of users defined for this instance. */
    public Set<String> getUsers();

    /** Create a role. */
    public ObjectName createRole(String roleId);

    /** Delete a role. */
    public void deleteRole(String roleId);

    /**
     * Get the set of secured object identities for the IBM Streams instance.
     *
     * @return Identity of an secured object.
     */
    public Set<String> getSecuredObjects();

    /**
     * Get the set of secured objects for which one or more roles have been granted the specified type
     * of permission.
     */
    public Set<String> getSecuredObjects(SecuredObjectManagerMXBean.PermissionType type);

    /** Get the health state of the instance. */
    public JobHealthSummary retrieveJobHealthSummary();

    /**
     * Job health across the managed jobs. Its UNKNOWN uses the same string "unknown" as
     * Status.UNKNOWN, so a bare string does not show which enum it came from; the caller must pick
     * the matching fromString.
     */
    public enum JobHealthSummary {
        /** All of the managed jobs are listed as healthy. */
        HEALTHY("healthy"), // $NON-NLS-1$

        /** At least one of the managed jobs are listed as unhealthy or partially healthy. */
        PARTIALLY_HEALTHY("partiallyHealthy"), // $NON-NLS-1$

        /** At least one of the managed jobs are listed as unhealthy. */
        PARTIALLY_UNHEALTHY("partiallyUnhealthy"), // $NON-NLS-1$

        /** All of the managed jobs are listed as unhealthy. */
        UNHEALTHY("unhealthy"), // $NON-NLS-1$

        /** The job health is unknown. */
        UNKNOWN("unknown"); // $NON-NLS-1$

        /**
         * Exact, case-sensitive match on the camel-case string. "partiallyHealthy" gives
         * PARTIALLY_HEALTHY, while "PARTIALLY_HEALTHY" throws IllegalArgumentException.
         */
        public static JobHealthSummary fromString(String health) {
            // Null input is reported as a NullPointerException naming the parameter, kept distinct
            // from an unknown string.
            if (health == null) throw new NullPointerException("health"); // $NON-NLS-1$
            for (JobHealthSummary value : JobHealthSummary.values()) {
                if (value._apiStr.equals(health)) return value;
            }
            throw new IllegalArgumentException(health); // $NON-NLS-1$
        }

        /**
         * toString and fromString are inverse for every constant.
         */
        public String toString() {
            return _apiStr;
        }

        private JobHealthSummary(String health) {
            _apiStr = health;
        }

        String _apiStr;
    }

    /** Get the set of exported streams defined on each job in this instance. */
    public Map<ObjectName, Set<ObjectName>> retrieveExportedStreams();

    /** Get the set of imported streams defined on each job in this instance. */
    public Map<ObjectName, Set<ObjectName>> retrieveImportedStreams();

    /**
     * PE-specific metadata for job system metrics.
     *
     * @return Metric metadata for system metrics defined on every PE
     */
    public Set<MetricMetadata> retrieveJobSystemMetricMetadata();

    /** Property value groups. */
    public static enum PropertyGroup {
        /** The group for properties affect the instance run-time behavior. */
        INSTANCE("instance"),

        /** The group for properties affecting the job run-time behavior. */
        JOB("job"),

        /** The group for properties affect the behavior of the log method. */
        LOG("log"),

        /** The group for properties affect the network framework behavior. */
        NETWORK("network"),

        /** The group for properties affect the behavior of the trace method. */
        TRACE("trace"),

        /** The group for properties affecting service-related features. */
        SERVICE("service"),

        /** The group for properties affecting the security behavior. */
        SECURITY("security");

        /**
         * Group names are lower-case words and the match is exact. "security" gives SECURITY,
         * while "Security" or "SECURITY" throws IllegalArgumentException.
         */
        public static PropertyGroup fromString(String group) {
            if (group == null) throw new NullPointerException("group"); // $NON-NLS-1$
            for (PropertyGroup value : PropertyGroup.values()) {
                if (value._apiStr.equals(group)) return value;
            }
            throw new IllegalArgumentException(group); // $NON-NLS-1$
        }

        /**
         * Gives the lower-case group name, not the constant name.
         */
        public String toString() {
            return _apiStr;
        }

        private PropertyGroup(String group) {
            _apiStr = group;
        }

        String _apiStr;
    }
}
