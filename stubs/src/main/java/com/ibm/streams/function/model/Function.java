/*
 * Stand-in for the stream runtime's operator API, which is not served by any registry. It holds
 * only the members that the operators and functions of this project use.
 */
package com.ibm.streams.function.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a static method as a function callable from the stream language.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Function
{
    String namespace();

    String name();

    String description();

    boolean stateful();
}
