/*
 * Stand-in for the stream runtime's operator API, which is not served by any registry. It holds
 * only the members that the operators and functions of this project use.
 */
package com.ibm.streams.operator;

/**
 * A stream of tuples and punctuation marks.
 */
public interface StreamingData
{
    public enum Punctuation
    {
        /** No more tuples follow on the stream. */
        FINAL_MARKER
    }
}
