package com.ibm.streams.management.jmxmp.nls;

import java.util.ListResourceBundle;

/**
 * English messages of the JMXMP connector providers, read through NlsResource.
 */
public class JmxmpResources extends ListResourceBundle
{
    @Override
    protected Object[][] getContents ()
    {
        return new Object[][] {
            { "UNSUPPORTED_PROTOCOL", "The {0} protocol is not supported." }, //$NON-NLS-1$ //$NON-NLS-2$
            { "MISSING_ATTRIBUTE", "The {0} attribute is not set." }, //$NON-NLS-1$ //$NON-NLS-2$
            { "INVALID_CREDENTIALS", "No valid credentials were provided." }, //$NON-NLS-1$ //$NON-NLS-2$
        };
    }
}
