/*
 * Stand-in for the management server that JMX clients talk to, which commands other machines and
 * is not rebuilt here. It serves JMXMP through this project's ServerProvider, logs users in with
 * one user and password or one certificate, and exposes one instance whose name, status and start
 * time are real and whose other operations are unsupported.
 */
package standin;

import com.ibm.streams.management.ObjectNameBuilder;
import com.ibm.streams.management.instance.InstanceMXBean;
import com.ibm.streams.management.jmxmp.CredentialAuthenticator;
import com.ibm.streams.management.jmxmp.CredentialInfo;
import com.ibm.streams.management.jmxmp.CredentialOwner;
import com.ibm.streams.management.jmxmp.certificate.StreamsX509Certificate;
import com.sun.jdmk.security.sasl.AuthenticateCallback;

import java.lang.reflect.Proxy;
import java.security.AccessController;
import java.security.Principal;
import java.security.Security;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.sasl.AuthorizeCallback;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider;

/**
 * Usage: ManagementServer &lt;service URL&gt; &lt;instance name&gt; &lt;user:password&gt;
 * [certificate file]. TLS settings come from the system properties that ServerProvider reads.
 */
public class ManagementServer implements CallbackHandler, CredentialOwner
{
    private final String user;
    private final String password;
    private final String certificateCredential;

    private ManagementServer (String userPassword, String certificateFile) throws Exception
    {
        int colon = userPassword.indexOf(':');
        user = userPassword.substring(0, colon);
        password = userPassword.substring(colon + 1);
        certificateCredential = certificateFile == null ? null
            : "x509:" + Base64.getEncoder().encodeToString(new StreamsX509Certificate(certificateFile).getX509Certificate().getEncoded());
    }

    public static void main (String[] args) throws Exception
    {
        // The JMXMP TLS server profile needs Bouncy Castle's JSSE provider on this Java.
        Security.insertProviderAt(new BouncyCastleJsseProvider(), 1);
        Security.addProvider(new BouncyCastleProvider());
        Security.addProvider(new com.sun.jdmk.security.sasl.Provider());

        String name = args[1];
        long startTime = System.currentTimeMillis();
        MBeanServer mbeanServer = MBeanServerFactory.newMBeanServer();
        mbeanServer.registerMBean(Proxy.newProxyInstance(InstanceMXBean.class.getClassLoader(), new Class<?>[] { InstanceMXBean.class },
            (proxy, method, methodArgs) -> {
                logCaller(method.getName());
                switch (method.getName())
                {
                    case "getName":
                        return name;
                    case "getStatus":
                        return InstanceMXBean.Status.RUNNING;
                    case "getStartTime":
                        return startTime;
                    default:
                        throw new UnsupportedOperationException(method.getName());
                }
            }), ObjectNameBuilder.instance(name));

        Map<String, Object> env = new HashMap<>();
        env.put("jmx.remote.protocol.provider.pkgs", "com.ibm.streams.management");
        env.put("jmx.remote.sasl.callback.handler", new ManagementServer(args[2], args.length > 3 ? args[3] : null));
        JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(new JMXServiceURL(args[0]), env, mbeanServer);
        server.start();
        System.out.println("Instance " + name + " served at " + server.getAddress());
        Thread.currentThread().join();
    }

    /**
     * Prints the caller's principals and the remote address that CredentialAuthenticator attached
     * to its Subject.
     */
    @SuppressWarnings("removal")
    private static void logCaller (String operation)
    {
        Subject subject = Subject.getSubject(AccessController.getContext());
        List<String> principals = new ArrayList<>();
        for (Principal principal : subject.getPrincipals())
        {
            principals.add(principal.getName());
        }
        Object remote = null;
        for (CredentialInfo info : subject.getPublicCredentials(CredentialInfo.class))
        {
            remote = info.getRemoteAddress();
        }
        System.err.println(operation + " called by " + principals + " from " + remote);
    }

    @Override
    public void handle (Callback[] callbacks)
    {
        for (Callback callback : callbacks)
        {
            if (callback instanceof AuthenticateCallback)
            {
                AuthenticateCallback authenticate = (AuthenticateCallback)callback;
                String caller = stripPrefixes(authenticate.getAuthenticationID());
                String credential = new String(authenticate.getPassword());
                if ((caller.equals(user) && credential.equals(password)) || credential.equals(certificateCredential))
                {
                    authenticate.setAuthenticated(true);
                    CredentialAuthenticator.setPrivateCredential(caller, credential, this);
                }
            }
            else if (callback instanceof AuthorizeCallback)
            {
                AuthorizeCallback authorize = (AuthorizeCallback)callback;
                authorize.setAuthorized(authorize.getAuthorizationID().equals(authorize.getAuthenticationID()));
            }
        }
    }

    /**
     * Drops the "locale:&lt;l&gt; " and "urlhost:&lt;h&gt; " prefixes that ClientProvider adds.
     */
    private static String stripPrefixes (String authenticationId)
    {
        String caller = authenticationId;
        for (String prefix : new String[] { "locale:", "urlhost:" })
        {
            if (caller.startsWith(prefix))
            {
                int space = caller.indexOf(' ');
                caller = space < 0 ? "" : caller.substring(space + 1);
            }
        }
        return caller;
    }

    @Override
    public Object credentialConfirm (Object credential)
    {
        return credential;
    }

    @Override
    public boolean credentialValidate (Object credential)
    {
        return true;
    }

    @Override
    public void credentialDispose (Object credential, String tag)
    {
    }
}
