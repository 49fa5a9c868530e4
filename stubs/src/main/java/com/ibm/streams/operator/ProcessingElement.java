/*
 * Stand-in for the stream runtime's operator API, which is not served by any registry. It holds
 * only the members that the operators and functions of this project use.
 */
package com.ibm.streams.operator;

/**
 * The processing element, within a job, that hosts an operator.
 */
public interface ProcessingElement
{
    public String getPEId();

    public String getJobId();
}
