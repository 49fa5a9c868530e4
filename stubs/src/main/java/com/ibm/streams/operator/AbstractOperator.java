/*
 * Stand-in for the stream runtime's operator API, which is not served by any registry. It holds
 * only the members that the operators and functions of this project use.
 */
package com.ibm.streams.operator;

/**
 * Base class of an operator. The runtime calls initialize, allPortsReady, then process and
 * processPunctuation for each input, and shutdown at the end.
 */
public class AbstractOperator
{
    private OperatorContext context;

    public synchronized void initialize(OperatorContext context) throws Exception
    {
        this.context = context;
    }

    public OperatorContext getOperatorContext()
    {
        return context;
    }

    public StreamingOutput<OutputTuple> getOutput(int port)
    {
        return context.getStreamingOutputs().get(port);
    }

    public synchronized void allPortsReady() throws Exception
    {
    }

    public void process(StreamingInput<Tuple> stream, Tuple tuple) throws Exception
    {
    }

    /**
     * Passes the mark on to every output port.
     */
    public void processPunctuation(StreamingInput<Tuple> stream, StreamingData.Punctuation mark) throws Exception
    {
        for (StreamingOutput<OutputTuple> output : context.getStreamingOutputs())
        {
            output.punctuate(mark);
        }
    }

    public synchronized void shutdown() throws Exception
    {
    }
}
