package com.ibm.streams.management.job;

import com.ibm.streams.management.Metric;

import java.util.Set;

/**
 * Port of a {@link PeMXBean} resource.
 * 
 *
 */
public interface PePortMXBean {

	/**
	 * Base type for PE ports, one segment below "instance.pe". The input and output port types
	 * append ".input" and ".output".
	 */
	public static final String TYPE = "instance.pe.port";

	/**
	 * @return index of this port within the {@link PeMXBean}
	 */
	public int getIndexWithinPe();

	/**
	 * @return identifier of the given {@link Job} resource for the {@link PeMXBean} resource.
	 */
	public String getJob();

	/**
	 * @return identifier of the given {@link PeMXBean} resource for this port.
	 */
	public String getPe();

	/**
	 * @return identifier of this port.
	 */
	public String getId();

	/**
	 * @return type of transport used by this port.
	 */
	public PeConnectionMXBean.Transport getTransportType();

	/**
	 * @return connections of this port
	 */
	public Set<String> getConnections();

	/**
	 * @return metric resources reported by this port.
	 */
	public Set<Metric> retrieveMetrics();
}
