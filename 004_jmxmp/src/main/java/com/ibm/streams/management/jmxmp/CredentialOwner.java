/*
 * Callbacks that confirm a new credential into its stored form, check that a stored one still
 * holds, and dispose of one with a tag giving the reason.
 */
package com.ibm.streams.management.jmxmp;

/**
 * Logic to manage credential information.
 */

public interface CredentialOwner
{
    public Object credentialConfirm (Object credential);

    public boolean credentialValidate (Object credential);

    public void credentialDispose (Object credential, String tag);
}
