package com.ibm.streams.management.instance;

/**
 * MXBean interface for the management of streams server properties.
 *
 * <p>An Instance interface for managing the behavior of the service components at runtime. The
 * properties in this interface are used to control and customize various aspects of the service
 * operation.
 */
public interface ServicePropertiesMXBean {

    /** The level of auditing provided by the audit log. */
    public static enum AuditLogLevel {

        /**
         * The default service operations are audited. These include start/stop operations on a
         * node.
         */
        STANDARD("standard"), // $NON-NLS-1$

        /** No service operations are audited. */
        OFF("off"); // $NON-NLS-1$

        /**
         * Only "standard" and "off" are accepted, exactly and case-sensitively; "OFF" throws
         * IllegalArgumentException. The string "off" also belongs to
         * CryptographicKeyManagementMode and TracingPropertiesMXBean.Level, so the enum must be
         * chosen from context, not from the string.
         */
        public static AuditLogLevel fromString(String level) {
            if (level == null) throw new NullPointerException("level"); // $NON-NLS-1$
            for (AuditLogLevel value : AuditLogLevel.values()) {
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

        private AuditLogLevel(String level) {
            _apiStr = level;
        }

        String _apiStr;
    }

    /** Return the level of auditing provided by the audit log. */
    public AuditLogLevel getAuditLogLevel();

    /** The level of auditing provided by the audit log. */
    public void setAuditLogLevel(AuditLogLevel auditLogLevel);

    /** Return the number of seconds to wait for a job to start before timing out. */
    public int getControllerStartTimeout();

    /** Set the number of seconds to wait for a job to start before timing out. */
    public void setControllerStartTimeout(int timeout);

    /** Return the interval between each collection of system statistics by the controller. */
    public int getControllerSystemStatisticsInterval();

    /** Set the interval between each collection of system statistics by the controller. */
    public void setControllerSystemStatisticsInterval(int interval);

    /** Return the number of seconds to wait for a job to stop before timing out. */
    public int getControllerStopTimeout();

    /** Set the number of seconds to wait for a job to stop before timing out. */
    public void setControllerStopTimeout(int timeout);

    /** Return the URL used to connect to the JMX connector for the instance. */
    public String getJmxConnectionUrl();

    /** Return the seconds to wait before an idle JMX connector is considered expired. */
    public int getJmxInactivityTimeout();

    /** Set the seconds to wait before an idle JMX connector expires. */
    public void setJmxInactivityTimeout(int timeout);

    /** Return true if client side certificates are requested during SSL handshaking. */
    public boolean isSwsClientAuthenticationCertificateRequired();

    /** Return true if two-way SSL handshaking is required. */
    public boolean isSwsClientAuthenticationEnabled();

    /** The URL for the administrator console. */
    public String getSwsConsoleUrl();

    /** The URL for the REST interface. */
    public String getSwsRestUrl();

    /**
     * Get the number of seconds that the operator startup waits for PEs to connect.
     *
     * @return The number of seconds that startup waits.
     */
    public int getAppPecStartTimeout();

    /**
     * Set the number of seconds that the operator startup waits for PEs to connect.
     *
     * @param timeout Number of seconds to wait before declaring a startup failure.
     */
    public void setAppPecStartTimeout(int timeout);

    /**
     * Get the number of seconds that the operator shutdown waits on processes.
     *
     * @return The number of seconds that shutdown waits
     */
    public int getAppPecStopTimeout();

    /**
     * Set the number of seconds that the operator shutdown waits on processes.
     *
     * @param timeout Number of seconds to wait before declaring a stop failure.
     */
    public void setAppPecStopTimeout(int timeout);

    /**
     * Get the number of seconds that the operator collection interval.
     *
     * @return The number of seconds between each operator metric collection
     */
    public int getAppMetricCollectionInterval();

    /**
     * Set the number of seconds that the operator collection waits on processes.
     *
     * @param interval Number of seconds between each operator rollup.
     */
    public void setAppMetricCollectionInterval(int interval);

    /**
     * Enum for specifying the cryptographic key management mode.
     *
     * <p>Bundles using older cryptographic keys can be rejected by the instance if the key is not
     * available in the instance truststore.
     *
     * @see #getSwsCryptographicKeyManagementMode()
     * @see InstanceMXBean.PropertyId#SWS_CRYPTOGRAPHIC_KEY_MANAGEMENT_MODE
     */
    public static enum CryptographicKeyManagementMode {

        /** If the selected mode is enabled, the bundle is rejected if the key is not available. */
        STRICT("strict"), // $NON-NLS-1$

        /**
         * If the selected mode is enabled, expired keys and keys not available locally are
         * approved, but log a warning.
         */
        TRANSITION("transition"), // $NON-NLS-1$

        /** No key checking is performed. */
        OFF("off"); // $NON-NLS-1$

        /**
         * Exact, case-sensitive match on "strict", "transition" or "off". Any other spelling,
         * including the constant names, throws IllegalArgumentException, and null throws
         * NullPointerException naming the parameter.
         */
        public static CryptographicKeyManagementMode fromString(String mode) {
            if (mode == null) throw new NullPointerException("mode"); // $NON-NLS-1$
            for (CryptographicKeyManagementMode value : CryptographicKeyManagementMode.values()) {
                if (value._apiStr.equals(mode)) return value;
            }
            throw new IllegalArgumentException(mode); // $NON-NLS-1$
        }

        /**
         * toString gives the string that fromString accepts, so the two are inverse for every
         * mode.
         */
        public String toString() {
            return _apiStr;
        }

        private CryptographicKeyManagementMode(String mode) {
            _apiStr = mode;
        }

        String _apiStr;
    }

    /** Get the cryptographic key management mode. */
    public CryptographicKeyManagementMode getSwsCryptographicKeyManagementMode();

    /** Set the cryptographic key management mode. */
    public void setSwsCryptographicKeyManagementMode(CryptographicKeyManagementMode mode);
}
