package com.ibm.streams.management.instance;

/**
 * MXBean interface for management of Instance properties.
 *
 * <p>An Instance interface for managing instance behavior. The properties in this interface are used
 * to control and customize various aspects of the instance operation. Properties are generally
 * shared between the instance and jobs in the instance, in which the instance properties are used
 * as the default values for the job properties.
 */
public interface InstancePropertiesMXBean {
    /** Scheme used to retain metric statistics. */
    public static enum RetentionScheme {
        /**
         * Metric values are collected based on an exponentially decaying weighted sampling.
         */
        EXPONENTIALLY_DECAYING("exponentiallyDecaying"), // $NON-NLS-1$

        /** Metric values are collected based on a sliding time window. */
        SLIDING_TIME_WINDOW("slidingTimeWindow"), // $NON-NLS-1$

        /** Metric values are collected based on a sliding sample window. */
        SLIDING_WINDOW("slidingWindow"), // $NON-NLS-1$
        /**
         * Metric values are collected based on a uniform sample selected.
         */
        UNIFORM("uniform"); // $NON-NLS-1$

        /**
         * Exact, case-sensitive lookup on the camel-case name. "slidingTimeWindow" gives
         * SLIDING_TIME_WINDOW, while "SLIDING_TIME_WINDOW" throws IllegalArgumentException. Null
         * throws NullPointerException naming the parameter.
         */
        public static RetentionScheme fromString(String scheme) {
            if (scheme == null) throw new NullPointerException("scheme"); // $NON-NLS-1$
            for (RetentionScheme value : RetentionScheme.values()) {
                if (value._apiStr.equals(scheme)) return value;
            }
            throw new IllegalArgumentException(scheme); // $NON-NLS-1$
        }

        /**
         * toString and fromString are inverse, so a scheme stored by its string form parses back
         * to the same constant.
         */
        public String toString() {
            return _apiStr;
        }

        private RetentionScheme(String scheme) {
            _apiStr = scheme;
        }

        String _apiStr;
    }

    /**
     * Get the metric statistics retention size.
     *
     * @return Metric statistics retention size (range is -1 for no size limit to
     *     Integer.MAX_VALUE).
     */
    public int getMetricStatisticsRetentionSize();

    /**
     * Set the metric statistics retention size.
     *
     * @param retentionSize Metric statistics retention size (range is -1 for no size limit to
     *     Integer.MAX_VALUE).
     */
    public void setMetricStatisticsRetentionSize(int retentionSize);

    /**
     * Get the metric statistics retention scheme.
     *
     * @return Scheme used to generate a metric statistic computation.
     */
    public RetentionScheme getMetricStatisticsRetentionScheme();

    /**
     * Set the metric statistics retention scheme.
     *
     * @param retentionScheme Scheme used to generate a metric statistic computation.
     */
    public void setMetricStatisticsRetentionScheme(RetentionScheme retentionScheme);

    /** Return true if the collection of metrics for service resources is enabled. */
    public boolean isServiceMetricCollectionEnabled();

    /** Control whether the collection of metrics for service resources is enabled. */
    public void setServiceMetricCollectionEnabled(boolean enable);

    /** Get the localization language value. Default value is "system". */
    public String getLocaleOverride();

    /**
     * Set the localization language value.
     *
     * @param language A two character language code or alternatively the value "system"
     * @throws IllegalArgumentException if the provided value is not one of the supported two character
     *     language codes are: de,en,es,fr,it,ja, ko,pt,ru,zh or the default value "system".
     */
    public void setLocaleOverride(String language);

    /** Return the Streams Console URL to use if enabled by service configuration. */
    public String getGovernanceUrl();

    /**
     * Controls the location of the Streams Console to use if enabled by service configuration.
     *
     * @param governanceUrl HTTP or HTTPS URL to Streams Console application
     */
    public void setGovernanceUrl(String governanceUrl);

    /** Return true if Streams Console integration is enabled. */
    public boolean isGovernanceEnabled();

    /** Enabled Streams Console integration if true. */
    public void setGovernanceEnabled(boolean enable);

    /** The SSL protocol options. */
    public static enum SSLOption {
        /**
         * Use Transport Layer Security (TLS1.0 and TLS1.1 and later) or Secure Sockets Layer Primary
         * (SSLv3 and SSLv2).
         */
        SSL_TLS("SSL_TLS"), // $NON-NLS-1$

        /**
         * Use Secure Sockets Layer Primary (SSLv3 and SSLv2Hello).
         */
        SSL_TLSv2("SSL_TLSv2"), // $NON-NLS-1$

        /** Use Transport Layer Security (TLS1.0). */
        TLSv1("TLSv1"), // $NON-NLS-1$

        /** Use Transport Layer Security (TLS1.1). */
        TLSv1_1("TLSv1.1"), // $NON-NLS-1$

        /** Use Transport Layer Security (TLS1.2). */
        TLSv1_2("TLSv1.2"), // $NON-NLS-1$

        /** Disable encryption. */
        NONE("none"); // $NON-NLS-1$

        /**
         * The API strings follow protocol spelling, not constant names. TLSv1_1 is "TLSv1.1" and
         * TLSv1_2 is "TLSv1.2", so fromString("TLSv1_1") throws IllegalArgumentException while
         * valueOf("TLSv1_1") succeeds. For SSL_TLS, SSL_TLSv2 and TLSv1 the two spellings
         * coincide, and NONE is lower-case "none".
         */
        public static SSLOption fromString(String option) {
            if (option == null) throw new NullPointerException("option"); // $NON-NLS-1$
            for (SSLOption value : SSLOption.values()) {
                if (value._apiStr.equals(option)) return value;
            }
            throw new IllegalArgumentException(option); // $NON-NLS-1$
        }

        /**
         * Returns the protocol spelling, for example "TLSv1.2" for TLSv1_2.
         */
        public String toString() {
            return _apiStr;
        }

        private SSLOption(String option) {
            _apiStr = option;
        }

        /**
         * Must stay unique within the enum, or fromString returns the earlier-declared constant.
         */
        String _apiStr;
    }

    /** The SSL protocol used by the instance if SSL is enabled. */
    public SSLOption getSSLOption();

    /** The CPU limit (as a percentage) applied to all jobs. */
    public Integer getJobsCpuMaximum();

    /**
     * Control the CPU limit (as a percentage) applied to all jobs. If this limit conflicts with a
     * job-specific limit, then the job-specific limit takes precedence.
     *
     * @throws IllegalArgumentException Thrown if the value is greater than 100 or less than 1. Null
     *     disables job CPU limits.
     */
    public void setJobsCpuMaximum(Integer percent);
}
