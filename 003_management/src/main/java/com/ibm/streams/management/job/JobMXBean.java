package com.ibm.streams.management.job;

import com.ibm.streams.management.ContentTransfer;
import com.ibm.streams.management.TransientMXBean;
import com.ibm.streams.management.instance.TracingPropertiesMXBean;

import java.util.List;
import java.util.Set;

import javax.management.ObjectName;

/**
 * @Transient IBM Streams API for a job.
 *
 */
public interface JobMXBean extends TransientMXBean {

	/**
	 * Type string for job beans. Types of child resources extend this dotted path by one segment
	 * at a time. For example, operators use "instance.job.operator" and operator ports use
	 * "instance.job.operator.port".
	 */
	public static final String TYPE = "instance.job";

	/**
	 * @return unique identifier of the {@link Job} resource
	 */
	public String getId();

	/**
	 * @return name of the {@link Job} resource
	 */
	public String getName();

	/**
	 * @return identifier of the {@link Instance} resource
	 */
	public String getInstance();

	/**
	 * Job status enumeration. Each of the values indicate the state of the {@link Job} resource
	 *
	 */
	public enum Status {

			/**
			 * The underlying Processing elements of the job are being canceled
			 */
			CANCELING("canceling"),

			/**
			 * The underlying Processing elements of the job have been canceled
			 */
			CANCELED("canceled"),

			/**
			 * The job has been constructed
			 */
			CONSTRUCTED("constructed"),

			/**
			 * The underlying Processing elements of the job are running
			 */
			RUNNING("running"),

			/**
			 * The state is not known.
			 */
			UNKNOWN("unknown");

		/**
		 * Wire form of the status, held apart from the constant name because the two differ in
		 * case. For example, RUNNING is exchanged as "running".
		 */
		String _apiStr;

		/**
		 * Each constant supplies its own wire string. No two constants may share one, or
		 * fromString would only ever return the first of them in declaration order.
		 */
		private Status(String status) {
			_apiStr = status;
		}

		/**
		 * Returns the wire string, not the constant name, so logging or concatenation shows
		 * "canceled" rather than CANCELED. Code that needs the constant name must call name().
		 */
		public String toString() {
			return _apiStr;
		}

		/**
		 * Inverse of toString. Matching is exact and case sensitive: "running" gives RUNNING,
		 * while "RUNNING" or " running" are rejected. Use this method rather than valueOf, which
		 * expects the constant name.
		 */
		public static Status fromString(String status) {
			// Null fails fast with a NullPointerException whose message is "status", instead of
			// being treated as UNKNOWN.
			if (status == null) {
				throw new NullPointerException("status");
			}
			// Linear scan over the constants, and the first match in declaration order wins.
			for (Status value : Status.values()) {
				if (value._apiStr.equals(status)) {
					return value;
				}
			}
			// An unrecognised string throws rather than mapping to UNKNOWN, so callers that want
			// tolerance must catch IllegalArgumentException themselves. The exception message is
			// the rejected input.
			throw new IllegalArgumentException(status);
		}

	};

	/**
	 * @return status of the {@link Job} resource
	 */
	public Status getStatus();

	/**
	 * Job health enumeration. Each of the values indicate the health of {@link Job} resource.
	 *
	 */
	public enum Health {

			/**
			 * All the {@link Pe} resources for the job are up and running.
			 */
			HEALTHY("healthy"),

			/**
			 * Some, but not all, of the {@link Pe} resources for the job are up and running.
			 */
			PARTIALLY_HEALTHY("partiallyHealthy"),

			/**
			 * Some, but not all, of the {@link Pe} resources for the job are down or unavailable.
			 */
			PARTIALLY_UNHEALTHY("partiallyUnhealthy"),

			/**
			 * All the {@link Pe} resources for the job are down or unavailable.
			 */
			UNHEALTHY("unhealthy"),

			/**
			 * The job health is not known.
			 */
			UNKNOWN("unknown");

		/**
		 * Two-word values use camel case on the wire, so PARTIALLY_HEALTHY travels as
		 * "partiallyHealthy".
		 */
		String _apiStr;

		private Health(String health) {
			_apiStr = health;
		}

		/**
		 * Yields the wire string, while name() still yields "PARTIALLY_HEALTHY".
		 */
		public String toString() {
			return _apiStr;
		}

		/**
		 * Same contract as Status.fromString: the match is exact and case sensitive, so
		 * "partiallyhealthy" and "PARTIALLY_HEALTHY" are both rejected.
		 */
		public static Health fromString(String health) {
			if (health == null) {
				// Null fails with a NullPointerException whose message is "health".
				throw new NullPointerException("health");
			}
			for (Health value : Health.values()) {
				if (value._apiStr.equals(health)) {
					return value;
				}
			}
			// There is no fallback to UNKNOWN for unrecognised input. The exception message is the
			// input itself.
			throw new IllegalArgumentException(health);
		}

	};

	/**
	 * @return health of {@link Job} resource.
	 * 
	 * @see Health
	 */
	public Health getHealth();

	/**
	 * @return timestamp of the submission time of the job in milliseconds since the epoch time.
	 */
	public long getSubmitTime();

	/**
	 * @return name of the {@link Application} resource of the job
	 */
	public String getApplicationName();

	/**
	 * @return namespace of the {@link Application} resource of the job
	 */
	public String getApplicationScope();

	/**
	 * @return version of the {@link Application} resource of the job
	 */
	public String getApplicationVersion();

	/**
	 * @return file path of the {@link Application} resource of the job
	 */
	public String getApplicationPath();

	/**
	 * @return name of the application definition file used to construct the {@link Job} resource
	 */
	public String getAdlFile();

	/**
	 * @return data directory associated with the job
	 */
	public String getDataPath();

	/**
	 * All the {@link Pe} resources for the job
	 * 
	 * @return unique identifiers of all the {@link Pe} resources for the job
	 */
	public Set<String> getPes();

	/**
	 * All the {@link Operator} resources for the job
	 * 
	 * @return unique identifiers of all the {@link Operator} resources for the job
	 */
	public Set<String> getOperators();

	/**
	 * @return unique identifiers of all the {@link Resource} resources associated with the {@link Job} resource
	 */
	public Set<String> getResources();

	/**
	 * @return job group identifier of the job
	 */
	public String getJobGroup();

	/**
	 * @return user associated with submitting the job.
	 */
	public String getStartedByUser();

	/**
	 * @return generation identifier of the job
	 */
	public String getGenerationId();

	/**
	 * @return Streams product version associated with the job
	 */
	public String getProductVersion();

	/**
	 * @return true if a topology update of the job is in progress
	 */
	public boolean isTopologyUpdating();

	/**
	 * @return associated output files directory of the {@link Job} resource.
	 */
	public String getOutputPath();

	/**
	 * @return parameters used when submitting the job.
	 */
	public List<SubmitParameter> getSubmitParameters();
	
    /**
     * @return {@link JobPropertiesMXBean.ThreadingModel} used for the job.
     */
    public JobPropertiesMXBean.ThreadingModel getThreadingModel();

    /**
     * @return number of threads to use when using {@link JobPropertiesMXBean.ThreadingModel#DYNAMIC} or null if not overridden at the job level.
     */
    public Integer getDynamicThreadingThreadCount();
    
    /**
     * @return if elastic thread count should be used when using {@link JobPropertiesMXBean.ThreadingModel#DYNAMIC} or null if not overridden at the job level.
     */
    public Boolean getDynamicThreadingElastic();

	/**
	 * Assign the tracing level for all {@link Pe} resources for the job.
	 * 
	 * @param level Tracing level
	 */
	public void assignPeTracingLevel(TracingPropertiesMXBean.Level level);

	/**
	 * Cancel the job
	 */
	public void cancel();

	/**
	 * Cancel the job
	 * 
	 * @param forceCancel forces cancellation of the underlying Processing element
	 */
	public void cancel(boolean forceCancel);

	/**
	 * Start all the {@link Pe} resources associated with the job.
	 * 
	 * @param options the options that modify the behaviour of this operation 
	 */
	public void startPes(String options);
	
	/**
	 * Start the specified {@link Pe} resources.
	 * 
	 * @param peIds unique identifiers of the {@link Pe} resources to start
	 * @param options the options that modify the behaviour of this operation 
	 */
	public void startPes(Set<String> peIds, String options);
	
	/**
	 * Stop all the {@link Pe} resources associated with the job.
	 * 
	 * @param options the options that modify the behaviour of this operation 
	 */
	public void stopPes(String options);
	
	/**
	 * Stop the specified {@link Pe} resources.
	 * 
	 * @param peIds unique identifiers of the {@link Pe} resources to stop
	 * @param options the options that modify the behaviour of this operation 
	 */
	public void stopPes(Set<String> peIds, String options);

	/**
	 * @return content transfer for the job configuration overlay of the {@link Job} resource.
	 */
	public ContentTransfer deployJobConfigurationOverlay();

	/**
	 * Reset all metric statistics
	 */
	public void resetMetricStatistics();

	/**
	 * 
	 * @param destination Either
	 * 			<ul>
	 * 				<li>name of remote directory to copy the file to.</li>
	 * 				<li>local file</li>
	 * 				</ul>
	 * @return the retrieved product log
	 */
	public String retrieveProductLog(String destination);

	/**
	 * 
	 * @param destination Either
	 * 			<ul>
	 * 				<li>name of remote directory to copy the file to.</li>
	 * 				<li>local file</li>
	 * 				</ul>
	 * @param filter
	 *            Optional. regular expression.
	 * @return the retrieved product log messages
	 */
	public String retrieveProductLogMessages(String destination, String filter);

	/**
	 * Retrieve an archive of the application trace and log files for the {@link Job} resource. 
	 * 
	 * @param destination Either
	 * 			<ul>
	 * 				<li>name of remote directory to copy the file to.</li>
	 * 				<li>local file</li>
	 * 				</ul>
	 * @return the retrieved archive
	 */
	public String retrieveApplicationLogAndTraceFiles(String destination);

	/**
	 * Metric snapshot
	 * 
	 * @param includeDetails if true, includes additional details like {@link Metric#getDescription description} and {@link Metric#getType type}
	 * @return Metric snapshot
	 */
	public String snapshotMetrics(boolean includeDetails);

	/**
	 * Snapshot of the {@link Job} resource
	 * 
	 * @param duration the time interval over which to collect results (in seconds)
	 * @param includeDetails if true, includes additional details like {@link Metric#getDescription description} and {@link Metric#getType type}
	 * @return snapshot collected over a duration
	 */
	public String snapshot(int duration, boolean includeDetails);

	/**
	 * Update {@link Operator} resources in an existing {@link Job} resource with the updated application definition file.
	 * 
	 * @param applicationDefinitionFile path to the updated application definition file
	 * @param forceStatefulUpdate force a stateful update
	 * @param options the options that modify the behaviour of this operation 
	 * @return result of the job update
	 */
	public String updateOperators(String applicationDefinitionFile, boolean forceStatefulUpdate, String options);
	
    /**
     * Retrieve the persistent data stored at the path location
     *
     * @param key a path location
     * @return a byte array of the data stored at the path
     */
    public byte[] getPersistentData(String key);
    
    /**
     * Store persistent data at the path location
     *
     * @param key a path location that will store the data
     * @param data an array of byte that represents the data
     */
    public void setPersistentData(String key, byte[] data);
    
    /**
     * Remove the persistent data stored at the path location
     *
     * @param key a path location to remove the data from
     */public void removePersistentPath(String key);
    
    /**
     * Check if persistent data is stored at the path location
     *
     * @param key a path location
     * @return true if the path has data stored
     */
    public boolean persistentPathExists(String key);
    
    /**
     * Return all entries under a persistent path
     *
     * @param key a path location to return list of entries
     * @return Set of entries under that path
     */
    public Set<String> getChildPersistentPaths(String key);
    
    /**
     * Create an operation listener
     * 
     * @return an <code>ObjectName</code> of the new operation listener
     */
    public ObjectName createOperationListener();


}
