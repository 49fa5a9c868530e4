package com.ibm.streams.management.jmxmp;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Trust manager used by ClientProvider when no truststore and password are set. It accepts the
 * server's certificate chain as presented.
 */
public class ClientTrustManager implements X509TrustManager
{
    @Override
    public void checkClientTrusted (X509Certificate[] chain, String authType)
    {
    }

    @Override
    public void checkServerTrusted (X509Certificate[] chain, String authType)
    {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers ()
    {
        return new X509Certificate[0];
    }
}
