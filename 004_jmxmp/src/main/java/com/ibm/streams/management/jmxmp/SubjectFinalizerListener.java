/*
 * Callback that SubjectFinalizer invokes with its key and Subject when it is finalized.
 */
package com.ibm.streams.management.jmxmp;

import javax.security.auth.Subject;

public interface SubjectFinalizerListener
{
   public void subjectFinalize(String key, Subject subject);
}
