package com.ibm.streams.management.instance;

/** MXBean interface to configure PE component tracing. */
public interface TracingPropertiesMXBean {

    /** Trace threshold levels. */
    public static enum Level {

        /** Trace level that represents error conditions. */
        ERROR("error"), // $NON-NLS-1$

        /** Trace level that represents warning conditions. */
        WARNING("warning"), // $NON-NLS-1$

        /** Trace level that represents informational message conditions. */
        INFORMATION("information"), // $NON-NLS-1$

        /** Turn off tracing for PE components. */
        OFF("off"), // $NON-NLS-1$

        /** Trace level that represents higher detailed debugging conditions. */
        DEBUG("debug"), // $NON-NLS-1$

        /** Trace level that represents more detailed debugging conditions. */
        TRACE("trace"); // $NON-NLS-1$

        /**
         * Exact, case-sensitive match on the lower-case strings. This Level is a separate type
         * from LoggingPropertiesMXBean.Level even where the strings agree: "debug", "trace" and
         * "off" parse here but throw there.
         */
        public static Level fromString(String level) {
            if (level == null) throw new NullPointerException("level"); // $NON-NLS-1$
            for (Level value : Level.values()) {
                if (value._apiStr.equals(level)) return value;
            }
            throw new IllegalArgumentException(level); // $NON-NLS-1$
        }

        /**
         * Returns the lower-case string that fromString accepts.
         */
        public String toString() {
            return _apiStr;
        }

        private Level(String level) {
            _apiStr = level;
        }

        /**
         * Declaration order puts OFF between INFORMATION and DEBUG, so neither ordinal() nor
         * values() places OFF at either end. Reordering the constants changes both.
         */
        String _apiStr;
    }

    /** Get the tracing threshold for components. */
    public Level getLevel();

    /** Set the tracing threshold for components. */
    public void setLevel(Level newLevel);

    /** Get the maximum number of logs to retain between rotations. */
    public int getMaximumFileCount();

    /** Set the maximum number of logs to retain between rotations. */
    public void setMaximumFileCount(int count);

    /** Get the maximum size (in M-bytes) of the current log file. */
    public int getMaximumFileSize();

    /** Set the maximum size (in M-bytes) of the current log file. */
    public void setMaximumFileSize(int size);
}
