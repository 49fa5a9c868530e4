/*
 * Checks the static credential cache of CredentialAuthenticator with a fake CredentialOwner that
 * logs every callback. setPrivateCredential stores a credential under a key for the current
 * thread. authenticate, called with a connection ID and a Subject, puts the cached credential and
 * a SubjectFinalizer into that Subject and counts the connection. Finalizing each Subject releases
 * its hold, and the last release disposes the credential. A second credential for the same key is
 * either discarded in favour of a still-valid cached one or replaces an invalid one. Cache state
 * is static, so it is cleared after every test.
 */
package com.ibm.streams.management.jmxmp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.security.auth.Subject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

public class CredentialAuthenticatorTest
{
    /** Records each call as "method:credential[:tag]"; confirm caches the credential in upper case. */
    private final List<String> calls = new ArrayList<>();
    /**
     * Sets what credentialValidate reports for a cached credential; one test turns it off part way
     * through.
     */
    private boolean valid = true;

    private final CredentialOwner owner = new CredentialOwner() {
        @Override
        public Object credentialConfirm (Object credential)
        {
            calls.add("confirm:" + credential);
            // The confirmed form is the upper-case text, so "first" in the log means the raw
            // credential and "FIRST" means the cached one.
            return credential.toString().toUpperCase();
        }

        @Override
        public boolean credentialValidate (Object credential)
        {
            calls.add("validate:" + credential);
            return valid;
        }

        @Override
        public void credentialDispose (Object credential, String tag)
        {
            calls.add("dispose:" + credential + ":" + tag);
        }
    };

    @AfterEach
    public void clear ()
    {
        // Clears the static cache so that entries from one test cannot answer the next.
        CredentialAuthenticator.clearCredentials();
    }

    private static Subject authenticate ()
    {
        Subject subject = new Subject();
        // The second array element must be the Subject; the same object comes back with
        // credentials added.
        assertSame(subject, new CredentialAuthenticator().authenticate(new Object[] { "connection", subject }));
        return subject;
    }

    private static void finalize (Subject subject)
    {
        // Finalizing the Subject's SubjectFinalizer releases that Subject's use of the cached
        // credential.
        subject.getPublicCredentials(SubjectFinalizer.class).iterator().next().finalize();
    }

    @Test
    public void oneCredentialIsCachedPerKeyUntilItsLastUserGoes ()
    {
        // The count is static and other tests change it, so only the change from this baseline is
        // checked.
        int connections = CredentialAuthenticator.getConnectionCount();

        CredentialAuthenticator.setPrivateCredential("alice", "first", owner);
        Subject one = authenticate();
        CredentialAuthenticator.setPrivateCredential("alice", "second", owner);
        Subject two = authenticate();

        // "first" is confirmed and cached as FIRST. For "second", the cached FIRST is validated
        // and is still valid, so the new raw credential is disposed with tag already-cached and
        // never confirmed.
        assertEquals(Arrays.asList("confirm:first", "validate:FIRST", "dispose:second:already-cached"), calls);
        // Both Subjects share the one cached credential.
        assertEquals(Arrays.asList("FIRST"), new ArrayList<>(one.getPrivateCredentials()));
        assertEquals(Arrays.asList("FIRST"), new ArrayList<>(two.getPrivateCredentials()));
        assertEquals(connections + 2, CredentialAuthenticator.getConnectionCount());

        calls.clear();
        finalize(one);
        // One user is still left, so finalizing the first Subject disposes nothing.
        assertEquals(Arrays.asList(), calls);
        finalize(two);
        // The last user is gone, so FIRST is disposed with tag subject-finalize and the count
        // returns to the baseline.
        assertEquals(Arrays.asList("dispose:FIRST:subject-finalize"), calls);
        assertEquals(connections, CredentialAuthenticator.getConnectionCount());

        calls.clear();
        CredentialAuthenticator.setPrivateCredential("alice", "third", owner);
        // The key is empty again, so the new credential is confirmed directly with no validate
        // call.
        assertEquals(Arrays.asList("confirm:third"), calls);
        finalize(authenticate());
    }

    @Test
    public void anInvalidCachedCredentialIsReplacedByTheNewOne ()
    {
        CredentialAuthenticator.setPrivateCredential("bob", "first", owner);
        Subject one = authenticate();
        valid = false;
        CredentialAuthenticator.setPrivateCredential("bob", "second", owner);
        Subject two = authenticate();

        // With valid false, the cached FIRST fails validation and is disposed with tag invalid,
        // and "second" is confirmed in its place.
        assertEquals(Arrays.asList("confirm:first", "validate:FIRST", "dispose:FIRST:invalid", "confirm:second"), calls);
        assertEquals(Arrays.asList("SECOND"), new ArrayList<>(two.getPrivateCredentials()));

        calls.clear();
        finalize(two);
        finalize(one);
        // Only SECOND is disposed; finalizing the first Subject afterwards disposes nothing,
        // because its FIRST is already gone.
        assertEquals(Arrays.asList("dispose:SECOND:subject-finalize"), calls);
    }

    @Test
    public void subjectGetsTheThreadsConnectionData ()
    {
        // Data added for this thread ends up in the CredentialInfo of the next Subject
        // authenticated.
        CredentialAuthenticator.addPublicCredentialData("origin", "test");
        Subject subject = authenticate();

        assertEquals("test", subject.getPublicCredentials(CredentialInfo.class).iterator().next().getData("origin"));
        assertEquals(1, subject.getPublicCredentials(SubjectFinalizer.class).size());
        // When the second element is not a Subject, authenticate returns null.
        assertNull(new CredentialAuthenticator().authenticate(new Object[] { "connection", "not a subject" }));
    }
}
