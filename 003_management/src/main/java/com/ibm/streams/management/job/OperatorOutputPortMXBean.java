package com.ibm.streams.management.job;

import java.util.List;
import java.util.Set;

/**
 * Output port of an {@link Operator}. Output ports can export streams and form connections to {@link InputPort} resources.
 * 
 *
 */
public interface OperatorOutputPortMXBean extends OperatorPortMXBean {

	/**
	 * Output counterpart of "instance.job.operator.port.input"; both add one segment to the
	 * operator port type.
	 */
	public static final String TYPE = "instance.job.operator.port.output";

	/**
	 * Specifies how the output stream is exported, either by {@link #getExportName name} or by {@link #getExportProperties properties}.
	 * 
	 *
	 */
	public enum ExportType {

			/**
			 * The stream is exported by the name given by {@link #getExportName }.
			 */
			NAME("name"),

			/**
			 * The stream is exported with the properties given by {@link #getExportProperties }.
			 */
			PROPERTIES("properties"),

			/**
			 * Port does not export a stream.
			 */
			NONE("none"),

			/**
			 * The export type is not known.
			 */
			UNKNOWN("unknown");

		/**
		 * Wire form of the export type. The strings "name" and "none" coincide with ImportType's,
		 * so parse with the enum of the field in question.
		 */
		String _apiStr;

		private ExportType(String exportType) {
			_apiStr = exportType;
		}

		public String toString() {
			return _apiStr;
		}

		/**
		 * Case-sensitive exact match. Null and unmatched strings throw, and UNKNOWN is returned
		 * only for the literal "unknown".
		 */
		public static ExportType fromString(String exportType) {
			if (exportType == null) {
				throw new NullPointerException("exportType");
			}
			for (ExportType value : ExportType.values()) {
				if (value._apiStr.equals(exportType)) {
					return value;
				}
			}
			throw new IllegalArgumentException(exportType);
		}
	}

	/**
	 * @return export type of the port.
	 */
	public ExportType getExportType();

	/**
	 * @return assigned export name of the stream. Only available with {@link #getExportType} of {@link ExportType#NAME}
	 */
	public String getExportName();

	/**
	 * @return name of the stream of the port
	 */
	public String getStreamName();

	/**
	 * @return identifier of the exporting {@link Operator} resource
	 */
	public String getExportOperator();
	
	/**
	 * @return Attributes of the exported stream. Only available with {@link #getExportType } of {@link ExportType#PROPERTIES}.
	 */
	public List<StreamProperty> getExportProperties();

	/**
	 * @return true if a filter is allowed on the exported stream
	 */
	public boolean getExportFilterAllowed();

	/**
	 * @return indexes of the {@link Pe} output ports for this port
	 */
	public Set<Integer> getPeOutputPorts();

	/**
	 * @return true if the stream is viewable.
	 */
	public boolean isStreamViewable();

	/**
	 * @return the type of the stream
	 */
	public String retrieveStreamType();
}
