/*
 * Stand-in for the stream runtime's operator API, which is not served by any registry. It holds
 * only the members that the operators and functions of this project use.
 */
package com.ibm.streams.operator;

/**
 * An input port of an operator.
 */
public interface StreamingInput<T> extends StreamingData
{
}
