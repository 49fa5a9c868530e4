/*
 * Stand-in for the stream runtime's operator API, which is not served by any registry. It holds
 * only the members that the operators and functions of this project use.
 */
package com.ibm.streams.operator;

import java.util.List;

/**
 * What the runtime tells an operator about where it runs.
 */
public interface OperatorContext
{
    public String getName();

    public ProcessingElement getPE();

    public List<StreamingOutput<OutputTuple>> getStreamingOutputs();
}
