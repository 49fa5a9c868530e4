package com.ibm.streams.management.job;

import java.util.Set;

/**
 * Inbound connection endpoint from a {@link PeOutputPortMXBean} resource off PE.
 * 
 *
 */
public interface PeInputPortMXBean extends PePortMXBean {

	/**
	 * Input side of the PE port type "instance.pe.port".
	 */
	public static final String TYPE = "instance.pe.port.input";

	/**
	 * @return the {@link OperatorInputPortMXBean} endpoints into the PE.
	 * @see #getPe
	 * @see #getTransportType
	 */
	public Set<OperatorPortInformation> getOperatorInputPorts();
}
