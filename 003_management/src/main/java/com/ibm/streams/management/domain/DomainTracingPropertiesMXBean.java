package com.ibm.streams.management.domain;

/**
 * The DomainTracingPropertiesMXBean interface represents the tracing properties of the Streams domain service. Each
 * service has a like-named logger used to write out tracing. It defines the default logging level that is used by all
 * loggers created by the service and specifies the default properties of the log file appender that is attached to
 * those loggers.
 */
public interface DomainTracingPropertiesMXBean {

    /**
     * Logging level values.
     * <UL>
     * <LI>ERROR - Error messages only.</LI>
     * <LI>WARNING - Warning messages and higher levels of messages.</LI>
     * <LI>INFORMATION - Informative messages and higher levels of messages.</LI>
     * <LI>OFF - Logger is turned OFF.</LI>
     * <LI>DEBUG - Debugging messages and higher levels of messages.</LI>
     * <LI>TRACE - Diagnostic messages and higher levels of messages.</LI>
     * </UL>
     */
    public enum Level {
        /** error level. */
        ERROR("error"),
        /** warning level. */
        WARNING("warning"),
        /** information level. */
        INFORMATION("information"),
        /** off level. */
        OFF("off"),
        /**
         * DEBUG and TRACE are declared after OFF, so ordinal order is not verbosity order.
         * Comparing two levels with compareTo does not tell which one is more verbose.
         */
        DEBUG("debug"),
        TRACE("trace")
        ;

        /**
         * This Level is separate from LoggingPropertiesMXBean.Level. Only "error", "warning" and
         * "information" exist in both. Passing "off", "debug" or "trace" across by string throws
         * IllegalArgumentException on the other side.
         */
        String _apiStr;

        private Level(String level) {
            _apiStr = level;
        }

        /**
         * @return API value
         */
        @Override
        public String toString() {
            return _apiStr;
        }

        /**
         * Obtains the Level instance for the specified value.
         * NOTE: values are case-sensitive
         * 
         * @param level
         *            Logging level value
         * @return Level instance
         * @throws NullPointerException
         *             if {@code level} is {@code null}.
         * @throws IllegalArgumentException
         *             if {@code level} is not a valid Level value.
         */
        static public Level fromString(String level) {
            // Throws a NullPointerException before the scan, so null never reaches the
            // IllegalArgumentException path.
            if (level == null) throw new NullPointerException("level");
            for (Level value : values()) {
                // Exact, case-sensitive match, so "Debug" is rejected.
                if (value._apiStr.equals(level)) return value;
            }
            throw new IllegalArgumentException(level);
        }
    }

    /**
     * Gets the default logging level. It is applied to all loggers of the service.
     * 
     * @return default logging level
     */
    Level getDefaultLevel();

    /**
     * Sets default logging level of the service.
     * 
     * @param level
     *            new logging level
     * @throws NullPointerException
     *             if {@code level} is {@code null}
     */
    void setDefaultLevel(Level level);

    /**
     * Gets the maximum number of backup files for every individual rotating log file appender that is attached to
     * the service logger.
     * 
     * @return maximum number of backup files for every individual rotating log file appender
     */
    int getMaximumFileCount();

    /**
     * Sets the maximum number of backup files for every individual rotating log file appender that is attached to
     * the service trace logger.
     * 
     * @param count
     *            new maximum file count
     */
    void setMaximumFileCount(int count);

    /**
     * Gets the maximum size of every individual rotating log file appender that is attached to the service
     * logger.
     * 
     * @return maximum size of every individual rotating log file appender
     */
    int getMaximumFileSize();

    /**
     * Sets the maximum size of every individual rotating log file appender that is attached to the service
     * logger.
     * 
     * @param size
     *            new maximum file size in megabytes
     */
    void setMaximumFileSize(int size);

}
