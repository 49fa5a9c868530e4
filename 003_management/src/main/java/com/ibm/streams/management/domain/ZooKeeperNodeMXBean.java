package com.ibm.streams.management.domain;

/**
 * This ZooKeeper node represents a ZooKeeper server that
 * participating in coordinating activity for the Streams instance. See the
 * {@link ZooKeeperEnsembleMXBean ZooKeeper ensemble bean} for more details.
 */
public interface ZooKeeperNodeMXBean {

    /**
     * MXBean type.
     */
    public static final String TYPE = "domain.zookeeperensemble.node";

    /**
     * ZooKeeper Node status values:
     * <UL>
     * <LI>LATENT- Latent.</LI>
     * <LI>DOWN- Down.</LI>
     * <LI>NOT_SERVING- Not serving.</LI>
     * <LI>SERVING- Serving.</LI>
     * <LI>UNKNOWN- Unknown.</LI>
     * </UL>
     */
    public enum Status {
        /**
         * NOT_SERVING maps to "notServing". "latent", "down" and "unknown" match the ensemble
         * Status strings, but the constants belong to a different type.
         */
        LATENT("latent"), DOWN("down"), NOT_SERVING("notServing"), SERVING("serving"), UNKNOWN("unknown");

        String _apiStr;

        private Status(String status) {
            _apiStr = status;
        }

        /**
         * @return API configuration value
         */
        @Override
        public String toString() {
            return _apiStr;
        }

        /**
         * Obtains the Status instance for the specified value.
         * NOTE: values are case-sensitive
         * 
         * @param status
         *            status value
         * @return status instance
         * @throws NullPointerException
         *             if {@code status} is {@code null}
         * @throws IllegalArgumentException
         *             if {@code status} is not a valid Status value
         */
        static public Status fromString(String status) {
            // Throws a NullPointerException before the scan, so null never reaches the
            // IllegalArgumentException path.
            if (status == null) throw new NullPointerException("status");
            for (Status value : values()) {
                // Exact, case-sensitive match, so "NotServing" is rejected.
                if (value._apiStr.equals(status)) return value;
            }
            throw new IllegalArgumentException(status);
        }

    }

    /**
     * ZooKeeper Node mode values:
     * <UL>
     * <LI>LEADER- Leader.</LI>
     * <LI>FOLLOWER- Follower.</LI>
     * <LI>OBSERVER- Observer.</LI>
     * <LI>STANDALONE- Standalone.</LI>
     * <LI>UNKNOWN- Unknown.</LI>
     * </UL>
     */
    public enum Mode {
        /**
         * Mode and Status both have an UNKNOWN constant with the wire string "unknown". The string
         * alone does not tell which enum it came from.
         */
        LEADER("leader"), FOLLOWER("follower"), OBSERVER("observer"), STANDALONE("standalone"), UNKNOWN("unknown");

        String _apiStr;

        private Mode(String mode) {
            _apiStr = mode;
        }

        /**
         * @return API value
         */
        @Override
        public String toString() {
            return _apiStr;
        }

        /**
         * Obtains the Mode instance for the specified value.
         * NOTE: values are case-sensitive
         * 
         * @param mode
         *            ZooKeeper Node Mode value
         * @return Mode instance
         * @throws NullPointerException
         *             if {@code mode} is {@code null}
         * @throws IllegalArgumentException
         *             if {@code mode} is not a valid Mode value
         */
        static public Mode fromString(String mode) {
            // Throws a NullPointerException before the scan, so null never reaches the
            // IllegalArgumentException path.
            if (mode == null) throw new NullPointerException("mode");
            for (Mode value : values()) {
                // Exact, case-sensitive match, so "Leader" is rejected.
                if (value._apiStr.equals(mode)) return value;
            }
            throw new IllegalArgumentException(mode);
        }
    }

    /**
     * Get the average request latency for this ZooKeeper server.
     * 
     * @return the average request latency of this ZooKeeper server
     */
    long getAverageRequestLatency();

    /**
     * Get the port number where the client connects to the ZooKeeper server.
     * 
     * @return port number
     */
    int getClientPort();

    /**
     * Get the host for this ZooKeeper server.
     * 
     * @return host name
     */
    String getHost();

    /**
     * Get the latest executed transaction identifier by the ZooKeeper server.
     * 
     * @return latest executed transaction identifier
     */
    String getLastZooKeeperTransactionId();

    /**
     * Get the maximum request latency for this ZooKeeper server.
     * 
     * @return the maximum request latency of this ZooKeeper server
     */
    long getMaximumRequestLatency();

    /**
     * Get the minimum request latency for this ZooKeeper server.
     * 
     * @return the minimum request latency of this ZooKeeper server
     */
    long getMinimumRequestLatency();

    /**
     * Gets the mode of this ZooKeeper node.
     * 
     * @return the mode of this ZooKeeper node
     */
    Mode getMode();

    /**
     * Gets the ZooKeeper server name
     * 
     * @return ZooKeeper server name
     */
    String getName();

    /**
     * Get the number of Z-nodes.
     * 
     * @return The number of Z-nodes
     */
    int getZNodeCount();

    /**
     * Gets the number of ZooKeeper connections by this node.
     * 
     * @return number of ZooKeeper connections by this node
     */
    long getConnectionCount();

    /**
     * Get the number of outstanding requests of the ZooKeeper server.
     * 
     * @return number of outstanding requests of the ZooKeeper server.
     */
    long getOutstandingRequestsCount();

    /**
     * Get the number of received packets on the ZooKeeper server.
     * 
     * @return number of received packets on the ZooKeeper server.
     */
    long getPacketsReceivedCount();

    /**
     * Get the number of sent packets from the ZooKeeper server.
     * 
     * @return number of sent packets from the ZooKeeper server.
     */
    long getPacketsSentCount();

    /**
     * Gets the ZooKeeper Node status.
     * 
     * @return the status of this ZooKeeper Node
     */
    Status getStatus();

    /**
     * Gets the version of ZooKeeper Node.
     * 
     * @return version of ZooKeeper Node
     */
    String getVersion();

}
