package com.ibm.streams.management.jmxmp.nls;

import com.ibm.streams.management.jmxmp.NlsResource;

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
            { NlsResource.UNSUPPORTED_PROTOCOL, "The {0} protocol is not supported." }, //$NON-NLS-1$
            { NlsResource.MISSING_ATTRIBUTE, "The {0} attribute is not set." }, //$NON-NLS-1$
            { NlsResource.INVALID_CREDENTIALS, "No valid credentials were provided." }, //$NON-NLS-1$
        };
    }
}
