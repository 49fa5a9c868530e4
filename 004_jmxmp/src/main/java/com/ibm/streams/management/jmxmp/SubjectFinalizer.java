package com.ibm.streams.management.jmxmp;

import javax.security.auth.Subject;

/**
 * This class is used to let someone know, that the subject can be released, as the
 * connection was dropped.
 */
public class SubjectFinalizer {
    public static final String IBM_COPYRIGHT = " Licensed Materials - Property of Example Corp.  All Rights Reserved. ";
    public String _key;
    public Subject  _subject;
    public SubjectFinalizerListener _listener;
    public SubjectFinalizer(String key, Subject subject, SubjectFinalizerListener listener)
    {
        _key = key;
        _subject = subject;
        _listener = listener;
    }
    /**
     * Runs only when the garbage collector finalizes this object, which may be late or never.
     * Listener errors are printed and not rethrown.
     */
    @Override
    public void finalize()
    {
       if (_listener != null)
       {
           try {
               _listener.subjectFinalize(_key, _subject);
           }
           catch (Throwable t)
           {
               t.printStackTrace();
           }
       }
    }
}
