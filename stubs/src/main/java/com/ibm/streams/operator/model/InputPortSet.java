/*
 * Stand-in for the stream runtime's operator API, which is not served by any registry. It holds
 * only the members that the operators and functions of this project use.
 */
package com.ibm.streams.operator.model;

/**
 * One set of input ports. A cardinality of -1 means any number of ports.
 */
public @interface InputPortSet
{
    public enum WindowMode
    {
        NonWindowed
    }

    public enum WindowPunctuationInputMode
    {
        Oblivious
    }

    String description();

    int cardinality() default -1;

    boolean optional();

    WindowMode windowingMode();

    WindowPunctuationInputMode windowPunctuationInputMode();
}
