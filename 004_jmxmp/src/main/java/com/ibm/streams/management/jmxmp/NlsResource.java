/*
 * Looks up messages by key in the JmxmpResources bundle and, when arguments are given, fills them
 * in with ICU MessageFormat. The public constants are keys into that bundle, and ClientProvider
 * uses them for its error messages.
 */
package com.ibm.streams.management.jmxmp;

import com.ibm.icu.text.MessageFormat;
import com.ibm.streams.management.jmxmp.nls.JmxmpResources;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Retrieve string based resources.
 */

public class NlsResource
{
    public static final String IBM_COPYRIGHT = " Licensed Materials-Property of ExampleCo                               5724-Y95                                                         (C) Copyright ExampleCo  2016, 2018    All Rights Reserved.      US Government Users Restricted Rights - Use, duplication or      disclosure restricted by GSA ADP Schedule Contract with          ExampleCo                                                                                                                        "; //$NON-NLS-1$

    public static final String UNSUPPORTED_PROTOCOL = "UNSUPPORTED_PROTOCOL"; //$NON-NLS-1$

    public static final String MISSING_ATTRIBUTE = "MISSING_ATTRIBUTE"; //$NON-NLS-1$
    public static final String INVALID_CREDENTIALS = "INVALID_CREDENTIALS"; //$NON-NLS-1$

    /**
     * Get a formatted string resource for default locale.
     */

    public static String getString (String key, Object... args)
    {
        // Uses the JVM default locale at the moment of the call.
        return getString(Locale.getDefault(), key, args);
    }

    /**
     * Get a formatted string resource for specified locale.
     */

    public static String getString (Locale locale, String key, Object... args)
    {
        String value = null;

        // The bundle is resolved on every call; getBundle falls back through parent locales to the
        // base bundle.
        ResourceBundle bundle = ResourceBundle.getBundle(JmxmpResources.class.getCanonicalName(), locale);
        if (bundle != null)
        {
            // A key absent from the bundle throws MissingResourceException instead of returning
            // null.
            value = bundle.getString(key);
            // With no arguments the raw text is returned unformatted, so quotes and braces stay
            // exactly as written in the bundle.
            if (args != null && args.length > 0)
            {
                value = MessageFormat.format(value, args);
            }
        }

        return value;
    }
}
