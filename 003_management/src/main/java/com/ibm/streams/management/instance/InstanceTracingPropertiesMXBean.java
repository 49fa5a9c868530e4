package com.ibm.streams.management.instance;

import com.ibm.streams.management.domain.DomainTracingPropertiesMXBean;

/**
 * MXBean interface for managing an instance's trace file properties.
 */
public interface InstanceTracingPropertiesMXBean {

    /**
     * Get the default trace level for the instance.
     */
    public DomainTracingPropertiesMXBean.Level getDefaultLevel();

    /**
     * Set the default trace level for the instance.
     * 
     * @param level New trace level.
     */
    public void setDefaultLevel(final DomainTracingPropertiesMXBean.Level level);

    /**
     * Get the maximum number of trace files to maintain in the trace directory
     * before deleting the oldest file.
     * @return Maximum number of trace files.
     */
    public int getMaximumFileCount();

    /**
     * Set the maximum number of trace files to maintain in the trace directory
     * before deleting the oldest file.
     * 
     * @param value Maximum number of trace files.
     */
    public void setMaximumFileCount(final int value);

    /**
     * Get the maximum size of a trace file.
     * @return Maximum size of a trace file.
     */
    public int getMaximumFileSize();

    /**
     * Set the maximum size of a trace file.
     * 
     * @param value Maximum size of a trace file.
     */
    public void setMaximumFileSize(final int value);
}
