/*
 * Stand-in for the stream runtime's operator API, which is not served by any registry. It holds
 * only the members that the operators and functions of this project use.
 */
package com.ibm.streams.operator;

/**
 * A tuple being built for an output port.
 */
public interface OutputTuple
{
    /**
     * Copies every attribute of the given tuple.
     */
    public void assign(Tuple tuple);

    public void setString(String attribute, String value);

    public void setInt(String attribute, int value);
}
