package com.ibm.streams.management.jmxmp;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.management.remote.JMXAuthenticator;
import javax.security.auth.Subject;

/**
 * Wrapper for authenticator function. This control is primarily used to set up
 * and "unset" authentication control when dealing with connections.
 */

public class CredentialAuthenticator implements JMXAuthenticator, SubjectFinalizerListener
{
    public static final String IBM_COPYRIGHT = " Licensed Materials-Property of ExampleCo                               5724-Y95                                                         (C) Copyright ExampleCo  2014, 2018    All Rights Reserved.      US Government Users Restricted Rights - Use, duplication or      disclosure restricted by GSA ADP Schedule Contract with          ExampleCo                                                                                                                        "; //$NON-NLS-1$

    /**
     * Shared by all instances and threads and keyed by the caller's key. An entry stays until its
     * usage count drops to zero.
     */
    private static Map<String, Credential> _privateCredentials = Collections.synchronizedMap(new HashMap<String, Credential>());
    private static int _connectionCount = 0;

    private static final ThreadLocal<String> _threadKey = new ThreadLocal<String>() {
        @Override protected String initialValue ()
        {
            return null;
        }
    };

    private static final ThreadLocal<Object> _threadPrivate = new ThreadLocal<Object>() {
        @Override protected Object initialValue ()
        {
            return null;
        }
    };

    private static final ThreadLocal<CredentialInfo> _threadPublic = new ThreadLocal<CredentialInfo>() {
        @Override protected CredentialInfo initialValue ()
        {
            return null;
        }
    };

    /**
     * Relies on thread-local values set earlier on the same thread. The credentials must be an
     * Object[] whose second element is a Subject; otherwise null is returned.
     */
    @Override
    public Subject authenticate (Object credentials)
    {
        Subject subject = null;

        Object[] values = (Object[])credentials;
        if (values.length >= 2 && values[1] instanceof Subject)
        {
            subject = (Subject)values[1];

            Object privateCred = _threadPrivate.get();
            if (privateCred != null)
            {
                subject.getPrivateCredentials().add(privateCred);
            }

            CredentialInfo publicCred = _threadPublic.get();
            if (publicCred != null)
            {
                subject.getPublicCredentials().add(publicCred);
            }

            String key = _threadKey.get();
            // The finalizer ties the subject to its cache key so subjectFinalize can release the
            // entry. It is added even when the key is null.
            subject.getPublicCredentials().add(new SubjectFinalizer(key, subject, this));
        }

        return subject;
    }

    @Override
    public void subjectFinalize (String key, Subject subject)
    {
        synchronized (CredentialAuthenticator.class)
        {
            Credential cred = _privateCredentials.get(key);
            if (cred != null)
            {
                _connectionCount--;
                if (cred.decrementUsage())
                {
                    // The cached credential may have replaced the one this subject carries.
                    cred.getOwner().credentialDispose(cred.getCredential(), "subject-finalize"); //$NON-NLS-1$
                    _privateCredentials.remove(key);
                }
            }
        }
    }

    public static synchronized int getConnectionCount ()
    {
        return _connectionCount;
    }

    /**
     * The first call for a key confirms and caches the credential. Later calls validate the cached
     * one and dispose the new one; a cached one that is no longer valid is disposed instead, and
     * the new one is confirmed and cached in its place. The thread always carries the cached
     * credential. Each call adds one connection and one usage.
     */
    public static void setPrivateCredential (String key, Object credential, CredentialOwner owner)
    {
        synchronized (CredentialAuthenticator.class)
        {
            Credential cred = _privateCredentials.get(key);
            if (cred == null)
            {
                credential = owner.credentialConfirm(credential);
                cred = new Credential(credential, owner);
                _privateCredentials.put(key, cred);
            }
            else if (cred.getOwner().credentialValidate(cred.getCredential()))
            {
                // Match -> dispose current credential
                owner.credentialDispose(credential, "already-cached"); //$NON-NLS-1$
            }
            else
            {
                // Match, but no longer valid -> dispose cached credential and cache current one
                cred.getOwner().credentialDispose(cred.getCredential(), "invalid"); //$NON-NLS-1$
                cred.setCredential(owner.credentialConfirm(credential), owner);
            }
            _threadKey.set(key);
            _connectionCount++;
            cred.incrementUsage();
            _threadPrivate.set(cred.getCredential());
        }
    }

    public static void setPublicCredential (CredentialInfo credential)
    {
        _threadPublic.set(credential);
    }

    public static void addPublicCredentialData (String key, String value)
    {
        CredentialInfo credential = _threadPublic.get();
        if (credential == null)
        {
            credential = new CredentialInfo();
            _threadPublic.set(credential);
        }
        credential.addData(key, value);
    }

    /**
     * Call this when the thread is done, so a reused thread does not carry credentials into the
     * next authentication.
     */
    public static void clearCredentials ()
    {
        _threadKey.remove();
        _threadPrivate.remove();
        _threadPublic.remove();
    }
}
