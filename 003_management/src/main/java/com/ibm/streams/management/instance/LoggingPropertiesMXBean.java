package com.ibm.streams.management.instance;

/**
 * MXBean interface for managing the Streams Java and service logging.
 *
 * <p>Streams writes error, warning and information messages to a shared log. The instance interface
 * can be used to configure logging properties such as the threshold of logged messages.
 */
public interface LoggingPropertiesMXBean {
    /** Log threshold levels. */
    public static enum Level {
        /** Logging level that represents error conditions. */
        ERROR("error"), // $NON-NLS-1$

        /** Logging level that represents warning conditions. */
        WARNING("warning"), // $NON-NLS-1$

        /** Logging level that represents informational message conditions. */
        INFORMATION("information"); // $NON-NLS-1$

        /**
         * Exact, case-sensitive match. "warning" gives WARNING, while "WARNING" throws
         * IllegalArgumentException. A null level throws NullPointerException naming the parameter.
         */
        public static Level fromString(String level) {
            if (level == null) throw new NullPointerException("level"); // $NON-NLS-1$
            for (Level value : Level.values()) {
                if (value._apiStr.equals(level)) return value;
            }
            throw new IllegalArgumentException(level); // $NON-NLS-1$
        }

        /**
         * Returns the lower-case string, which is the form fromString accepts.
         */
        public String toString() {
            return _apiStr;
        }

        private Level(String level) {
            _apiStr = level;
        }

        String _apiStr;
    }

    /** A filter for the content type returned in the log. */
    public static final String FILTER_CONTENT = "content"; // $NON-NLS-1$
    /** A filter for the log level option defined in Level. */
    public static final String FILTER_LEVEL = "level"; // $NON-NLS-1$

    /** A filter for the log count option. */
    public static final String FILTER_COUNT = "count"; // $NON-NLS-1$

    /** A filter for getting log entries with a time greater or equal to the specified value. */
    public static final String FILTER_START_TIME = "startTime"; // $NON-NLS-1$

    /** A filter for getting log entries with a time less than the specified value. */
    public static final String FILTER_END_TIME = "endTime"; // $NON-NLS-1$

    /** Get the log threshold. */
    public Level getLevel();

    /** Set the log threshold. */
    public void setLevel(Level level);

    /** Get the maximum number of logs to retain between log rotations. */
    public int getMaximumFileCount();

    /** Set the maximum number of logs to retain between log rotations. */
    public void setMaximumFileCount(int count);

    /** Get the maximum log size (in M-bytes). */
    public int getMaximumFileSize();

    /** Set the maximum log size (in M-bytes). */
    public void setMaximumFileSize(int size);
}
