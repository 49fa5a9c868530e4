/*
 * Builds JMX connectors for jmxmp service URLs: newJMXConnector copies the caller's environment
 * and sets either a TLS plus SASL/PLAIN profile or SASL/PLAIN alone. It then fills in credentials
 * and an optional locale and passes the result to a JMXMPConnector. Each setting is looked up
 * first in the environment map and then in the system property of the same name. Credentials come
 * from a user:password pair or, failing that, from an X.509 certificate, and the first credential
 * string gets the URL's host and the locale as prefixes. When the streamtool property is true,
 * password and credential values read from system properties are run through getValue's hex
 * decoding before use.
 */
package com.ibm.streams.management.jmxmp;

import com.ibm.streams.management.jmxmp.certificate.StreamsX509Certificate;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorProvider;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.jmxmp.JMXMPConnector;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class ClientProvider implements JMXConnectorProvider
{
    public static final String IBM_COPYRIGHT = " Licensed Materials-Property of ExampleCo                               5724-Y95                                                         (C) Copyright ExampleCo  2013, 2019    All Rights Reserved.      US Government Users Restricted Rights - Use, duplication or      disclosure restricted by GSA ADP Schedule Contract with          ExampleCo                                                                                                                        "; //$NON-NLS-1$

    /**
     * Used when neither the environment nor the system property names a protocol; the chosen name
     * also becomes the only enabled TLS protocol.
     */
    private static final String DEFAULT_SSL_PROTOCOL = "TLSv1.2"; //$NON-NLS-1$

    /**
     * Reset at the start of every newJMXConnector call from the streamtool system property.
     * getTrustStorePw and validateCredentials read it, so they are only correct after that reset.
     */
    private boolean _streamtool;

    @Override
    public JMXConnector newJMXConnector (JMXServiceURL serviceURL, Map<String, ?> environment) throws IOException
    {
        // Only the jmxmp scheme is accepted; an rmi URL, for example, fails here with
        // MalformedURLException before any environment work.
        if (!serviceURL.getProtocol().equals("jmxmp")) //$NON-NLS-1$
        {
            throw new MalformedURLException(NlsResource.getString(NlsResource.UNSUPPORTED_PROTOCOL, serviceURL.getProtocol()));
        }

        try
        {
            // Working on a copy leaves the caller's map without the keys added below. putAll
            // copies references only, so a credentials array taken from the caller is still edited
            // in place.
            Map<String, Object> env = new HashMap<>();
            env.putAll(environment);

            String st = System.getProperty("streamtool"); //$NON-NLS-1$
            // The comparison ignores case, so "TRUE" also turns on decoding.
            _streamtool = st != null && st.equalsIgnoreCase("true"); //$NON-NLS-1$

            String sslProtocol = getProtocol(env);
            // The literal value "none" turns TLS off and selects the plain SASL profile.
            if (!sslProtocol.equals("none")) //$NON-NLS-1$
            {
                String truststore = getTrustStore(env);

                String trustpw = getTrustStorePw(env);

                // The same protocol string names the SSLContext algorithm, so it must be a single
                // name that SSLContext accepts. Otherwise getInstance fails and the catch below
                // turns that into an IOException.
                SSLContext ctxt = SSLContext.getInstance(sslProtocol);
                TrustManager[] tm = getTrustManager(truststore, trustpw);
                // Passing null key managers and a null random source leaves both to the installed
                // providers' defaults; only the trust side is set here.
                ctxt.init(null, tm, null);

                SSLSocketFactory ssf = ctxt.getSocketFactory();
                // The TLS profile is negotiated first, and SASL/PLAIN then carries the credentials
                // array over the encrypted channel.
                env.put("jmx.remote.profiles", "TLS SASL/PLAIN"); //$NON-NLS-1$ //$NON-NLS-2$
                env.put("jmx.remote.tls.socket.factory", ssf); //$NON-NLS-1$
                env.put("jmx.remote.tls.enabled.protocols", sslProtocol); //$NON-NLS-1$
            }
            else
            {
                env.put("jmx.remote.profiles", "SASL/PLAIN"); //$NON-NLS-1$ //$NON-NLS-2$
                // Removing the key keeps a caller's "none" setting from reaching the connector as
                // an enabled TLS protocol.
                env.remove("jmx.remote.tls.enabled.protocols"); //$NON-NLS-1$
            }

            // Save provided credentials.

            if (!validateCredentials(env, serviceURL))
            {
                // The certificate path is tried only when no user/password credentials were found,
                // and it overwrites jmx.remote.credentials. If neither is found, the
                // IllegalStateException is wrapped into an IOException by the catch below.
                if (!validateCertificate(env, serviceURL))
                {
                    throw new IllegalStateException(NlsResource.getString(NlsResource.INVALID_CREDENTIALS));
                }
            }

            // MJMP client JMXConnector, communicating with the remote side of
            // the JMX connection using the Management Connector for JMX MBeans
            // Protocol (JMXMP)

            validateLocale(env);

            // By this point env holds the profiles, the TLS socket factory when TLS is on, the
            // credentials and any locale prefix.
            JMXConnector connector = new JMXMPConnector(serviceURL, env);

            return connector;
        }
        catch (IOException ioe)
        {
            ioe.printStackTrace();
            // An IOException is printed and then rethrown unchanged, so callers see the original
            // type and message.
            throw ioe;
        }
        catch (Throwable t)
        {
            t.printStackTrace();
            // Any other failure, such as an unknown protocol, an unreadable truststore or missing
            // credentials, is wrapped so that callers only ever receive IOException.
            throw new IOException(t.getMessage(), t);
        }
    }

    /**
     * Lookup order is the environment map, then the system property, then TLSv1.2. A
     * ClassCastException follows if the environment holds a non-String value.
     */
    private String getProtocol (Map<String, Object> env)
    {
        String protocol = (String)env.get("jmx.remote.tls.enabled.protocols"); //$NON-NLS-1$
        if (protocol == null)
        {
            protocol = System.getProperty("jmx.remote.tls.enabled.protocols"); //$NON-NLS-1$
            if (protocol == null)
            {
                protocol = DEFAULT_SSL_PROTOCOL;
            }
        }

        return protocol;
    }

    /**
     * Returns null when neither source names a truststore; getTrustManager then falls back to
     * ClientTrustManager.
     */
    private String getTrustStore (Map<String, Object> env)
    {
        String truststore = (String)env.get("javax.net.ssl.trustStore"); //$NON-NLS-1$
        if (truststore == null)
        {
            truststore = System.getProperty("javax.net.ssl.trustStore"); //$NON-NLS-1$
        }

        return truststore;
    }

    /**
     * Only a password taken from the system property is decoded under streamtool; a password
     * passed in the environment map is used as given.
     */
    private String getTrustStorePw (Map<String, Object> env)
    {
        String trustpw = (String)env.get("javax.net.ssl.trustStorePassword"); //$NON-NLS-1$
        if (trustpw == null)
        {
            trustpw = System.getProperty("javax.net.ssl.trustStorePassword"); //$NON-NLS-1$
            if (trustpw != null)
            {
                trustpw = _streamtool ? getValue(trustpw) : trustpw;
            }
        }

        return trustpw;
    }

    /**
     * Both the truststore path and its password are needed to load a JKS store into the default
     * TrustManagerFactory. If either is null, a single ClientTrustManager is used instead.
     */
    private TrustManager[] getTrustManager (String truststore, String trustpw) throws Exception
    {
        TrustManager[] tm = null;

        // If the truststore/pw is provided, initialize the TrustManagerFactory
        // with the truststore contents
        if ((truststore != null) && (trustpw != null))
        {
            // Keystore password can be specified
            // using Java system properties or environment
            KeyStore ks = KeyStore.getInstance("JKS"); //$NON-NLS-1$
            File file = new File(truststore);
            // The file is read only during load, and the trust managers built from it don't need
            // it afterward, which is why it can be scheduled for deletion below.
            FileInputStream tsFis = new FileInputStream(file);

            ks.load(tsFis, trustpw.toCharArray());

            tsFis.close();

            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

            tmf.init(ks);
            // Get the TrustManagers from the TrustManagerFactory
            tm = tmf.getTrustManagers();

            // If truststore is a tmp file, delete it on exit.
            if (file.exists() && file.getName().startsWith("tmptruststore") && file.getName().endsWith("tmpjts")) //$NON-NLS-1$ //$NON-NLS-2$
            {
                // Files whose names start with tmptruststore and end with tmpjts are removed when
                // the JVM exits, not immediately.
                file.deleteOnExit();
            }
        }
        // Otherwise, no trust settings exist and the ClientTrustManager is used.
        else
        {
            tm = new TrustManager[] { new ClientTrustManager() };
        }

        return tm;
    }

    /**
     * Returns true when the environment already has credentials, or when the system property holds
     * "user:password" split at its first colon. For example, "admin:pa:ss" gives user "admin" and
     * password "pa:ss". A missing colon or a colon at index 0 (empty user) leaves the result
     * false.
     */
    private boolean validateCredentials (Map<String, Object> env, JMXServiceURL serviceURL)
    {
        boolean valid = env.containsKey("jmx.remote.credentials"); //$NON-NLS-1$
        if (!valid)
        {
            String credentials = System.getProperty("jmx.remote.credentials"); //$NON-NLS-1$
            if (credentials != null)
            {
                credentials = _streamtool ? getValue(credentials) : credentials;

                int colon = credentials.indexOf(':');
                if (colon > 0)
                {
                    String user = credentials.substring(0, colon);
                    String pw = credentials.substring(colon + 1);

                    String[] creds = { user, pw };

                    env.put("jmx.remote.credentials", creds); //$NON-NLS-1$

                    valid = true;
                }
            }
        }

        if (valid)
        {
            // The cast expects String[]; any other type throws ClassCastException, which the
            // caller wraps into an IOException.
            String[] credentials = (String[])env.get("jmx.remote.credentials"); //$NON-NLS-1$
            if (credentials != null && credentials.length >= 2)
            {
                if (credentials[0].indexOf("urlhost:") == -1) //$NON-NLS-1$
                {
                    // For host h1 and user admin this yields "urlhost:h1 admin".
                    credentials[0] = "urlhost:" + serviceURL.getHost() + " " + credentials[0]; //$NON-NLS-1$ //$NON-NLS-2$
                }
                else
                {
                    // A reused array takes this URL's host in place of the one it carries.
                    int start = credentials[0].indexOf("urlhost:") + 8; //$NON-NLS-1$
                    int end = credentials[0].indexOf(' ', start);
                    // Only the host after "urlhost:" is replaced, up to the next space. For
                    // example, "urlhost:old admin" with host h2 gives start 8 and end 11, and so
                    // "urlhost:h2 admin". Without a following space, everything after the prefix
                    // is replaced.
                    credentials[0] = credentials[0].substring(0, start) + serviceURL.getHost() + (end < 0 ? "" : credentials[0].substring(end)); //$NON-NLS-1$
                }
            }
        }

        return valid;
    }

    /**
     * Takes the certificate from the environment key or else from the STREAMS_X509CERT environment
     * variable. It replaces the credentials with "urlhost:<host>" and "x509:" followed by the
     * Base64 of the certificate. Any non-null source counts as valid, even if encoding yields an
     * empty string.
     */
    private boolean validateCertificate (Map<String, Object> env, JMXServiceURL serviceURL) throws Exception
    {
        boolean valid = false;

        // See if Certificate was provided explicitly or through the environment.
        Object certObj = env.get("jmx.remote.x.certificate"); //$NON-NLS-1$
        if (certObj == null)
        {
            certObj = System.getenv("STREAMS_X509CERT"); //$NON-NLS-1$
        }

        if (certObj != null)
        {
            String userInfo = "urlhost:" + serviceURL.getHost(); //$NON-NLS-1$

            String[] creds = { userInfo, "x509:" + getEncodedCertificate(env, certObj) }; //$NON-NLS-1$
            env.put("jmx.remote.credentials", creds); //$NON-NLS-1$

            valid = true;
        }

        return valid;
    }

    /**
     * Accepts either an X509Certificate or a String handed to StreamsX509Certificate. If plain
     * parsing throws CertificateException, it retries with the first two entries of
     * jmx.remote.x.certificate.credentials. Any other object type ends up as an empty string.
     */
    private String getEncodedCertificate (Map<String, Object> env, Object certObj) throws Exception
    {
        X509Certificate certificate = null;

        if (certObj instanceof X509Certificate)
        {
            certificate = (X509Certificate)certObj;
        }
        else if (certObj instanceof String)
        {
            StreamsX509Certificate streamsCert = new StreamsX509Certificate((String)certObj);
            try
            {
                certificate = streamsCert.getX509Certificate();
            }
            catch (CertificateException ce)
            {
                // The array must have at least two entries, because indexes 0 and 1 are passed on
                // as the two arguments.
                String[] creds = (String[])env.get("jmx.remote.x.certificate.credentials"); //$NON-NLS-1$
                if (creds == null)
                {
                    throw new IllegalStateException(NlsResource.getString(NlsResource.MISSING_ATTRIBUTE, "jmx.remote.x.certificate.credentials")); //$NON-NLS-1$
                }
                certificate = streamsCert.getX509Certificate(creds[0], creds[1]);
            }
        }

        if (certificate != null)
        {
            // Get the encoder and then base64 encode that value
            Base64.Encoder encoder = Base64.getEncoder();
            // getEncoded returns the DER form, so the Base64 text is the standard binary
            // certificate encoding.
            byte[] b = certificate.getEncoded();

            return encoder.encodeToString(b);
        }

        return ""; //$NON-NLS-1$
    }

    /**
     * Must run after the credentials are in place, because it edits their first entry. It prepends
     * "locale:<value> " only once, so "urlhost:h1 admin" with en_US becomes "locale:en_US
     * urlhost:h1 admin". An environment value may be any object, since toString is used.
     */
    private void validateLocale (Map<String, Object> env)
    {
        Object locale = env.get("jmx.remote.locale"); //$NON-NLS-1$
        if (locale == null)
        {
            locale = System.getProperty("jmx.remote.locale"); //$NON-NLS-1$
        }

        if (locale != null)
        {
            // Locale has been set - we can add this to the credentials.
            // Assumed to be the first set of credentials.

            String[] credentials = (String[])env.get("jmx.remote.credentials"); //$NON-NLS-1$
            if (credentials != null && credentials.length >= 2)
            {
                if (credentials[0].indexOf("locale:") == -1) //$NON-NLS-1$
                {
                    credentials[0] = "locale:" + locale.toString() + " " + credentials[0]; //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        }
    }

    // Decodes a hex-encoded obfuscated value: 9 adder bytes, 7 mask bytes,
    // then the masked payload of 16-bit chars terminated by '\0'.
    private String getValue (String value)
    {
        // Turns each pair of hex characters into a byte; an odd last character becomes a byte
        // holding that single digit's value. For example, 40 hex characters give 20 bytes, which
        // leaves 4 payload bytes after the 16-byte header, or at most two chars.
        char[] chars = value.toCharArray();
        int len = chars.length / 2;
        if ((chars.length % 2) > 0)
        {
            len++;
        }

        byte[] packed = new byte[len];
        int index = 0;
        for (int i = 0; i < chars.length; i++, i++)
        {
            if ((i + 1) < chars.length)
            {
                byte b = combineHexChars(chars[i], chars[i + 1]);
                packed[index] = b;
            }
            else
            {
                byte b = hexDigitValue(chars[i]);
                packed[index] = b;
            }
            index++;
        }
        byte[] inputBytes = packed;
        len = inputBytes.length;
        // With 16 or fewer bytes there is no payload after the 9 adder and 7 mask bytes, so an
        // empty string is returned.
        if (len <= 16)
        {
            return new String();
        }
        len -= 16;
        byte[] adder = new byte[9];
        byte[] mask = new byte[7];
        byte[] bytes = new byte[len];
        System.arraycopy(inputBytes, 0, adder, 0, 9);
        System.arraycopy(inputBytes, 9, mask, 0, 7);
        System.arraycopy(inputBytes, 16, bytes, 0, len);
        byte[] outputBytes = new byte[len];
        for (int i = 0; i < len; i++)
        {
            // Each payload byte is XORed with the mask byte at i mod 7 and then reduced by the
            // adder byte at i mod 9, with byte arithmetic wrapping.
            outputBytes[i] = (byte)(bytes[i] ^ mask[i % 7]);
            outputBytes[i] -= adder[i % 9];
        }
        char[] charArray = new char[outputBytes.length / 2];
        int inPos = 0;
        int outPos = 0;
        while (inPos < outputBytes.length)
        {
            // Two bytes form one big-endian char. Decoding stops at the first '\0', which is
            // already stored in the array.
            charArray[outPos++] = (char)(((outputBytes[inPos++] & 0xFF) << 8) + (outputBytes[inPos++] & 0xFF));
            if (charArray[outPos - 1] == '\0')
            {
                break;
            }
        }
        // Drops the last stored char, which is the '\0' terminator when one was found.
        char[] outArray = new char[outPos - 1];
        System.arraycopy(charArray, 0, outArray, 0, outArray.length);
        return new String(outArray);
    }

    /**
     * Shifts the first digit into the high nibble. For example, 'a' and '3' give 10 << 4 = 160,
     * stored as -96, plus 3, which is -93, the bit pattern 0xA3.
     */
    private byte combineHexChars (char c1, char c2)
    {
        byte b1 = hexDigitValue(c1);
        b1 <<= 4;
        byte b2 = hexDigitValue(c2);
        byte b = (byte)(b1 + b2);
        return b;
    }

    /**
     * Accepts upper and lower case; any non-hex character yields 0 instead of an error.
     */
    private byte hexDigitValue (char c)
    {
        byte b = 0;
        if ((c >= '0') && (c <= '9'))
        {
            b = (byte)(c - '0');
        }
        else if ((c >= 'a') && (c <= 'f'))
        {
            b = (byte)(c - 'a' + 10);
        }
        else if ((c >= 'A') && (c <= 'F'))
        {
            b = (byte)(c - 'A' + 10);
        }

        return b;
    }
}
