/*
 * Declares the JMX MXBean management interface for a domain. It has read-only and read-write
 * attributes for the domain's settings and status, plus operations for resource tags, application
 * configurations, instances, trusted origins, restricted configurations, roles and product logs.
 * The nested enums fix the string vocabulary of those settings: each constant carries an API
 * string that toString returns and fromString parses back by exact, case-sensitive match, throwing
 * NullPointerException on null and IllegalArgumentException when nothing matches. Generic property
 * access keyed by PropertyId sits beside typed getters and setters that use the nested enums. The
 * interface holds no state; all behaviour belongs to the implementing class.
 */
package com.ibm.streams.management.domain;

import com.ibm.streams.management.ApplicationConfiguration;
import com.ibm.streams.management.PropertyMetadata;
import com.ibm.streams.management.VersionInformation;
import com.ibm.streams.management.instance.InstanceMXBean;
import com.ibm.streams.management.resource.ResourceSpecification;
import com.ibm.streams.management.resource.ResourceTag;
import com.ibm.streams.management.security.SecuredObjectManagerMXBean;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.ObjectName;

/**
 * Under the standard MXBean mapping, enum parameters and results cross JMX as their name(), such
 * as TLSv1_1 or RUNNING, not as the API string from toString. Sets become arrays and maps become
 * tabular data, so remote clients see those open types, not these Java types.
 */
public interface DomainMXBean {
	
	/**
	 * Both constants are compile-time String constants and are inlined into every class that reads
	 * them, so changing either value takes effect only after those classes are recompiled.
	 */
	public static final String TYPE = "domain";
    public static final String PROPERTY_GROUP_TYPE = "domain.propertygroup";
	
	/**
	 * Each constant's API string is a dotted key whose prefix is "domain.", a service name such as
	 * "aas.", "sws.", "jmx.", "controller." or "auditlog.", or a log, trace or security group.
	 * fromString accepts only these dotted keys, never the constant names.
	 */
	public static enum PropertyId {
		APPLICATION_NETWORK("domain.applicationNetwork"),
		CHECKPOINT_REPOSITORY("domain.checkpointRepository"), 
		CHECKPOINT_REPOSITORY_CONFIGURATION("domain.checkpointRepositoryConfiguration"), 
		REPOSITORY_CONFIGURATION("domain.repositoryConfiguration"), 		
		APPLICATION_BUNDLES_PATH("domain.applicationBundlesPath"), 
		APPLICATION_CURRENT_WORKING_PATH("domain.applicationCurrentWorkingPath"), 
		PRELOAD_APPLICATION_BUNDLES("domain.preloadApplicationBundles"), 
		CONFIGURATION_VERSION("domain.configurationVersion"),
		CREATION_USER("domain.creationUser"),
		CREATION_TIME("domain.creationTime"),
		LOCALE_OVERRIDE("domain.localeOverride"),
		PORT_RANGE("domain.portRange"), 
		EXTERNAL_RESOURCE_MANAGER("domain.externalResourceManager"), 		
		MANAGEMENT_RESOURCE_ALLOCATION_TAGS("domain.managementResourceAllocationTags"), 
		FUSION_SCHEME("domain.fusionScheme"), 
		PLACEMENT_SCHEME("domain.placementScheme"), 
		THREADING_MODEL("domain.threadingModel"), 
		DYNAMIC_THREADING_ELASTIC("domain.dynamicThreadingElastic"), 
		DYNAMIC_THREADING_THREAD_COUNT("domain.dynamicThreadingThreadCount"), 
		DETERMINE_INSTANCE_START_AS_VERSION("domain.determineInstanceStartAsVersion"), 
		TRANSPORT_SECURITY_TYPE("domain.transportSecurityType"), 
		GOVERNANCE_ENABLED("domain.governanceEnabled"),
		GOVERNANCE_URL("domain.governanceUrl"),
		SSH_ALLOWED("domain.sshAllowed"), 		
		JVM_SIZE_COMPUTATION_ENABLED("domain.jvmSizeComputationEnabled"), 		
		APPLICATION_ON_MANAGEMENT_RESOURCE_ALLOWED("domain.applicationOnManagementResourceAllowed"), 
		DYNAMIC_RESOURCE_ALLOCATION_ENABLED("domain.dynamicResourceAllocationEnabled"), 
		APPLICATION_RESOURCE_ALLOCATION_MODE("domain.applicationResourceAllocationMode"), 
		JOB_RESOURCE_SHARING("domain.jobResourceSharing"), 
		PROPOSED_OPERATORS_PER_RESOURCE("domain.proposedOperatorsPerResource"), 
		RESOURCE_CPU_USAGE_LOWER_THRESHOLD("domain.resourceCpuUsageLowerThreshold"), 
		RESOURCE_CPU_USAGE_UPPER_THRESHOLD("domain.resourceCpuUsageUpperThreshold"), 
		RESOURCE_MEMORY_USAGE_LOWER_THRESHOLD("domain.resourceMemoryUsageLowerThreshold"), 
		RESOURCE_MEMORY_USAGE_UPPER_THRESHOLD("domain.resourceMemoryUsageUpperThreshold"), 
		RESOURCE_NETWORK_BANDWIDTH_USAGE_LOWER_THRESHOLD("domain.resourceNetworkBandwidthUsageLowerThreshold"), 
		RESOURCE_NETWORK_BANDWIDTH_USAGE_UPPER_THRESHOLD("domain.resourceNetworkBandwidthUsageUpperThreshold"),		
		SERVICE_METRIC_COLLECTION_ENABLED("domain.serviceMetricCollectionEnabled"),
		SSL_OPTION("domain.sslOption"),
	    AAS_SSL_OPTION("aas.sslOption"),
		AUDITLOG_SSL_OPTION("auditlog.sslOption"),
		JMX_SSL_OPTION("jmx.sslOption"), 		
		CONTROLLER_INITIAL_JVM_SIZE("controller.initialJvmSize"), 
		CONTROLLER_MAXIMUM_JVM_SIZE("controller.maximumJvmSize"), 
		CONTROLLER_SSL_OPTION("controller.sslOption"),
		SERVICE_RETRY_COUNT("domain.serviceRetryCount"), 
		SERVICE_START_TIMEOUT("domain.serviceStartTimeout"), 
		SERVICE_STOP_TIMEOUT("domain.serviceStopTimeout"), 
		SERVICE_HEALTH_INTERVAL("domain.serviceHealthInterval"), 
		SERVICE_HEALTH_TIMEOUT("domain.serviceHealthTimeout"), 
		HIGH_AVAILABILITY_COUNT("domain.highAvailabilityCount"), 
		FILE_STORAGE_PATH("domain.fileStoragePath"), 
		AAS_TRACE_LEVEL("aas.traceLevel"), 
		AAS_START_TIMEOUT("aas.startTimeout"), 
		AAS_STOP_TIMEOUT("aas.stopTimeout"), 
		AAS_PORT("aas.port"), 
		AAS_INITIAL_JVM_SIZE("aas.initialJvmSize"), 
		AAS_MAXIMUM_JVM_SIZE("aas.maximumJvmSize"), 		
		SWS_PORT("sws.port"),
		SWS_INITIAL_JVM_SIZE("sws.initialJvmSize"), 
		SWS_MAXIMUM_JVM_SIZE("sws.maximumJvmSize"), 
		SWS_ENABLE_CLIENT_AUTHENTICATION("sws.clientAuthenticationEnabled"), 
		SWS_CLIENT_AUTHENTICATION_CERTIFICATE_REQUIRED("sws.clientAuthenticationCertificateRequired"), 
		SWS_TRACE_LEVEL("sws.traceLevel"), 
		SWS_START_TIMEOUT("sws.startTimeout"), 
		SWS_STOP_TIMEOUT("sws.stopTimeout"), 
		SWS_SSL_PROTOCOL("sws.sslProtocol"), 
		SERVICE_CONTAINER_INITIAL_JVM_SIZE("domainServiceContainer.initialJvmSize"), 
		SERVICE_CONTAINER_MAXIMUM_JVM_SIZE("domainServiceContainer.maximumJvmSize"), 		
		JMX_PORT("jmx.port"),
		JMX_HTTP_PORT("jmx.httpPort"),
		JMX_TRACE_LEVEL("jmx.traceLevel"),
		JMX_START_TIMEOUT("jmx.startTimeout"),
		JMX_STOP_TIMEOUT("jmx.stopTimeout"),
		JMX_INACTIVITY_TIMEOUT("jmx.inactivityTimeout"),
		JMX_INITIAL_JVM_SIZE("jmx.initialJvmSize"), 
		JMX_MAXIMUM_JVM_SIZE("jmx.maximumJvmSize"),		
		LOG_PATH("domainLog.path"), 
		LOG_LEVEL("domainLog.level"), 
		LOG_TYPE("domainLog.type"), 
		LOG_MAXIMUM_FILE_SIZE("domainLog.maximumFileSize"), 
		LOG_MAXIMUM_FILE_COUNT("domainLog.maximumFileCount"), 
		TRACE_DEFAULT_LEVEL("domainTrace.defaultLevel"), 
		TRACE_MAXIMUM_FILE_SIZE("domainTrace.maximumFileSize"), 
		TRACE_MAXIMUM_FILE_COUNT("domainTrace.maximumFileCount"), 
		SECURITY_AUTHENTICATION_TYPE("security.authenticationType"), 
		SECURITY_SESSION_TIMEOUT("security.sessionTimeout"), 
		SECURITY_PAM_SERVICE_NAME("security.pamServiceName"), 
		SECURITY_PAM_KEYS_ENABLED("security.pamKeysEnabled"), 
		SECURITY_LDAP_SERVER_URL("security.ldapServerUrl"), 
		SECURITY_LDAP_USER_DISTINGUISHED_NAME_PATTERN("security.ldapUserDistinguishedNamePattern"), 
		SECURITY_LDAP_GROUP_OBJECT_CLASS("security.ldapGroupObjectClass"), 
		SECURITY_LDAP_GROUP_SEARCH_BASE_DISTINGUISHED_NAME("security.ldapGroupSearchBaseDistinguishedName"), 
		SECURITY_LDAP_GROUP_MEMBERS_ATTRIBUTE("security.ldapGroupMembersAttribute"), 
		SECURITY_LDAP_USER_ATTRIBUTE_IN_GROUP("security.ldapUserAttributeInGroup"), 
		SECURITY_LDAP_USER_SECONDARY_LOOKUP("security.ldapUserSecondaryLookup"), 
		SECURITY_CERTIFICATE_USER_REGULAR_EXPRESSION("security.certificateUserRegularExpression"), 
		SECURITY_REVOCATION_FILE("security.revocationFile"), 
		SECURITY_REVOCATION_LDAP_URL("security.revocationLdapUrl"), 
		SECURITY_REVOCATION_METHOD("security.revocationMethod"),
		SECURITY_RUN_AS_ROOT("security.runAsRoot"), 
		SECURITY_LOGIN_MODULE_CONFIGURATION("security.loginModuleConfiguration"), 
		SECURITY_LOGIN_MODULE_PATH("security.loginModulePath"), 
		SECURITY_WORKING_PATH("security.workingPath"),
		SECURITY_KERBEROS_ENABLED("security.kerberosEnabled"), 
		SECURITY_KERBEROS_CONFIGURATION_FILE("security.kerberosConfigurationFile"), 
		SECURITY_KERBEROS_KDC("security.kerberosKdc"), 
		SECURITY_KERBEROS_REALM("security.kerberosRealm"), 
		SECURITY_KERBEROS_PRINCIPAL_MAPPING("security.kerberosPrincipalMapping"), 
		SECURITY_KERBEROS_REMOVE_HOST_FROM_PRINCIPAL("security.kerberosRemoveHostFromPrincipal"), 
		SECURITY_KERBEROS_REMOVE_REALM_FROM_PRINCIPAL("security.kerberosRemoveRealmFromPrincipal"), 
		SECURITY_KERBEROS_DEBUG("security.kerberosDebug"), 
		AAS_KERBEROS_SERVICE_PRINCIPAL("aas.kerberosServicePrincipal"), 
		AAS_KERBEROS_KEYTAB_FILE("aas.kerberosKeytabFile"), 
		SWS_KERBEROS_SERVICE_PRINCIPAL("sws.kerberosServicePrincipal"), 
		SWS_KERBEROS_KEYTAB_FILE("sws.kerberosKeytabFile"), 
		SECURITY_IAM_ENABLED("security.iamEnabled"),
		SECURITY_IAM_AUTHORIZATION_ENDPOINT_URL("security.iamAuthorizationEndpointUrl"),
		SECURITY_IAM_LOGOUT_ENDPOINT_URL("security.iamLogoutEndpointUrl"),
		SECURITY_IAM_TOKEN_ENDPOINT_URL("security.iamTokenEndpointUrl"),
		SECURITY_IAM_JWKS_ENDPOINT_URL("security.iamJwksEndpointUrl"),
		CONTROLLER_PORT("controller.port"), 
		CONTROLLER_TRACE_LEVEL("controller.traceLevel"), 
		CONTROLLER_START_TIMEOUT("controller.startTimeout"), 
		CONTROLLER_STOP_TIMEOUT("controller.stopTimeout"), 
		CONTROLLER_SYSTEM_STATISTICS_INTERVAL("controller.systemStatisticsInterval"), 
		CONTROLLER_RESOURCE_HEALTH_INTERVAL("controller.resourceHealthInterval"), 
		CONTROLLER_RESOURCE_HEALTH_TIMEOUT("controller.resourceHealthTimeout"),
		CONTROLLER_REQUEST_TIMEOUT("controller.requestTimeout"),
		AUDITLOG_LEVEL("auditlog.level"), 
		AUDITLOG_PORT("auditlog.port"), 
		AUDITLOG_TRACE_LEVEL("auditlog.traceLevel"), 
		AUDITLOG_START_TIMEOUT("auditlog.startTimeout"), 
		AUDITLOG_STOP_TIMEOUT("auditlog.stopTimeout"), 
		AUDITLOG_INITIAL_JVM_SIZE("auditlog.initialJvmSize"), 
		AUDITLOG_MAXIMUM_JVM_SIZE("auditlog.maximumJvmSize"), 
		AUDITLOG_LOG4J_PROPERTIES_FILE("auditlog.log4jPropertiesFile"), 
		AUDITLOG_LOG4J_APPENDER_CLASSPATH("auditlog.log4jAppenderClasspath");
		
		/**
		 * Filled once, while the class initializes. An enum's static initializers run after all of
		 * its constants are built, so values() is already complete here. Hashtable rejects null
		 * keys, which causes no trouble because every constant passes a non-null literal. The API
		 * strings must stay unique: put replaces, so a repeated string would make fromString
		 * return whichever constant comes later in declaration order.
		 */
		private static Map<String,PropertyId> _propertyIdMap = new Hashtable<String,PropertyId>();
		static {
			// The key for each entry comes from toString, which is overridden below to return the
			// API string. The map is therefore keyed by "domain.portRange" and not by
			// "PORT_RANGE".
			PropertyId[] propertiesIds = PropertyId.values();
			for(int i=0; i < propertiesIds.length; i++) {
				_propertyIdMap.put(propertiesIds[i].toString(), propertiesIds[i]);
			}
		}
		/**
		 * Assigned once by the constructor and never reassigned in this interface; it is the only
		 * per-constant data.
		 */
		String _apiStr;
		
		PropertyId(String id) {
			_apiStr = id;
		}
		
		/**
		 * Returns the API string in place of the constant name, so string concatenation and
		 * logging show "domain.portRange", while name() and valueOf still work with PORT_RANGE.
		 */
		public String toString() {
			return _apiStr;
		}
		
		/**
		 * Parses by one map lookup instead of scanning values(). For example,
		 * fromString("jmx.port") returns JMX_PORT, while fromString("JMX_PORT") or
		 * fromString("Jmx.Port") finds no entry and throws IllegalArgumentException with the bad
		 * text as its message.
		 */
		public static PropertyId fromString(String id) {
			// A null id is rejected before the lookup, because Hashtable.get throws on a null key
			// anyway and a named NullPointerException is clearer.
			if(null == id)
				throw new NullPointerException("id");
			final PropertyId propertyId = _propertyIdMap.get(id);
			if(null != propertyId) 
				return propertyId;
			throw new IllegalArgumentException(id);
		}
	}
	
	/**
	 * Its API strings are bare lowercase words with no dotted prefix, so they never collide with
	 * PropertyId keys even though SECURITY shares a word with the "security." prefix.
	 */
	public static enum PropertyGroup {
		LOG("log"), 
		TRACE("trace"),
		SECURITY("security");
		
		String _apiStr;
		
		PropertyGroup(String group) {
			_apiStr = group;
		}
		
		public String toString() {
			return _apiStr;
		}
		
		/**
		 * Scans the three constants in declaration order with equals, so matching is
		 * case-sensitive: "log" returns LOG, while "Log" or "LOG" throws IllegalArgumentException.
		 */
		public static PropertyGroup fromString(String group) {
			if(null == group)
				throw new NullPointerException("group");
			for (PropertyGroup value : PropertyGroup.values()) {
				if (value._apiStr.equals(group))
					return value;
			}
			throw new IllegalArgumentException(group);
		}
	}
	
	/**
	 * UNKNOWN is a real constant with its own string. fromString returns it only for the exact
	 * text "unknown"; any unrecognised text still throws and is never mapped to UNKNOWN.
	 */
	public static enum Status {
		RUNNING("running"), 
		STOPPING("stopping"),
		STOPPED("stopped"), 
		STARTING("starting"), 
		REMOVING("removing"), 
		UNKNOWN("unknown");
		
		String _apiStr;
		
		Status(String status) {
			_apiStr = status;
		}
		
		public String toString() {
			return _apiStr;
		}
		
		public static Status fromString(String status) {
			if(null == status)
				throw new NullPointerException("status");
			for (Status value : Status.values()) {
				if (value._apiStr.equals(status))
					return value;
			}
			throw new IllegalArgumentException(status);
		}
	}
	
	/**
	 * LEGACY with string "legacy" also appears in PlacementScheme, and AUTOMATIC and MANUAL also
	 * appear in ThreadingModel. The same text parses to a different type depending on which enum's
	 * fromString is called, so the caller must know which setting it holds.
	 */
	public static enum FusionScheme {
		LEGACY("legacy"), 
		AUTOMATIC("automatic"), 
		MANUAL("manual");
		
		String _apiStr;
		
		FusionScheme(String fusionScheme) {
			_apiStr = fusionScheme;
		}
		
		public String toString() {
			return _apiStr;
		}
		
		public static FusionScheme fromString(String fusionScheme) {
			if(null == fusionScheme)
				throw new NullPointerException("fusionScheme");
			for (FusionScheme value : FusionScheme.values()) {
				if (value._apiStr.equals(fusionScheme))
					return value;
			}
			throw new IllegalArgumentException(fusionScheme);
		}
	}
	
	/**
	 * The API strings are camel case ("balancedJob", "balancedInstance"), while the constant names
	 * use underscores. Only the camel-case form is accepted by fromString.
	 */
	public static enum PlacementScheme {
		LEGACY("legacy"), 
		BALANCED_JOB("balancedJob"), 
		BALANCED_INSTANCE("balancedInstance");
		
		String _apiStr;
		
		PlacementScheme(String placementScheme) {
			_apiStr = placementScheme;
		}
		
		public String toString() {
			return _apiStr;
		}
		
		public static PlacementScheme fromString(String placementScheme) {
			if(null == placementScheme)
				throw new NullPointerException("placementScheme");
			for (PlacementScheme value : PlacementScheme.values()) {
				if (value._apiStr.equals(placementScheme))
					return value;
			}
			throw new IllegalArgumentException(placementScheme);
		}
	}
	
	/**
	 * NOT_SPECIFIED is an explicit constant with string "notSpecified", so "no choice" is a
	 * parseable value here rather than a null.
	 */
	public static enum ThreadingModel {
		NOT_SPECIFIED("notSpecified"), 
		AUTOMATIC("automatic"), 
		MANUAL("manual"),
		DEDICATED("dedicated"),
		DYNAMIC("dynamic");
		
		String _apiStr;
		
		ThreadingModel(String threadingModel) {
			_apiStr = threadingModel;
		}
		
		public String toString() {
			return _apiStr;
		}
		
		public static ThreadingModel fromString(String threadingModel) {
			if(null == threadingModel)
				throw new NullPointerException("threadingModel");
			for (ThreadingModel value : ThreadingModel.values()) {
				if (value._apiStr.equals(threadingModel))
					return value;
			}
			throw new IllegalArgumentException(threadingModel);
		}
	}
	
	/**
	 * The repository choice is this enum, but its configuration travels separately as a free-form
	 * string through getCheckpointRepositoryConfiguration and
	 * setCheckpointRepositoryConfiguration.
	 */
	public static enum CheckpointRepository {
		FILE_SYSTEM("fileSystem"), 
		IBM_CLOUD_OBJECT_STORAGE("ibmCloudObjectStorage"), 
		NOT_SPECIFIED("notSpecified"), 
		REDIS("redis");
		
		String _apiStr;
		
		CheckpointRepository(String repository) {
			_apiStr = repository;
		}
		
		public String toString() {
			return _apiStr;
		}
		
		public static CheckpointRepository fromString(String repository) {
			if(null == repository)
				throw new NullPointerException("repository");
			for (CheckpointRepository value : CheckpointRepository.values()) {
				if (value._apiStr.equals(repository))
					return value;
			}
			throw new IllegalArgumentException(repository);
		}
	}
	
	/**
	 * Only two modes exist. fromString("instance") returns INSTANCE and fromString("job") returns
	 * JOB; any other text throws.
	 */
	public static enum ApplicationResourceAllocationMode {
		INSTANCE("instance"), 
		JOB("job");
		
		String _apiStr;
		
		ApplicationResourceAllocationMode(String allocationMode) {
			_apiStr = allocationMode;
		}
		
		public String toString() {
			return _apiStr;
		}
		
		public static ApplicationResourceAllocationMode fromString(String allocationMode) {
			if(null == allocationMode)
				throw new NullPointerException("allocationMode");
			for (ApplicationResourceAllocationMode value : ApplicationResourceAllocationMode.values()) {
				if (value._apiStr.equals(allocationMode))
					return value;
			}
			throw new IllegalArgumentException(allocationMode);
		}
	}
	
	/**
	 * The API strings are camel case ("sameJob", "sameUser", "sameInstance"). The upper-case
	 * constant names are not accepted by fromString.
	 */
	public static enum JobResourceSharing {
		SAME_JOB("sameJob"), 
		SAME_USER("sameUser"), 
		SAME_INSTANCE("sameInstance");
		
		String _apiStr;
		
		JobResourceSharing(String share) {
			_apiStr = share;
		}
		
		public String toString() {
			return _apiStr;
		}
		
		public static JobResourceSharing fromString(String share) {
			if(null == share)
				throw new NullPointerException("share");
			for (JobResourceSharing value : JobResourceSharing.values()) {
				if (value._apiStr.equals(share))
					return value;
			}
			throw new IllegalArgumentException(share);
		}
	}
	
	/**
	 * Two constant names differ from their API strings because a Java identifier cannot contain a
	 * dot: TLSv1_1 has string "TLSv1.1" and TLSv1_2 has "TLSv1.2". So fromString("TLSv1.1")
	 * returns TLSv1_1, while valueOf("TLSv1.1") throws. Over JMX the constant crosses as
	 * "TLSv1_1".
	 */
	public static enum TransportSecurityType {
		SSLv3("SSLv3"), 
		TLSv1("TLSv1"), 
		TLSv1_1("TLSv1.1"), 
		TLSv1_2("TLSv1.2"), 
		NONE("none");
		
		String _apiStr;
		
		TransportSecurityType(String securityType) {
			_apiStr = securityType;
		}
		
		public String toString() {
			return _apiStr;
		}
		
		/**
		 * Uses the same exact-match scan as the other enums, so "tlsv1.2" or "TLSv1_2" throws
		 * IllegalArgumentException and only "TLSv1.2" is accepted.
		 */
		public static TransportSecurityType fromString(String securityType) {
			if(null == securityType)
				throw new NullPointerException("securityType");
			for (TransportSecurityType value : TransportSecurityType.values()) {
				if (value._apiStr.equals(securityType))
					return value;
			}
			throw new IllegalArgumentException(securityType);
		}
	}
	
	/**
	 * Name, status, creation user and time, start time and active version have no setters in this
	 * interface, so over JMX they appear as read-only attributes.
	 */
	public String getName();
	
	public Status getStatus();
	
	public String getCreationUser();
	
	public long getCreationTime();
	
	public long getStartTime();
	
	public VersionInformation getActiveVersion();
	
	/**
	 * The getter and setter share the CheckpointRepository type, which lets the MXBean mapping
	 * pair them into one read-write attribute.
	 */
	public CheckpointRepository getCheckpointRepository();

    public void setCheckpointRepository(CheckpointRepository repository);

	public String getCheckpointRepositoryConfiguration();

    public void setCheckpointRepositoryConfiguration(String configuration);
	
	public String getApplicationNetwork();
	
	public void setApplicationNetwork(String network);
	
	public String getApplicationBundlesPath();

    public void setApplicationBundlesPath(String bundlesPath);
	
	public String getApplicationCurrentWorkingPath();

    public void setApplicationCurrentWorkingPath(String workingPath);
    
	/**
	 * Declared without a setter, so the configuration version is read-only through this interface,
	 * unlike the PropertyId key CONFIGURATION_VERSION, which can be passed to setProperty.
	 */
	public int getConfigurationVersion();
		
	public String getLocaleOverride();
	
	public void setLocaleOverride(String locale);
	
	public String getPortRange();

	public void setPortRange(String portRange);

	public String getExternalResourceManager();

    public void setExternalResourceManager(String resourceManager);

	public String getRepositoryConfiguration();

    public void setRepositoryConfiguration(String configuration);
	
	/**
	 * Read-only; no setter or matching PropertyId constant is declared for it.
	 */
	public String getZooKeeperConnectionString();
	
	public Set<ResourceTag> getResourceTags();
	
	/**
	 * addResourceTag has three overloads that differ only in the third parameter. A call that
	 * passes a bare null as that argument fails to compile as ambiguous between Map and String, so
	 * callers must cast the null or use the two-argument form.
	 */
	public void addResourceTag(String tag, String definition);
	
	public void addResourceTag(String tag, String definition, Map<String,String> properties);
	
	public void addResourceTag(String tag, String definition, String filename);
	
	public void changeResourceTag(String tag, String definition);
	
	/**
	 * These two overloads differ only in the second parameter's type. Passing a bare null there is
	 * a compile-time ambiguity between String and Map.
	 */
	public void changeResourceTagDefinition(String tag, String definition);
	
	public void changeResourceTagDefinition(String tag, Map<String,String> properties);
	
	public void clearResourceTagDefinition(String tag);
	
	public void setResourceTagProperties(String tag, Map<String,String> properties);
	
	public void removeResourceTagProperties(String tag, Set<String> propertyNames);
	
	/**
	 * Two separate checks, one against instances and one against jobs. Each takes only the tag
	 * name and returns a primitive boolean.
	 */
	public boolean isTagInUseByAnyInstance(String tag);
	
	public boolean isTagInUseByAnyJob(String tag);
	
	/**
	 * Unlike the other tag operations, removal also takes an instance id. The parameter order is
	 * tag first, then instance.
	 */
	public void removeResourceTag(String tag, String instanceId);
	
	public Map<String,String> getExclusiveResources();
	
	public Set<String> getApplicationConfigurationNames();
	
	public ApplicationConfiguration getApplicationConfiguration(String configurationName) ;
	
	/**
	 * Parameter order differs across this group: make takes the owning instance second, while
	 * change and remove take it last. Swapping two String arguments still compiles, so call sites
	 * need care.
	 */
	public void makeApplicationConfiguration(String configurationName, String owningInstance, Map<String,String> properties, String description);
	
	public void changeApplicationConfigurationProperties(String configurationName, Map<String,String> propertyNameValuesToSet, String owningInstance); 
	
	public void changeApplicationConfigurationDescription(String configurationName, String newDescription, String owningInstance);
	
	public void removeApplicationConfigurationProperties(String configurationName, Set<String> propertyNamesToRemove, String owningInstance);
	
	public void removeApplicationConfiguration(String configurationName, String owningInstance);
	
	public Set<String> getResources();
	
	public Set<String> getInstances();
	
	public Set<String> getRoles();
	
	public Set<String> getUsers();
	
	public Set<DomainServiceMXBean.Type> getServices();
	
	public Set<String> getTrustedOrigins();
	
	public void addTrustedOrigin(String origin);
	
	public void removeTrustedOrigin(String origin);
	
	/**
	 * The result map is keyed by PropertyId constants. A caller that needs the dotted names calls
	 * toString on each key.
	 */
	public Map<PropertyId,String> getProperties(boolean filterDefault);
	
	/**
	 * Pending and current values are read through separate calls, each keyed by one PropertyId.
	 */
	public String getProperty(PropertyId propertyId);
	
	public String getPendingProperty(PropertyId propertyId);
	
	public boolean isPropertyValueInherited(PropertyId propertyId);
	
	public String getResolvedPropertyDefault(PropertyId propertyId);
	
	/**
	 * Every property value is passed as a String here. The typed setters further down carry enum,
	 * int or boolean types that the compiler checks instead.
	 */
	public void setProperty(PropertyId propertyId, String value);
	
	public void removeProperty(PropertyId propertyId);
	
	public Map<PropertyId,String> retrievePendingProperties();
	
	/**
	 * Overloaded: the no-argument form returns metadata for a map of properties, and the
	 * one-argument form returns the metadata for a single PropertyId.
	 */
	public Map<PropertyId,PropertyMetadata> retrievePropertyMetadata();
	
	public PropertyMetadata retrievePropertyMetadata(PropertyId propertyId);
	
	/**
	 * Restricted configurations are keyed by plain String names, not by PropertyId, so fromString
	 * plays no part in them.
	 */
	public void setRestrictedConfiguration(String name, String value);
	
	public Map<String,String> retrieveRestrictedConfigurations();
	
	public String getRestrictedConfiguration(String name);
	
	public void removeRestrictedConfiguration(String name);
	
	public Set<String> getGroups();
	
	/**
	 * Two overloads: one takes just a name and local time, the other also takes a type, a map
	 * keyed by InstanceMXBean.PropertyId, a resource list and a file name.
	 */
	public void makeInstance(String instanceName, String localtime);
	
	public void makeInstance(String instanceName, String localtime, String type, Map<InstanceMXBean.PropertyId,String> properties, List<ResourceSpecification> resources, String filename);
	
	public void copyInstance(String sourceInstanceName, String targetInstanceName, String resolvedInstanceName);
	
	/**
	 * The service container sizes use the boxed Integer, so null is a legal argument and result
	 * here, unlike the primitive int accessors further down.
	 */
	public void setServiceContainerInitialJvmSize(Integer value);
	
	public Integer getServiceContainerInitialJvmSize();
	
	public void setServiceContainerMaximumJvmSize(Integer value);
	
	public Integer getServiceContainerMaximumJvmSize();
	
	/**
	 * The SSL option type comes from DomainServiceMXBean, not from the enums declared in this
	 * interface.
	 */
	public void setSSLOption(DomainServiceMXBean.SSLOption sslOption);
	
	public DomainServiceMXBean.SSLOption getSSLOption();
		
	public FusionScheme getFusionScheme();

    public void setFusionScheme(FusionScheme fusionScheme);

	public PlacementScheme getPlacementScheme();
	
	public void setPlacementScheme(PlacementScheme placementScheme);
	
	public ThreadingModel getThreadingModel();

    public void setThreadingModel(ThreadingModel threadingModel);
	
	/**
	 * Boolean and Integer are boxed for these two, so they can hold null. Most other flags and
	 * counts use primitive boolean or int, which cannot.
	 */
	public Boolean getDynamicThreadingElastic();
	
	public void setDynamicThreadingElastic(Boolean dynamicThreadingElastic);
	
	public Integer getDynamicThreadingThreadCount();

    public void setDynamicThreadingThreadCount(Integer dynamicThreadingThreadCount);
	
	/**
	 * This boolean accessor uses the get prefix rather than is. Under the MXBean naming rules,
	 * getX and setX still form the attribute DetermineInstanceStartAsVersion.
	 */
	public boolean getDetermineInstanceStartAsVersion();

    public void setDetermineInstanceStartAsVersion(boolean determineInstanceStartAsVersion);
	
	public TransportSecurityType getTransportSecurityType();

    public void setTransportSecurityType(TransportSecurityType transportSecurityType);
	
	public boolean isGovernanceEnabled();
	
	public void setGovernanceEnabled(boolean enabled);

	public String getGovernanceUrl();
	
	public void setGovernanceUrl(String url);
	
	public boolean isSshAllowed();

    public void setSshAllowed(boolean sshAllowed);
    

    public boolean isJvmSizeComputationEnabled();
	
 	public void setJvmSizeComputationEnabled(boolean jvmSizeComputationEnabled);

 	
	public boolean isApplicationOnManagementResourceAllowed();
	
	public void setApplicationOnManagementResourceAllowed(boolean applicationOnManagementResourceAllowed);
	
	public boolean isDynamicResourceAllocationEnabled();
	
	public void setDynamicResourceAllocationEnabled(boolean dynamicResourceAllocationEnabled);
	
	public ApplicationResourceAllocationMode getApplicationResourceAllocationMode();
	
	public void setApplicationResourceAllocationMode(ApplicationResourceAllocationMode applicationResourceAllocationMode);
	
	public JobResourceSharing getJobResourceSharing();
	
	public void setJobResourceSharing(JobResourceSharing jobResourceSharing);
	
	public Set<String> getManagementResourceAllocationTags();
	
	public void setManagementResourceAllocationTags(Set<String> managementResourceAllocationTags);
	
	public int getProposedOperatorsPerResource();
	
	public void setProposedOperatorsPerResource(int proposedOperatorsPerResource);
	
	/**
	 * Each lower and upper threshold is set by its own call with a primitive int. The interface
	 * itself states no ordering rule between the two values of a pair.
	 */
	public int getResourceCpuUsageLowerThreshold();
	
	public void setResourceCpuUsageLowerThreshold(int resourceCpuUsageLowerThreshold);
	
	public int getResourceCpuUsageUpperThreshold();
	
	public void setResourceCpuUsageUpperThreshold(int resourceCpuUsageUpperThreshold);
	
	public int getResourceMemoryUsageLowerThreshold();
	
	public void setResourceMemoryUsageLowerThreshold(int resourceMemoryUsageLowerThreshold);
	
	public int getResourceMemoryUsageUpperThreshold();
	
	public void setResourceMemoryUsageUpperThreshold(int resourceMemoryUsageUpperThreshold);
	
	public int getResourceNetworkBandwidthUsageLowerThreshold();
	
	public void setResourceNetworkBandwidthUsageLowerThreshold(int resourceNetworkBandwidthUsageLowerThreshold);
	
	public int getResourceNetworkBandwidthUsageUpperThreshold();
	
	public void setResourceNetworkBandwidthUsageUpperThreshold(int resourceNetworkBandwidthUsageUpperThreshold);
	
	public boolean isServiceMetricCollectionEnabled();
	
	public void setServiceMetricCollectionEnabled(boolean enabled);
	
	public int getServiceRetryCount();

    public void setServiceRetryCount(int serviceRetryCount);
	
	public int getServiceStartTimeout();

    public void setServiceStartTimeout(int serviceStartTimeout);
	
	public int getServiceStopTimeout();

    public void setServiceStopTimeout(int serviceStopTimeout);
	
	public int getServiceHealthInterval();

    public void setServiceHealthInterval(int serviceHealthInterval);
	
	public int getServiceHealthTimeout();

    public void setServiceHealthTimeout(int serviceHealthTimeout);
	
	public int getHighAvailabilityCount();

    public void setHighAvailabilityCount(int highAvailabilityCount);
    
    /**
     * The three log retrieval operations each take a file name and return a String. Only
     * retrieveProductLogMessages also takes an error level.
     */
    public String retrieveProductLog(String filename);
    
    public String retrieveProductLogMessages(String filename, String errorLevel);
    
    public String retrieveProductLogAndTraceFiles(String filename);
	
	public boolean getPreloadApplicationBundles();

    public void setPreloadApplicationBundles(boolean preload);
	
	public String getFileStoragePath();

    public void setFileStoragePath(String fileStoragePath);
    
	/**
	 * Credentials are set as one pair of strings and cleared by a single no-argument call.
	 */
	public void setGovernanceCredentials(String revokeAccessParam, String invokeUserParam);
	
	public void removeGovernanceCredentials();

    public void refreshPrincipalSecurityBeans();
	
	/**
	 * Overloaded: the second form narrows by a permission type from SecuredObjectManagerMXBean.
	 */
	public Set<String> getSecuredObjects();	
	
	public Set<String> getSecuredObjects(SecuredObjectManagerMXBean.PermissionType permission);
	
	/**
	 * Returns a JMX ObjectName, not an object reference, so the caller looks up the created bean
	 * by that name through the MBean server.
	 */
	public ObjectName createOperationListener();
	
	/**
	 * createRole returns the new role's ObjectName, while deleteRole takes the plain role name.
	 */
	public ObjectName createRole(String name);
	
	public void deleteRole(String name);
}
