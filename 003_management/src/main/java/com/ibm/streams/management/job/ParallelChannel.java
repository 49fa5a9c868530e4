package com.ibm.streams.management.job;

/**
 * Parallel Channel or Region information about an {@link OperatorMXBean} resource.
 * 
 * 
 *
 */
public interface ParallelChannel {
	/**
	 * @return logical name of the {@link OperatorMXBean } resource. See {@link OperatorMXBean#getLogicalName}
	 */
	public String getLogicalOperatorName();

	/**
	 * @return Index of the channel within the parallel region.
	 */
	public int getIndexWithinRegion();
}
