/*
 * Stand-in for the stream runtime's operator API, which is not served by any registry. It holds
 * only the members that the operators and functions of this project use.
 */
package com.ibm.streams.operator;

import com.ibm.streams.operator.types.Blob;

/**
 * A tuple read from an input port, with its attributes by name.
 */
public interface Tuple
{
    public String getString(String attribute);

    public Blob getBlob(String attribute);
}
