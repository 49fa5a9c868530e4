/*
 * Stand-in for the stream runtime's operator API, which is not served by any registry. It holds
 * only the members that the operators and functions of this project use.
 */
package com.ibm.streams.operator;

/**
 * An output port of an operator.
 */
public interface StreamingOutput<T> extends StreamingData
{
    public T newTuple();

    public void submit(T tuple) throws Exception;

    public void punctuate(Punctuation mark) throws Exception;
}
