package com.ibm.streams.management.job;

import java.util.Set;

/**
 * Outbound connection endpoint to a destination {@link PeInputPortMXBean} resource off the PE.
 * 
 *
 */
public interface PeOutputPortMXBean extends PePortMXBean {
	
	/**
	 * Output side of the PE port type "instance.pe.port".
	 */
	public static final String TYPE = "instance.pe.port.output";

	/**
	 * @return the {@link OperatorOutputPortMXBean} endpoints from the PE.
	 * @see #getPe
	 * @see #getTransportType
	 */
	Set<OperatorPortInformation> getOperatorOutputPorts();
}
