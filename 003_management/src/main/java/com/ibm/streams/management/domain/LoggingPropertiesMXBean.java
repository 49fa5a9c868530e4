package com.ibm.streams.management.domain;

/**
 * The LoggingPropertiesMXBean interface represents the logging properties of the logger. Each service may have a
 * like-named logger(s). It defines the default logging level that is used by all loggers created by the service and
 * specifies the default properties of the log file appender that is attached to those loggers.
 */
public interface LoggingPropertiesMXBean {

    // valid filter keys
    public static final String FILTER_CONTENT = "content";
    public static final String FILTER_LEVEL = "level";
    public static final String FILTER_COUNT = "count";
    /**
     * Time keys are camelCase ("startTime", "endTime"), the same style as the wire strings of the
     * enums below.
     */
    public static final String FILTER_START_TIME = "startTime";
    public static final String FILTER_END_TIME = "endTime";

    /**
     * Logging level values.
     * <UL>
     * <LI>ERROR - Error messages only.</LI>
     * <LI>WARNING - Warning messages and higher levels of messages.</LI>
     * <LI>INFORMATION - Informative messages and higher levels of messages.</LI>
     * </UL>
     */
    public enum Level {
        /** error level. */
        ERROR("error"),
        /** warning level. */
        WARNING("warning"),
        /** information level. */
        INFORMATION("information");

        /**
         * Holds only three levels. Passing a level from the domain tracing Level, such as "debug",
         * into fromString here throws IllegalArgumentException.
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
            // Throws a NullPointerException before the scan, so a null level is never reported as
            // an invalid value.
            if (level == null) throw new NullPointerException("level");
            for (Level value : values()) {
                if (value._apiStr.equals(level)) return value;
            }
            throw new IllegalArgumentException(level);
        }
    }

    /**
     * Log type values.
     * <UL>
     * <LI>FILE - Log output to file.</LI>
     * <LI>SYSTEM_LOG - Log output to syslog.</LI>
     * </UL>
     */
    public enum Type {
        /**
         * SYSTEM_LOG's wire form is "systemLog". fromString("SYSTEM_LOG") and
         * fromString("system_log") both throw.
         */
        FILE("file"), SYSTEM_LOG("systemLog");

        String _apiStr;

        private Type(String type) {
            _apiStr = type;
        }

        /**
         * @return API value
         */
        @Override
        public String toString() {
            return _apiStr;
        }

        /**
         * Obtains the Type instance for the specified value.
         * NOTE: values are case-sensitive
         * 
         * @param type
         *            System log type value
         * @return Type instance
         * @throws NullPointerException
         *             if {@code Type} is {@code null}.
         * @throws IllegalArgumentException
         *             if {@code Type} is not a valid Type value.
         */
        static public Type fromString(String type) {
            // Throws a NullPointerException before the scan, so null never reaches the
            // IllegalArgumentException path.
            if (type == null) throw new NullPointerException("type");
            for (Type value : values()) {
                if (value._apiStr.equals(type)) return value;
            }
            throw new IllegalArgumentException(type);
        }
    }

    /**
     * Gets the default logging level. It is applied to all loggers of the service.
     * 
     * @return default logging level
     */
    Level getLevel();

    /**
     * Sets default logging level of the service.
     * 
     * @param level
     *            new logging level
     * @throws NullPointerException
     *             if {@code level} is {@code null}
     */
    void setLevel(Level level);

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

    /**
     * Gets the log path.
     * 
     * @return log path
     */
    String getPath();

    /**
     * Sets the log path.
     * 
     * @param path
     *            new log path
     */
    void setPath(String path);

    /**
     * Gets the log type.
     * 
     * @return logging type
     */
    Type getType();

    /**
     * Sets the logging type.
     * 
     * @param type
     *            new log type
     */
    void setType(Type type);

}
