/*
 * Stand-in for the stream runtime's operator API, which is not served by any registry. It holds
 * only the members that the operators and functions of this project use.
 */
package com.ibm.streams.operator.model;

/**
 * Declares a Java primitive operator.
 */
public @interface PrimitiveOperator
{
    String name();

    String namespace();

    String description();
}
