/*
 * Runs both JMXMP providers for real through the JDK's connector factories, on localhost. One
 * server uses TLS with a server keystore; the other has TLS protocols set to "none". Both servers
 * share a SASL callback handler. It records each authentication ID, accepts IDs ending in " admin"
 * with password secret or the client certificate's credential string, and caches the accepted
 * password with CredentialAuthenticator. Each server hosts a proxy InstanceMXBean that records the
 * caller's Subject and answers "inst1", so a test connects, calls getName, and inspects the last
 * Subject or IDs. Servers, keys and the recorded lists are static and shared by all tests.
 */
package com.ibm.streams.management.jmxmp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.streams.management.ObjectNameBuilder;
import com.ibm.streams.management.instance.InstanceMXBean;
import com.sun.jdmk.security.sasl.AuthenticateCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.nio.file.Files;
import java.security.AccessController;
import java.security.Security;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.management.JMX;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.sasl.AuthorizeCallback;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Both providers, loaded by the JDK's connector factories, on localhost. The server accepts
 * admin:secret and the client certificate of Keys.
 */
public class JmxmpConnectorTest
{
    /**
     * Package that the connector factories search for the jmxmp client and server providers.
     */
    private static final String PROVIDERS = "com.ibm.streams.management";

    private static Keys keys;
    private static X509Certificate clientCertificate;
    private static String certificateCredential;
    private static JMXConnectorServer tlsServer;
    private static JMXConnectorServer plainServer;

    /** What the server saw: authentication ids, and the Subject of each call. */
    private static final List<String> authenticationIds = new CopyOnWriteArrayList<>();
    /**
     * Server threads add to these lists while test threads read them, hence the copy-on-write
     * lists.
     */
    private static final List<Subject> callers = new CopyOnWriteArrayList<>();

    @BeforeAll
    static void startServers () throws Exception
    {
        // The JMXMP TLS server profile needs Bouncy Castle's JSSE provider on this Java.
        Security.insertProviderAt(new BouncyCastleJsseProvider(), 1);
        // These are appended after the JSSE provider, which was inserted at position 1 so that it
        // is chosen first.
        Security.addProvider(new BouncyCastleProvider());
        Security.addProvider(new com.sun.jdmk.security.sasl.Provider());

        keys = Keys.get();
        clientCertificate = (X509Certificate)CertificateFactory.getInstance("X509").generateCertificate(Files.newInputStream(keys.clientPem));
        // The certificate's credential is "x509:" plus the Base64 of its encoded form; the handler
        // accepts a password equal to this string as a certificate login.
        certificateCredential = "x509:" + Base64.getEncoder().encodeToString(clientCertificate.getEncoded());

        Map<String, Object> env = serverEnvironment();
        // The TLS server needs a keystore; without one the server is not created, which is tested
        // at the end.
        env.put("javax.net.ssl.keyStore", keys.serverKeystore.toString());
        env.put("javax.net.ssl.keyStorePassword", Keys.PASSWORD);
        tlsServer = startServer(env);

        env = serverEnvironment();
        // "none" turns TLS off for the second server, which takes passwords in the clear.
        env.put("jmx.remote.tls.enabled.protocols", "none");
        plainServer = startServer(env);
    }

    @AfterAll
    static void stopServers () throws IOException
    {
        tlsServer.stop();
        plainServer.stop();
    }

    private static Map<String, Object> serverEnvironment ()
    {
        CallbackHandler handler = callbacks -> {
            for (Object callback : callbacks)
            {
                if (callback instanceof AuthenticateCallback)
                {
                    AuthenticateCallback authenticate = (AuthenticateCallback)callback;
                    // The client puts locale and URL-host prefixes before the user name, so a
                    // password login arrives as, for example, "locale:fr_FR urlhost:localhost
                    // admin". That is why the check uses endsWith.
                    String id = authenticate.getAuthenticationID();
                    String password = new String(authenticate.getPassword());
                    authenticationIds.add(id);
                    if ((id.endsWith(" admin") && password.equals("secret")) || password.equals(certificateCredential))
                    {
                        authenticate.setAuthenticated(true);
                        // Caches the accepted password under its authentication ID. The owner
                        // keeps the object as it is, always reports it valid and disposes nothing,
                        // so the Subject's private credentials hold the exact password text.
                        CredentialAuthenticator.setPrivateCredential(id, password, new CredentialOwner() {
                            @Override public Object credentialConfirm (Object credential)
                            {
                                return credential;
                            }

                            @Override public boolean credentialValidate (Object credential)
                            {
                                return true;
                            }

                            @Override public void credentialDispose (Object credential, String tag)
                            {
                            }
                        });
                    }
                }
                else if (callback instanceof AuthorizeCallback)
                {
                    AuthorizeCallback authorize = (AuthorizeCallback)callback;
                    // Authorization succeeds only when the client asks for no identity other than
                    // its own.
                    authorize.setAuthorized(authorize.getAuthorizationID().equals(authorize.getAuthenticationID()));
                }
            }
        };
        Map<String, Object> env = new HashMap<>();
        env.put("jmx.remote.protocol.provider.pkgs", PROVIDERS);
        env.put("jmx.remote.sasl.callback.handler", handler);
        return env;
    }

    @SuppressWarnings("removal")
    private static JMXConnectorServer startServer (Map<String, Object> env) throws Exception
    {
        MBeanServer mbeanServer = MBeanServerFactory.newMBeanServer();
        mbeanServer.registerMBean(Proxy.newProxyInstance(InstanceMXBean.class.getClassLoader(), new Class<?>[] { InstanceMXBean.class },
            (proxy, method, args) -> {
                // The server runs each call as the authenticated Subject, which is read here from
                // the access-control context.
                callers.add(Subject.getSubject(AccessController.getContext()));
                return "inst1";
            }), ObjectNameBuilder.instance("inst1"));
        // Port 0 lets the system choose a free port; getAddress later gives the real address.
        JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(new JMXServiceURL("jmxmp", "localhost", 0), env, mbeanServer);
        server.start();
        return server;
    }

    private static Map<String, Object> clientEnvironment (Object... entries)
    {
        Map<String, Object> env = new HashMap<>();
        env.put("jmx.remote.protocol.provider.pkgs", PROVIDERS);
        // Entries must come in key and value pairs; an odd count runs past the end of the array.
        for (int i = 0; i < entries.length; i += 2)
        {
            env.put((String)entries[i], entries[i + 1]);
        }
        return env;
    }

    /** Connects, reads the instance's name, and returns the Subject the server saw. */
    private static Subject connect (JMXConnectorServer server, Map<String, Object> env) throws Exception
    {
        // The connection is closed after a single getName call.
        try (JMXConnector connector = JMXConnectorFactory.connect(server.getAddress(), env))
        {
            assertEquals("inst1", JMX.newMXBeanProxy(connector.getMBeanServerConnection(), ObjectNameBuilder.instance("inst1"), InstanceMXBean.class).getName());
        }
        // Takes the newest recorded Subject, which is this call's only if no other call landed in
        // between.
        return callers.get(callers.size() - 1);
    }

    @Test
    public void passwordLoginOverTls () throws Exception
    {
        // Without a truststore the client accepts the server's certificate as presented, so this
        // TLS login succeeds without one.
        Subject withoutTruststore = connect(tlsServer, clientEnvironment("jmx.remote.credentials", new String[] { "admin", "secret" }));
        connect(tlsServer, clientEnvironment("jmx.remote.credentials", new String[] { "admin", "secret" },
            "javax.net.ssl.trustStore", keys.truststore.toString(), "javax.net.ssl.trustStorePassword", Keys.PASSWORD));

        CredentialInfo info = withoutTruststore.getPublicCredentials(CredentialInfo.class).iterator().next();
        // CredentialInfo holds the remote address of the connection.
        assertEquals(InetAddress.getByName("localhost"), info.getRemoteAddress());
        // The password cached by the handler becomes a private credential of the Subject.
        assertTrue(withoutTruststore.getPrivateCredentials().contains("secret"));
        assertEquals(1, withoutTruststore.getPublicCredentials(SubjectFinalizer.class).size());
    }

    @Test
    public void passwordLoginWithoutTls () throws Exception
    {
        // The password may hold colons: the property is split at the first one.
        System.setProperty("jmx.remote.credentials", "admin:se:cret");
        try
        {
            // Split at the first colon, "admin:se:cret" gives the password "se:cret", which the
            // handler rejects.
            assertThrows(SecurityException.class, () -> connect(plainServer, clientEnvironment("jmx.remote.tls.enabled.protocols", "none")));
            System.setProperty("jmx.remote.credentials", "admin:secret");
            Subject subject = connect(plainServer, clientEnvironment("jmx.remote.tls.enabled.protocols", "none"));
            assertTrue(subject.getPrivateCredentials().contains("secret"));
        }
        finally
        {
            System.clearProperty("jmx.remote.credentials");
        }
    }

    @Test
    public void certificateLoginFromPemAndPkcs12FilesAndObject () throws Exception
    {
        // The certificate is given three ways: as an object, as a PEM file path, and as a PKCS12
        // store with the credentials pair.
        Subject fromObject = connect(tlsServer, clientEnvironment("jmx.remote.x.certificate", clientCertificate));
        Subject fromPem = connect(tlsServer, clientEnvironment("jmx.remote.x.certificate", keys.clientPem.toString()));
        Subject fromPkcs12 = connect(tlsServer, clientEnvironment("jmx.remote.x.certificate", keys.clientStore.toString(),
            "jmx.remote.x.certificate.credentials", new String[] { "client", Keys.PASSWORD }));

        // All three sources lead to the same credential string, which the server accepted.
        assertTrue(fromObject.getPrivateCredentials().contains(certificateCredential));
        assertTrue(fromPem.getPrivateCredentials().contains(certificateCredential));
        assertTrue(fromPkcs12.getPrivateCredentials().contains(certificateCredential));
    }

    @Test
    public void localeAndHostArePrefixedOnce () throws Exception
    {
        // The same environment, reused for another host, gets that host's prefix.
        Map<String, Object> env = clientEnvironment("jmx.remote.credentials", new String[] { "admin", "secret" }, "jmx.remote.locale", "fr_FR");
        connect(tlsServer, env);
        JMXConnectorFactory.connect(new JMXServiceURL("jmxmp", "127.0.0.1", tlsServer.getAddress().getPort()), env).close();

        List<String> lastTwo = authenticationIds.subList(authenticationIds.size() - 2, authenticationIds.size());
        // Each ID carries exactly one locale prefix and the host of its own URL, so prefixes do
        // not build up in the reused map.
        assertEquals(List.of("locale:fr_FR urlhost:localhost admin", "locale:fr_FR urlhost:127.0.0.1 admin"), lastTwo);
    }

    @Test
    public void refusals () throws Exception
    {
        // With no credentials at all, the client refuses to connect with the English
        // INVALID_CREDENTIALS message.
        IOException noCredentials = assertThrows(IOException.class, () -> connect(tlsServer, clientEnvironment()));
        assertEquals("No valid credentials were provided.", noCredentials.getMessage());

        JMXServiceURL rmi = new JMXServiceURL("service:jmx:rmi://localhost:1");
        assertEquals("The rmi protocol is not supported.", assertThrows(MalformedURLException.class,
            () -> new ClientProvider().newJMXConnector(rmi, clientEnvironment())).getMessage());
        assertEquals("The rmi protocol is not supported.", assertThrows(MalformedURLException.class,
            () -> new ServerProvider().newJMXConnectorServer(rmi, serverEnvironment(), null)).getMessage());
        // A wrong password is refused by the server's handler and reaches the client as a
        // SecurityException.
        assertThrows(SecurityException.class, () -> connect(tlsServer, clientEnvironment("jmx.remote.credentials", new String[] { "admin", "wrong" })));
    }

    @Test
    public void serverWithoutKeystoreIsNotMade () throws Exception
    {
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Captures System.err, where the server provider reports the missing keystore.
        System.setErr(new PrintStream(printed, true));
        try
        {
            // TLS is not turned off and no keystore is set, so the provider makes no server and
            // the factory returns null.
            assertNull(JMXConnectorServerFactory.newJMXConnectorServer(new JMXServiceURL("jmxmp", "localhost", 0), serverEnvironment(), null));
        }
        finally
        {
            // Restores the real System.err even if the assertion fails, so later output is not
            // lost.
            System.setErr(err);
        }
        assertTrue(printed.toString().contains("The javax.net.ssl.keyStore attribute is not set."), printed.toString());
    }
}
