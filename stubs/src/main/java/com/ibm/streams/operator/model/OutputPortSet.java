/*
 * Stand-in for the stream runtime's operator API, which is not served by any registry. It holds
 * only the members that the operators and functions of this project use.
 */
package com.ibm.streams.operator.model;

/**
 * One set of output ports. A cardinality of -1 means any number of ports.
 */
public @interface OutputPortSet
{
    public enum WindowPunctuationOutputMode
    {
        Generating
    }

    String description();

    int cardinality() default -1;

    boolean optional();

    WindowPunctuationOutputMode windowPunctuationOutputMode();
}
