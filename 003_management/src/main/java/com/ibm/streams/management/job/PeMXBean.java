package com.ibm.streams.management.job;

import com.ibm.streams.management.Metric;
import com.ibm.streams.management.instance.TracingPropertiesMXBean;

import java.util.Set;

import javax.management.ObjectName;

/**
 * @Transient IBM Streams API. The PE executes one or more operators of a {@link JobMXBean} in a process.
 * 
 *
 */
public interface PeMXBean {

	/**
	 * PE type string, a segment directly under "instance" beside "instance.job", even though each
	 * PE belongs to a job.
	 */
	public static final String TYPE = "instance.pe";

	/**
	 * The PE status
	 * 
	 *
	 */
	public enum Status {

			/**
			 * PE has been constructed.
			 */
			CONSTRUCTED("constructed"),

			/**
			 * PE is restarting.
			 */
			RESTARTING("restarting"),

			/**
			 * PE is running.
			 */
			RUNNING("running"),

			/**
			 * PE is in the process of starting.
			 */
			STARTING("starting"),

			/**
			 * PE has been submitted.
			 */
			SUBMITTED("submitted"),

			/**
			 * PE is stopped.
			 */
			STOPPED("stopped"),

			/**
			 * PE is stopping.
			 */
			STOPPING("stopping"),

			/**
			 * The status is not known.
			 */
			UNKNOWN("unknown");

		/**
		 * Wire form; every PE status is a single lower-case word, such as "stopping".
		 */
		String _apiStr;

		private Status(String status) {
			_apiStr = status;
		}

		public String toString() {
			return _apiStr;
		}

		/**
		 * Strings shared with JobMXBean.Status, such as "running" and "constructed", also parse
		 * here, but to this enum's constants, and the two types are not interchangeable. Null and
		 * unmatched strings throw.
		 */
		public static Status fromString(String status) {
			if (status == null) {
				throw new NullPointerException("status");
			}
			for (Status value : Status.values()) {
				if (value._apiStr.equals(status)) {
					return value;
				}
			}
			throw new IllegalArgumentException(status);
		}
	};

	/**
	 * PE Health
	 * 
	 *
	 */
	public enum Health {

			/**
			 * {@link PeMXBean} resource is healthy.
			 */
			HEALTHY("healthy"),

			/**
			 * {@link PeMXBean} resource is partially healthy.
			 */
			PARTIALLY_HEALTHY("partiallyHealthy"),

			/**
			 * {@link PeMXBean} resource is partially unhealthy.
			 */
			PARTIALLY_UNHEALTHY("partiallyUnhealthy"),

			/**
			 * {@link PeMXBean} resource is unhealthy.
			 */
			UNHEALTHY("unhealthy"),

			/**
			 * The health is not known.
			 */
			UNKNOWN("unknown");

		/**
		 * Same wire strings as JobMXBean.Health, including the camel case "partiallyUnhealthy",
		 * but a separate type.
		 */
		String _apiStr;

		private Health(String health) {
			_apiStr = health;
		}

		public String toString() {
			return _apiStr;
		}

		/**
		 * Exact, case-sensitive match. Unmatched input throws IllegalArgumentException with the
		 * input as its message rather than returning UNKNOWN.
		 */
		public static Health fromString(String health) {
			if (health == null) {
				throw new NullPointerException("health");
			}
			for (Health value : Health.values()) {
				if (value._apiStr.equals(health)) {
					return value;
				}
			}
			throw new IllegalArgumentException(health);
		}
	};

	/**
	 * Health of the connections of a Processing Element (PE)
	 * 
	 *
	 */
	public enum ConnectionHealth {

			/**
			 * All the connections are connected.
			 */
			CONNECTED("connected"),

			/**
			 * All the connections are disconnected.
			 */
			DISCONNECTED("disconnected"),

			/**
			 * Some, but not all, connections are connected.
			 */
			PARTIALLY_CONNECTED("partiallyConnected"),

			/**
			 * The connection health is not known.
			 */
			UNKNOWN("unknown");

		/**
		 * PARTIALLY_CONNECTED travels as "partiallyConnected". "connected" and "disconnected" are
		 * also PeConnectionMXBean.Status strings, but they parse to different types.
		 */
		String _apiStr;

		private ConnectionHealth(String health) {
			_apiStr = health;
		}

		public String toString() {
			return _apiStr;
		}

		/**
		 * Null throws NullPointerException with the message "health", the same argument name that
		 * Health.fromString uses.
		 */
		public static ConnectionHealth fromString(String health) {
			if (health == null) {
				throw new NullPointerException("health");
			}
			for (ConnectionHealth value : ConnectionHealth.values()) {
				if (value._apiStr.equals(health)) {
					return value;
				}
			}
			throw new IllegalArgumentException(health);
		}
	};

	/**
	 * Reason for the {@link Pe} status.
	 * 
	 *
	 */
	public enum StatusReason {

			/**
			 * Automatic action.
			 */
			AUTOMATIC("automatic"),

			/**
			 * Process crash.
			 */
			CRASH("crash"),

			/**
			 * Failure.
			 */
			FAILURE("failure"),

			/**
			 * Failure of the underlying resource.
			 */
			RESOURCE_FAILURE("hostFailure"),

			/**
			 * No reason.
			 */
			NONE("none"),

			/**
			 * The status reason is not known.
			 */
			UNKNOWN("unknown"),

			/**
			 * User requested start or stop of the {@link PeMXBean} resource
			 */
			USER_REQUEST("userRequest"),

			/**
			 * Voluntary action.
			 */
			VOLUNTARY("voluntary"),

			/**
			 * No viable resource was available for the PE.
			 */
			NO_VIABLE_RESOURCE("noViableResource"),

			/**
			 * Setting capabilities failed.
			 */
			SET_CAPABILITIES_FAILURE("setCapabilitiesFailure");

		/**
		 * RESOURCE_FAILURE is the one constant whose wire string does not follow its name: it
		 * travels as "hostFailure". Changing that string changes both the toString output and what
		 * fromString accepts.
		 */
		String _apiStr;

		private StatusReason(String reason) {
			_apiStr = reason;
		}

		public String toString() {
			return _apiStr;
		}

		/**
		 * Looking up "resourceFailure" throws IllegalArgumentException; only "hostFailure" maps to
		 * RESOURCE_FAILURE. Null throws NullPointerException.
		 */
		public static StatusReason fromString(String reason) {
			if (reason == null) {
				throw new NullPointerException("reason");
			}
			// Linear scan over the ten constants in declaration order.
			for (StatusReason value : StatusReason.values()) {
				if (value._apiStr.equals(reason)) {
					return value;
				}
			}
			throw new IllegalArgumentException(reason);
		}
	};

	/**
	 * @return identifier of the {@link PeMXBean} resource
	 */
	public String getId();

	/**
	 * @return identifier of the {@link JobMXBean} resource
	 */
	public String getJob();

	/**
	 * @return index of the {@link PeMXBean} resource within a {@link JobMXBean}.
	 */
	public int getIndexWithinJob();

	/**
	 * @return health of {@link PeMXBean} resource.
	 * 
	 * @see Health
	 */
	public Health getHealth();

	/**
	 * @return required connection health for the PE.
	 * 
	 * @see ConnectionHealth
	 */
	public ConnectionHealth getRequiredConnectionsHealth();

	/**
	 * @return optional connection health for the PE.
	 * 
	 * @see ConnectionHealth
	 */
	public ConnectionHealth getOptionalConnectionsHealth();
	
	/**
	 * @return true if the PE is relocatable.
	 */
	public boolean isRelocatable();

	/**
	 * @return true if the PE is restartable.
	 */
	public boolean isRestartable();

	/**
	 * @return {@link InstanceMXBean} resource containing the {@link PeMXBean}
	 */
	public String getInstance();

	/**
	 * @return number of times the {@link PeMXBean} resource has been launched.
	 */
	public int getLaunchCount();

	/**
	 * @return status of the {@link PeMXBean} resource
	 * 
	 * @see Status
	 */
	public Status getStatus();

	/**
	 * @return the reason for the current status.
	 * 
	 * @see StatusReason
	 */
	public StatusReason getStatusReason();

	/**
	 * @return unique identifier of the {@link ResourceMXBean} resource running the {@link Pe} resource
	 */
	public String getResource();

	/**
	 * @return resource tags of the PE.
	 */
	public Set<String> getResourceTags();

	/**
	 * @return unique identifiers of all the {@link Operator} resources defined for the {@link Pe}
	 */
	public Set<String> getOperators();

	/**
	 * @return operating system <code>pid</code>
	 */
	public String getPid();

	/**
	 * @return current working directory used by the process
	 */
	public String retrieveCurrentWorkingPath();

	/**
	 * Start the {@link PeMXBean} resource.
	 * 
	 * @param options the options that modify the behaviour of this operation
	 */
	public void start(String options);

	/**
	 * Stop the {@link PeMXBean} resource.
	 * 
	 * @param options the options that modify the behaviour of this operation
	 */
	public void stop(String options);
	
	/**
	 * @return a {@link com.ibm.streams.management.instance.TracingPropertiesMXBean.Level trace level}
	 */
	public TracingPropertiesMXBean.Level getTracingLevel();

	/**
	 * Assign the tracing level for the {@link PeMXBean} resource.
	 * 
	 * @param level {@link com.ibm.streams.management.instance.TracingPropertiesMXBean.Level Trace level} for the PE
	 */
	public void setTracingLevel(TracingPropertiesMXBean.Level level);

	/**
	 * @return trace of the {@link PeMXBean} resource.
	 */
	public String retrieveApplicationTrace(String destination);

	/**
	 * 
	 * @param destination Either
	 * 			<ul>
	 * 				<li>name of remote directory to copy the file to.</li>
	 * 				<li>local file</li>
	 * 				</ul>
	 * @param filter
	 *            regular expression.
	 * @return the retrieved product log messages
	 */
	public String retrieveProductLogMessages(String destination, String filter);

	/**
	 * Retrieve product log
	 * @param destination Either
	 * 			<ul>
	 * 				<li>name of remote directory to copy the file to.</li>
	 * 				<li>local file</li>
	 * 				</ul>
	 * @return the retrieved product log
	 */
	public String retrieveProductLog(String destination);

	/**
	 * Retrieve console log
	 * 
	 * @param destination Either
	 * 			<ul>
	 * 				<li>name of remote directory to copy the file to.</li>
	 * 				<li>local file</li>
	 * 				</ul>
	 * @return the retrieved console log
	 */
	public String retrieveConsoleLog(String destination);

	/**
	 * @return metric resources reported by this {@link PeMXBean} resource.
	 */
	public Set<Metric> retrieveMetrics(boolean includeDetails);

	/**
	 * Reset all metric statistics.
	 */
	public void resetMetricStatistics();

	/**
	 * Metric snapshot
	 * 
	 * @param includeDetails if true, includes additional details like {@link Metric#getDescription description} and {@link Metric#getType type}
	 * @return Metric snapshot
	 */
	public String snapshotMetrics(boolean includeDetails);

	/**
	 * Snapshot of the {@link PeMXBean} resource
	 * 
	 * @param duration the time interval over which to collect results (in seconds)
	 * @param includeDetails if true, includes additional details like {@link Metric#getDescription description} and {@link Metric#getType type}
	 * @return snapshot collected over a duration
	 */
	public String snapshot(int duration, boolean includeDetails);

	/**
	 * @return connections of this {@link PeMXBean } resource
	 */
	public Set<String> getConnections();

	/**
	 * @return indexes of the {@link PeInputPortMXBean} resources.
	 */
	public Set<Integer> getInputPorts();

	/**
	 * @return indexes of the {@link PeOutputPortMXBean} resources.
	 */
	public Set<Integer> getOutputPorts();

	/**
	 * Create an operation listener
	 * 
	 * @return an <code>ObjectName</code> of the new operation listener
	 */
	public ObjectName createOperationListener();

}
