/*
 * Keeps one cached credential, the owner that can confirm, validate and dispose of it, and a count
 * of the connections that share it. Only the count methods are synchronized; the credential and
 * owner accessors are not.
 */
package com.ibm.streams.management.jmxmp;

public class Credential
{
    public static final String IBM_COPYRIGHT = " Licensed Materials-Property of ExampleCo                               5724-Y95                                                         (C) Copyright ExampleCo  2014, 2018    All Rights Reserved.      US Government Users Restricted Rights - Use, duplication or      disclosure restricted by GSA ADP Schedule Contract with          ExampleCo                                                                                                                        "; //$NON-NLS-1$

    private Object _credential;
    private CredentialOwner _owner;
    /**
     * Starts at 0, rises once per incrementUsage and falls once per decrementUsage.
     */
    private int _usageCount;

    public Credential (Object credential, CredentialOwner owner)
    {
        _credential = credential;
        _owner = owner;
    }

    public Object getCredential ()
    {
        return _credential;
    }

    public CredentialOwner getOwner ()
    {
        return _owner;
    }

    /**
     * Replaces a cached credential that is no longer valid; the usage count stays.
     */
    public void setCredential (Object credential, CredentialOwner owner)
    {
        _credential = credential;
        _owner = owner;
    }

    public synchronized int getUsageCount ()
    {
        return _usageCount;
    }

    public synchronized void incrementUsage ()
    {
        _usageCount++;
    }

    /**
     * Returns true only when this decrement brings the count to zero, as in 1 to 0. A call from 0
     * gives -1 and false.
     */
    public synchronized boolean decrementUsage ()
    {
        _usageCount--;
        return (_usageCount == 0);
    }
}
