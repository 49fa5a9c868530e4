/*
 * Stand-in for the stream runtime's operator API, which is not served by any registry. It holds
 * only the members that the operators and functions of this project use.
 */
package com.ibm.streams.operator.types;

/**
 * A blob attribute: a sequence of bytes.
 */
public interface Blob
{
    public byte[] getData();
}
