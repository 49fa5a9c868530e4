package com.ibm.streams.management.job;

import com.ibm.streams.management.Metric;

import java.util.Set;

/**
 * Port of an {@link Operator} resource.
 * 
 *
 */
public interface OperatorPortMXBean {

	/**
	 * Base port type, to which the input and output port types append ".input" and ".output".
	 * Ports of a PE use the separate "instance.pe.port" path.
	 */
	public static final String TYPE = "instance.job.operator.port";

	/**
	 * Index counting starts at 0.
	 * 
	 * @return index of this port within the operator.
	 */
	public int getIndexWithinOperator();

	/**
	 * @return identifier of the given {@link Job} resource for the {@link Operator} resource.
	 */
	public String getJob();

	/**
	 * @return identifier of the given {@link Operator} resource for this port.
	 */
	public String getOperator();

	/**
	 * @return name of this {@link OperatorPortMXBean} resource.
	 */
	public String getName();

	/**
	 * @return {@link Pe} resource identifier for the {@link OperatorPortMXBean} resource of this port.
	 */
	public String getPe();

	/**
	 * @return connections of this {@link OperatorPortMXBean} resource
	 */
	public Set<String> getConnections();

	/**
	 * @return metric resources reported by this port.
	 */
	public Set<Metric> retrieveMetrics();
}
