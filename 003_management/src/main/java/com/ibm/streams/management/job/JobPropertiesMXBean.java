package com.ibm.streams.management.job;

/**
 * Properties for {@link JobMXBean} resource
 * 
 *
 */
public interface JobPropertiesMXBean {

	/**
	 * Threading models for a job.
	 */
	public enum ThreadingModel {

		/**
		 * {@link JobMXBean#getThreadingModel()} value, when the job threading model is not explicitly defined.
		 */
		NOT_SPECIFIED("notSpecified"),

		/**
		 * Automatic threading model.
		 */
		AUTOMATIC("automatic"),

		/**
		 * Manual threading model.
		 */
		MANUAL("manual"),

		/**
		 * Dedicated threading model.
		 */
		DEDICATED("dedicated"),

		/**
		 * Dynamic threading model, configured by {@link JobMXBean#getDynamicThreadingElastic}
		 * and {@link JobMXBean#getDynamicThreadingThreadCount}.
		 */
		DYNAMIC("dynamic");

		/**
		 * Wire form of the threading model. NOT_SPECIFIED travels as "notSpecified", which is the
		 * value reported when the job sets no threading model.
		 */
		String _apiStr;

		private ThreadingModel(String threadingModel) {
			_apiStr = threadingModel;
		}

		public String toString() {
			return _apiStr;
		}

		/**
		 * Exact, case-sensitive inverse of toString. Null throws NullPointerException naming the
		 * argument, and an unrecognised string throws IllegalArgumentException. No constant serves
		 * as a default for bad input.
		 */
		public static ThreadingModel fromString(String threadingModel) {
			if (threadingModel == null) {
				throw new NullPointerException("threadingModel");
			}
			for (ThreadingModel value : ThreadingModel.values()) {
				if (value._apiStr.equals(threadingModel)) {
					return value;
				}
			}
			throw new IllegalArgumentException(threadingModel);
		}
	}

	/**
	 * Fusion schemes for jobs. The fusion scheme determines the manner in which the operators are fused into processing elements (PEs).
	 */
	public enum FusionScheme {

		/**
		 * Legacy fusion.
		 */
		LEGACY("legacy"),

		/**
		 * Automatic fusion.
		 */
		AUTOMATIC("automatic"),

		/**
		 * Manual fusion.
		 */
		MANUAL("manual");

		/**
		 * ThreadingModel and FusionScheme both have AUTOMATIC and MANUAL with identical wire
		 * strings. A string alone does not tell which enum it belongs to, so parse it with the
		 * enum the field expects.
		 */
		String _apiStr;

		private FusionScheme(String fusionScheme) {
			_apiStr = fusionScheme;
		}

		public String toString() {
			return _apiStr;
		}

		/**
		 * Same rules as ThreadingModel.fromString. This enum has no UNKNOWN or NOT_SPECIFIED
		 * constant, so every unmatched string is an error.
		 */
		public static FusionScheme fromString(String fusionScheme) {
			if (fusionScheme == null) {
				throw new NullPointerException("fusionScheme");
			}
			for (FusionScheme value : FusionScheme.values()) {
				if (value._apiStr.equals(fusionScheme)) {
					return value;
				}
			}
			throw new IllegalArgumentException(fusionScheme);
		}
	}

	/**
	 * Placement schemes for jobs. The placement scheme determines how processing elements (PEs) are placed on hosts.
	 */
	public enum PlacementScheme {

		/**
		 * Legacy placement.
		 */
		LEGACY("legacy"),

		/**
		 * Placement balanced across the job.
		 */
		BALANCED_JOB("balancedJob"),

		/**
		 * Placement balanced across the {@link Instance} resource.
		 */
		BALANCED_INSTANCE("balancedInstance");

		/**
		 * Two-word schemes use camel case on the wire, for example BALANCED_JOB is "balancedJob".
		 */
		String _apiStr;

		private PlacementScheme(String placementScheme) {
			_apiStr = placementScheme;
		}

		public String toString() {
			return _apiStr;
		}

		/**
		 * Constant names are rejected too, so "BALANCED_JOB" throws IllegalArgumentException.
		 */
		public static PlacementScheme fromString(String placementScheme) {
			if (placementScheme == null) {
				throw new NullPointerException("placementScheme");
			}
			for (PlacementScheme value : PlacementScheme.values()) {
				if (value._apiStr.equals(placementScheme)) {
					return value;
				}
			}
			throw new IllegalArgumentException(placementScheme);
		}
	}

	/**
	 * Methods for sharing resources between jobs.
	 */
	public enum JobResourceSharing {

		/**
		 * The resources for the job are not shared with other jobs.
		 */
		SAME_JOB("sameJob"),

		/**
		 * The resources requested for the job can be shared with other jobs owned by the same user.
		 */
		SAME_USER("sameUser"),

		/**
		 * The resources requested for the job can be shared with other jobs in the instance.
		 */
		SAME_INSTANCE("sameInstance");

		/**
		 * Wire form in camel case, for example SAME_USER is "sameUser".
		 */
		String _apiStr;

		private JobResourceSharing(String share) {
			_apiStr = share;
		}

		public String toString() {
			return _apiStr;
		}

		/**
		 * Null throws NullPointerException with the message "share". An unmatched string throws
		 * IllegalArgumentException carrying the input.
		 */
		public static JobResourceSharing fromString(String share) {
			if (share == null) {
				throw new NullPointerException("share");
			}
			for (JobResourceSharing value : JobResourceSharing.values()) {
				if (value._apiStr.equals(share)) {
					return value;
				}
			}
			throw new IllegalArgumentException(share);
		}
	}

	/**
	 * Job's CheckpointRepository
	 */
	public enum CheckpointRepository {

		/**
		 * Wire strings are camel case: FILE_SYSTEM is "fileSystem" and NOT_SPECIFIED is
		 * "notSpecified".
		 */
		FILE_SYSTEM("fileSystem"),
		NOT_SPECIFIED("notSpecified"),
		REDIS("redis");

		String _apiStr;

		private CheckpointRepository(String repository) {
			_apiStr = repository;
		}

		public String toString() {
			return _apiStr;
		}

		/**
		 * Exact match only. Null and unmatched strings throw, so a repository value outside these
		 * three cannot be parsed.
		 */
		public static CheckpointRepository fromString(String repository) {
			if (repository == null) {
				throw new NullPointerException("repository");
			}
			for (CheckpointRepository value : CheckpointRepository.values()) {
				if (value._apiStr.equals(repository)) {
					return value;
				}
			}
			throw new IllegalArgumentException(repository);
		}
	}

	/**
	 * Job's TransportSecurityType
	 */
	public enum TransportSecurityType {

		/**
		 * Unlike the other enums here, the wire strings keep the protocols' mixed case. Only NONE
		 * is lower case, as "none".
		 */
		SSLv3("SSLv3"),
		TLSv1("TLSv1"),
		/**
		 * An identifier cannot hold a dot, so TLSv1_1 travels as "TLSv1.1" and TLSv1_2 as
		 * "TLSv1.2".
		 */
		TLSv1_1("TLSv1.1"),
		TLSv1_2("TLSv1.2"),
		NONE("none");

		String _apiStr;

		private TransportSecurityType(String securityType) {
			_apiStr = securityType;
		}

		public String toString() {
			return _apiStr;
		}

		/**
		 * Matching is case sensitive, so "tlsv1.2" and "TLSv1_2" are rejected. Only the exact wire
		 * string, such as "TLSv1.2", parses.
		 */
		public static TransportSecurityType fromString(String securityType) {
			if (securityType == null) {
				throw new NullPointerException("securityType");
			}
			for (TransportSecurityType value : TransportSecurityType.values()) {
				if (value._apiStr.equals(securityType)) {
					return value;
				}
			}
			throw new IllegalArgumentException(securityType);
		}
	}

	/**
	 * @return checkpoint repository of the job.
	 * 
	 * @see CheckpointRepository
	 */
	public CheckpointRepository getCheckpointRepository();

	/**
	 * @return configuration parameters for the checkpoint repository in serialized form.
	 */
	public String getCheckpointRepositoryConfiguration();

	/**
	 * @return the job's TransportSecurityType.
	 */
	public TransportSecurityType getTransportSecurityType();

	/**
	 * @return maximum number of CPU to be used for the job on each host.
	 */
	public int getCpuMaximum();

	/**
	 * Assign the maximum number of CPU to be used for the job on each host.
	 * 
	 * @param cpuMaximum Maximum number of CPU to use
	 */
	public void setCpuMaximum(int cpuMaximum);

	/**
	 * @return true, if processing elements in the job should be restarted when the underlying resources are not available
	 */
	public boolean getRestartPesOnResourceFailure();

	/**
	 * Assign if processing elements in the job should be restarted when the underlying resources are not available
	 * 
	 * @param restart Restart PEs on resource failure
	 */
	public void setRestartPesOnResourceFailure(boolean restart);

	/**
	 * @return the time (in seconds) to wait before restarting the processing elements.
	 */
	public int getRestartPesOnResourceFailureWaitTime();

	/**
	 * Assign the time (in seconds) to wait before restarting the processing elements.
	 * 
	 * @param waitTime the time (in seconds) to wait before restarting the processing elements.
	 */
	public void setRestartPesOnResourceFailureWaitTime(int waitTime);

	/**
	 * @return job's {@link com.ibm.streams.management.job.JobPropertiesMXBean.ThreadingModel} for concurrency
	 */
	public ThreadingModel getThreadingModel();

	/**
	 * Assign how to create the concurrency for the operator pipeline in a job
	 * 
	 * @param threadingModel {@link com.ibm.streams.management.job.JobPropertiesMXBean.ThreadingModel Threading model}
	 */
	public void setThreadingModel(ThreadingModel threadingModel);

	/**
	 * @return true if elastic mode is enabled for dynamic threading, or null if not set
	 */
	public Boolean getDynamicThreadingElastic();
	
	/**
	 * Assign how the thread pool should be configured for dynamic threading
	 * 
	 * @param elastic true if elastic mode is enabled. False if there is to be a fixed number of threads.
	 */
	public void setDynamicThreadingElastic(Boolean elastic);

	/**
	 * @return thread count for the {@link ThreadingModel#DYNAMIC} thread model, or null if not set
	 */
	public Integer getDynamicThreadingThreadCount();
	
	/**
	 * Assign thread count for the {@link ThreadingModel#DYNAMIC} thread model
	 * @param count thread count
	 */
	public void setDynamicThreadingThreadCount(Integer count);
	
}
