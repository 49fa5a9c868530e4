package com.ibm.streams.management.jmxmp.example;

import com.ibm.streams.management.ObjectNameBuilder;
import com.ibm.streams.management.instance.InstanceMXBean;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.management.JMX;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/**
 * Example client of the management API: connects through ClientProvider and prints an instance's
 * name, status and start time. Usage: InstanceClient &lt;service URL&gt; &lt;instance name&gt;.
 * Credentials and TLS settings come from the system properties and environment variables that
 * ClientProvider reads.
 */
public class InstanceClient
{
    public static void main (String[] args) throws Exception
    {
        Map<String, Object> env = new HashMap<>();
        env.put("jmx.remote.protocol.provider.pkgs", "com.ibm.streams.management"); //$NON-NLS-1$ //$NON-NLS-2$

        try (JMXConnector connector = JMXConnectorFactory.connect(new JMXServiceURL(args[0]), env))
        {
            InstanceMXBean instance = JMX.newMXBeanProxy(connector.getMBeanServerConnection(), ObjectNameBuilder.instance(args[1]), InstanceMXBean.class);
            System.out.println("Instance:   " + instance.getName()); //$NON-NLS-1$
            System.out.println("Status:     " + instance.getStatus()); //$NON-NLS-1$
            System.out.println("Start time: " + new Date(instance.getStartTime())); //$NON-NLS-1$
        }
    }
}
