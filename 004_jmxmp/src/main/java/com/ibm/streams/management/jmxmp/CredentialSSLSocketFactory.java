/*
 * Wraps another SSLSocketFactory, passing every call through to it unchanged. After each socket is
 * created, it stores a CredentialInfo holding that socket's local and remote addresses as the
 * current thread's public credential in CredentialAuthenticator. Because that value is
 * thread-local, the authentication that reads it must run on the thread that created the socket.
 * Each new socket replaces the info left by the previous one on that thread.
 */
package com.ibm.streams.management.jmxmp;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocketFactory;

/**
 * Facade for handling Credential information.
 */

public class CredentialSSLSocketFactory extends SSLSocketFactory
{
    public static final String IBM_COPYRIGHT = " Licensed Materials-Property of ExampleCo                               5724-Y95                                                         (C) Copyright ExampleCo  2014, 2018    All Rights Reserved.      US Government Users Restricted Rights - Use, duplication or      disclosure restricted by GSA ADP Schedule Contract with          ExampleCo                                                                                                                        "; //$NON-NLS-1$

    /**
     * The delegate that does all socket creation and cipher-suite reporting; it has package
     * access.
     */
    SSLSocketFactory _ssl;

    public CredentialSSLSocketFactory (SSLSocketFactory ssl)
    {
        _ssl = ssl;
    }

    @Override
    public String[] getDefaultCipherSuites ()
    {
        return _ssl.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites ()
    {
        return _ssl.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket (Socket s, String host, int port, boolean autoClose) throws IOException
    {
        // Layers TLS over the existing socket s. The recorded addresses are read from the returned
        // layered socket.
        Socket socket = _ssl.createSocket(s, host, port, autoClose);
        // Overwrites any public credential already set on this thread, including data added
        // earlier through addPublicCredentialData.
        CredentialAuthenticator.setPublicCredential(new CredentialInfo(socket));
        return socket;
    }

    @Override
    public Socket createSocket (String host, int port) throws IOException, UnknownHostException
    {
        Socket socket = _ssl.createSocket(host, port);
        CredentialAuthenticator.setPublicCredential(new CredentialInfo(socket));
        return socket;
    }

    @Override
    public Socket createSocket (String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException
    {
        Socket socket = _ssl.createSocket(host, port, localHost, localPort);
        CredentialAuthenticator.setPublicCredential(new CredentialInfo(socket));
        return socket;
    }

    @Override
    public Socket createSocket (InetAddress host, int port) throws IOException
    {
        Socket socket = _ssl.createSocket(host, port);
        CredentialAuthenticator.setPublicCredential(new CredentialInfo(socket));
        return socket;
    }

    @Override
    public Socket createSocket (InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException
    {
        Socket socket = _ssl.createSocket(address, port, localAddress, localPort);
        CredentialAuthenticator.setPublicCredential(new CredentialInfo(socket));
        return socket;
    }
}
