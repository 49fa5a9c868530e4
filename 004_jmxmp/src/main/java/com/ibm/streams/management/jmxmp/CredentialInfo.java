/*
 * Records the local and remote addresses of a socket, plus an optional map of string data, for use
 * during authentication. The no-argument constructor leaves both addresses null, so only data can
 * be attached.
 */
package com.ibm.streams.management.jmxmp;

import java.net.InetAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

/**
 * Encapsulate some information about a connection which may be used by an
 * authentication process.
 */

public class CredentialInfo
{
    public static final String IBM_COPYRIGHT = " Licensed Materials-Property of ExampleCo                               5724-Y95                                                         (C) Copyright ExampleCo  2017, 2018    All Rights Reserved.      US Government Users Restricted Rights - Use, duplication or      disclosure restricted by GSA ADP Schedule Contract with          ExampleCo                                                                                                                        "; //$NON-NLS-1$

    private InetAddress _localAddr;
    private InetAddress _remoteAddr;
    /**
     * Created on the first addData with an initial capacity of 1; until then getData returns null
     * for every key.
     */
    private Map<String, String> _data;

    public CredentialInfo ()
    {
    }

    public CredentialInfo (Socket socket)
    {
        _localAddr = socket.getLocalAddress();
        // getInetAddress is the address of the connected peer, while getLocalAddress is this
        // side's bound address.
        _remoteAddr = socket.getInetAddress();
    }

    public InetAddress getLocalAddress ()
    {
        return _localAddr;
    }

    public InetAddress getRemoteAddress ()
    {
        return _remoteAddr;
    }

    public String getData (String key)
    {
        return _data != null ? _data.get(key) : null;
    }

    public void addData (String key, String value)
    {
        if (_data == null)
        {
            _data = new HashMap<String, String>(1);
        }
        // Adding an existing key replaces its earlier value.
        _data.put(key, value);
    }
}
