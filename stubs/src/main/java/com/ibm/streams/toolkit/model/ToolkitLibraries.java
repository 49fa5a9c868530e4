/*
 * Stand-in for the stream runtime's operator API, which is not served by any registry. It holds
 * only the members that the operators and functions of this project use.
 */
package com.ibm.streams.toolkit.model;

/**
 * Library paths that a toolkit's functions need at run time.
 */
public @interface ToolkitLibraries
{
    String[] value();
}
