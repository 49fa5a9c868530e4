package com.ibm.streams.management.job;

/**
 * Information about an {@link OperatorPortMXBean} resource.
 * 
 *
 */
public interface OperatorPortInformation {

	/**
	 * @return {@link OperatorMXBean } resource identifier for the {@link OperatorPortMXBean } resource.
	 */
	public String getOperator();

	/**
	 * @return Index of the {@link OperatorPortMXBean }
	 */
	public int getIndexWithinOperator();
}
