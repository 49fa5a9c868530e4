/*
 * Stand-in for the stream runtime's operator API, which is not served by any registry. It holds
 * only the members that the operators and functions of this project use.
 */
package com.ibm.streams.operator.model;

/**
 * Library paths that an operator needs at run time.
 */
public @interface Libraries
{
    String[] value();
}
