package com.ibm.streams.management.job;

import com.ibm.streams.management.Metric;

import java.util.Set;

/**
 * PE connection between a {@link PeOutputPortMXBean} resource and a {@link PeInputPortMXBean} resource.
 * 
 *
 */
public interface PeConnectionMXBean {

	/**
	 * PE connections are typed under "instance.pe", not under the job path that operator
	 * connections use.
	 */
	public static final String TYPE = "instance.pe.connection";

	/**
	 * The physical connection status of a PeConnection.
	 * 
	 *
	 */
	public enum Status {

			/**
			 * The physical connection is closed.
			 */
			CLOSED("closed"),

			/**
			 * The physical connection is established.
			 */
			CONNECTED("connected"),

			/**
			 * The physical connection is being established.
			 */
			CONNECTING("connecting"),

			/**
			 * The physical connection is disconnected.
			 */
			DISCONNECTED("disconnected"),

			/**
			 * The physical connection is in its initial state.
			 */
			INITIAL("initial"),

			/**
			 * The state is not known.
			 */
			UNKNOWN("unknown");

		/**
		 * Wire form of the connection status; all values are single lower-case words.
		 */
		String _apiStr;

		private Status(String status) {
			_apiStr = status;
		}

		public String toString() {
			return _apiStr;
		}

		/**
		 * This Status is separate from JobMXBean.Status and PeMXBean.Status, although "unknown"
		 * parses in all three. Null and unmatched strings throw instead of yielding UNKNOWN.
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
	 * @return {@link PeConnection} resource identifier 
	 */
	public String getId();

	/**
	 * @return unique identifier of the source {@link PeMXBean} resource of the connection
	 */
	public String getSourcePe();

	/**
	 * @return unique identifier of the target {@link PeMXBean} resource of the connection
	 */
	public String getTargetPe();

	/**
	 * @return if true, the connection is required.
	 */
	public boolean isRequired();

	/**
	 * @return source PE's {@link PeOutputPortMXBean} index
	 */
	public int getSourceOutputPort();

	/**
	 * @return target PE's {@link PeInputPortMXBean} index
	 */
	public int getTargetInputPort();

	/**
	 * @return status of the {@link PeConnection} resource
	 * 
	 * @see Status
	 */
	public Status getStatus();

	/**
	 * Transport type of a PE port.
	 * 
	 *
	 */
	public enum Transport {

			/**
			 * TCP transport.
			 */
			TCP("tcp"),

			/**
			 * LLM RUM TCP transport.
			 */
			LLM_RUM_TCP("llm-rum-tcp"),

			/**
			 * LLM RUM InfiniBand transport.
			 */
			LLM_RUM_IB("llm-rum-ib"),

			/**
			 * The transport is not known.
			 */
			UNKNOWN("unknown");

		/**
		 * Wire strings use hyphens, which identifiers cannot hold, so LLM_RUM_IB travels as
		 * "llm-rum-ib".
		 */
		String _apiStr;

		private Transport(String transport) {
			_apiStr = transport;
		}

		public String toString() {
			return _apiStr;
		}

		/**
		 * Exact match, so "LLM_RUM_TCP" and "llm_rum_tcp" throw IllegalArgumentException. Null
		 * throws NullPointerException.
		 */
		public static Transport fromString(String transport) {
			if (transport == null) {
				throw new NullPointerException("transport");
			}
			for (Transport value : Transport.values()) {
				if (value._apiStr.equals(transport)) {
					return value;
				}
			}
			throw new IllegalArgumentException(transport);
		}
	}


	/**
	 * @return unique identifier of {@link Job} resource containing the source {@link PeMXBean} resource
	 */
	public String getSourceJob();

	/**
	 * @return unique identifier of {@link Job} resource containing the target {@link PeMXBean} resource
	 */
	public String getTargetJob();

	/**
	 * @return metric resources reported by this {@link PeConnection} resource.
	 */
	public Set<Metric> retrieveMetrics();
}
