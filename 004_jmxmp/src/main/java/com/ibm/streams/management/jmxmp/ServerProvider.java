/*
 * Builds a JMXMP connector server for "jmxmp" service URLs, working on a copy of the caller's
 * environment and always putting a CredentialAuthenticator into it. The TLS protocol comes from
 * the environment, then the system property of the same key, then TLSv1.2. The value "none" leaves
 * only SASL/PLAIN. Otherwise the keystore path and password are found in the same order, loaded as
 * JKS, and turned into an SSL socket factory that is handed to the connector. Any failure after
 * the protocol check is printed and the method returns null.
 */
package com.ibm.streams.management.jmxmp;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerProvider;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.jmxmp.JMXMPConnectorServer;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Streams Java Management Extensions Message Protocol (JMXMP) server provider.
 * This provider will create a JMXMPConnectorServer using the Streams supplied
 * authenticator (CredentialAuthenticator).
 */
public class ServerProvider
implements JMXConnectorServerProvider
{
    public static final String IBM_COPYRIGHT = " Licensed Materials - Property of Example Corp.  All Rights Reserved. ";
    private static final String DEFAULT_SSL_PROTOCOL = "TLSv1.2";

    /*
     * (non-Javadoc)
     *
     * @see
     * javax.management.remote.JMXConnectorServerProvider#newJMXConnectorServer
     * (javax.management.remote.JMXServiceURL, java.util.Map,
     * javax.management.MBeanServer)
     */
    @Override
    public JMXConnectorServer newJMXConnectorServer(JMXServiceURL serviceURL,
            Map<String,?> environment,
            MBeanServer mbeanServer)
            throws IOException
    {
        // The URL protocol is checked before anything else, so an unsupported URL fails without
        // touching the environment.
        if (!serviceURL.getProtocol().equals("jmxmp"))
            throw new MalformedURLException(
                    NlsResource.getString(NlsResource.UNSUPPORTED_PROTOCOL, serviceURL
                            .getProtocol()));

        JMXMPConnectorServer server =null;
        try {
            Map<String,Object> env = new HashMap<String,Object>();
            // Copying into a new map keeps the caller's map unchanged while the keys below are
            // added or removed.
            env.putAll(environment); // Note:  We are assuming no null keys.

            // always force our authenticator   
            env.put("jmx.remote.authenticator", new CredentialAuthenticator());

            // need to setup tls context
            String sslProtocol = getProtocol(env);
            // For example, with no protocol in the environment and no system property, the value
            // is TLSv1.2, so this branch runs and a keystore is required.
            if (!sslProtocol.equals("none")) {
                // have to enable ssl
                String keystore = getKeystore(env);
                String keypw = getKeystorePw(env);

                // The same password opens the store and its keys; if the path or password is
                // missing, the getters throw IllegalStateException, which the catch below handles.
                KeyStore ks = KeyStore.getInstance("JKS");
                FileInputStream ksFis = new FileInputStream(keystore);
                ks.load(ksFis, keypw.toCharArray());
                ksFis.close();

                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(ks, keypw.toCharArray());

                // The same string is also written as the enabled protocols, so it must be one
                // protocol name that SSLContext accepts.
                SSLContext ctxt = SSLContext.getInstance(sslProtocol);
                ctxt.init(kmf.getKeyManagers(), null, null);    // use defaults 

                SSLSocketFactory ssf = new CredentialSSLSocketFactory(ctxt.getSocketFactory());

                env.put("jmx.remote.profiles", "TLS SASL/PLAIN");
                env.put("jmx.remote.tls.enabled.protocols", sslProtocol);
                env.put("jmx.remote.tls.socket.factory", ssf);
            }
            else {
                env.put("jmx.remote.profiles", "SASL/PLAIN");
                // TLS is off, so drop the protocol setting entirely
                env.remove("jmx.remote.tls.enabled.protocols");
            }

            server = new JMXMPConnectorServer(serviceURL, env, mbeanServer);
        } 
        catch (Exception e)
        {
            // Callers get null rather than an exception when keystore loading or server creation
            // fails.
            e.printStackTrace();
        }
            
        return server;
    }
    /**
     * The environment wins, then the system property, then TLSv1.2; "none" is returned as is for
     * the caller to test.
     */
    private String getProtocol(Map<String,Object> env)
    {
        // env takes precidence
        String protocol = (String)env.get("jmx.remote.tls.enabled.protocols");

        if (protocol == null)
        {
            protocol = System.getProperty("jmx.remote.tls.enabled.protocols");

            if (protocol == null)
                protocol = DEFAULT_SSL_PROTOCOL; // default to TLSv1.2
        }
        return protocol;
    }
    private String getKeystore(Map<String,Object> env)
    {
        String keystore = (String)env.get("javax.net.ssl.keyStore");

        if (keystore == null)
        {
            keystore = System.getProperty("javax.net.ssl.keyStore");
        }

        if (keystore == null)
            throw new IllegalStateException(NlsResource.getString(NlsResource.MISSING_ATTRIBUTE,"javax.net.ssl.keyStore"));

        return keystore;
    }
    private String getKeystorePw(Map<String,Object> env)
    {
        String keypw =(String)env.get("javax.net.ssl.keyStorePassword");

        if (keypw == null)
        {
            keypw = System.getProperty("javax.net.ssl.keyStorePassword");
        }

        if (keypw == null)
            throw new IllegalStateException(NlsResource.getString(NlsResource.MISSING_ATTRIBUTE,"javax.net.ssl.keyStorePassword"));

        return keypw;
    }
}
