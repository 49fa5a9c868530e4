package com.ibm.streams.management.job;

import java.util.Set;

/**
 * Input port of an {@link Operator}. Input ports can import streams and form connections to output ports.
 * 
 *
 */
public interface OperatorInputPortMXBean extends OperatorPortMXBean {

	/**
	 * Extends the port type "instance.job.operator.port" with an ".input" segment, mirroring the
	 * output port type.
	 */
	public static final String TYPE = "instance.job.operator.port.input";

	/**
	 * Specifies how the application developer wants to select a stream of tuples to import with an input port.
	 * 
	 *
	 */
	public enum ImportType {

			/**
			 * Streams are imported by name.
			 */
			NAME("name"),

			/**
			 * Streams are imported by subscription, an expression on the stream properties that should be selected.
			 */
			SUBSCRIPTION("subscription"),

			/**
			 * Port does not import a stream.
			 */
			NONE("none"),

			/**
			 * The import type is not known.
			 */
			UNKNOWN("unknown");

		/**
		 * Wire form of the import type; NAME travels as "name", not as the constant name.
		 */
		String _apiStr;

		private ImportType(String importType) {
			_apiStr = importType;
		}

		public String toString() {
			return _apiStr;
		}

		/**
		 * Exact, case-sensitive inverse of toString. Null throws NullPointerException, and an
		 * unrecognised string throws IllegalArgumentException rather than returning UNKNOWN.
		 */
		public static ImportType fromString(String importType) {
			if (importType == null) {
				throw new NullPointerException("importType");
			}
			for (ImportType value : ImportType.values()) {
				if (value._apiStr.equals(importType)) {
					return value;
				}
			}
			throw new IllegalArgumentException(importType);
		}
	}

	/**
	 * @return import type for the port
	 */
	public ImportType getImportType();

	/**
	 * @return subscription defined by the application developer
	 */
	public String getImportSubscription();

	/**
	 * @return application scope of the import subscription.
	 */
	public String getImportSubscriptionApplicationScope();

	/**
	 * @return identifier of the {@link Operator} resource of the import subscription
	 */
	public String getImportSubscriptionOperator();

	/**
	 * @return Filter expression used to subscribe to the exported stream.
	 */
	public String getImportFilter();

	/**
	 * @return set of {@link NamedImport} resources defined by the receiving {@link InputPort} resource
	 */
	public Set<NamedImport> getImportNames();

	/**
	 * @return indexes of the {@link Pe} input ports for this port
	 */
	public Set<Integer> getPeInputPorts();
}
