package com.ibm.streams.management.domain;

import java.util.Set;

/**
 * Defines a MXBean that represents a Streams ZooKeeper Ensemble. ZooKeeper is a distributed coordination service that
 * supports high availability and strong consistency. The scalability of a ZooKeeper service is a function of the number
 * of nodes in the ensemble and the degree of replication across those nodes. ZooKeeper implements a sequential
 * consistency model in which all updates are applied in a total order. The ZooKeeper ensemble is managed by the
 * ZooKeeper service controller.
 * <p>
 * This bean export (register) a ZooKeeperNodeBean for every ZooKeeper node with the ensemble. The attributes in those
 * beans provide node specific runtime metrics.
 * </p>
 */
public interface ZooKeeperEnsembleMXBean {

    /**
     * ZooKeeperNodeMXBean.TYPE extends this value with ".node", so node bean types nest under the
     * ensemble type.
     */
    public static final String TYPE = "domain.zookeeperensemble";

    /**
     * Status values:
     * <UL>
     * <LI>LATENT- Latent.</LI>
     * <LI>DOWN- Down.</LI>
     * <LI>QUORUM_IND- Quorum indeterminate.</LI>
     * <LI>QUORUM_UP- Quorum up.</LI>
     * <LI>UP- Up.</LI>
     * <LI>UNKNOWN- Unknown.</LI>
     * </UL>
     */
    public enum Status {
        /**
         * Wire strings are camelCase. QUORUM_IND maps to "quorumIndeterminate", not "quorumInd",
         * and QUORUM_UP maps to "quorumUp".
         */
        LATENT("latent"), DOWN("down"), QUORUM_IND("quorumIndeterminate"), QUORUM_UP("quorumUp"), UP("up"),
        /**
         * "unknown", "latent" and "down" are also used by ZooKeeperNodeMXBean.Status. The two
         * types are separate, so parse with the enum that matches the source.
         */
        UNKNOWN("unknown");

        String _apiStr;

        private Status(String status) {
            _apiStr = status;
        }

        /**
         * @return API value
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
         *            ZooKeeper ensemble status value
         * @return Status instance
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
                // Exact, case-sensitive match, so "quorumup" is rejected.
                if (value._apiStr.equals(status)) return value;
            }
            throw new IllegalArgumentException(status);
        }

    }

    /**
     * Gets the set of follower ZooKeeper nodes within the same ZooKeeper ensemble.
     * 
     * @return set of follower ZooKeeper nodes within the same ZooKeeper ensemble
     */
    Set<String> getFollowers();

    /**
     * Get the leader ZooKeeper node for this ZooKeeper ensemble.
     * 
     * @return the leader ZooKeeper node for this ZooKeeper ensemble
     */
    String getLeader();

    /**
     * Gets the name of the ZooKeeper ensemble.
     * 
     * @return name of the ZooKeeper ensemble
     */
    String getName();

    /**
     * Gets the current number of ZooKeeper servers in the ensemble. This number of servers may be less than zookeeper
     * ensemble size if one or more servers were failed.
     * 
     * @return number of ZooKeeper servers in the ensemble
     */
    int getServingNodesCount();

    /**
     * Get the status of the ZooKeeper ensemble.
     * 
     * @return the status of the ZooKeeper ensemble
     */
    Status getStatus();

    /**
     * Gets the set host names of the ZooKeeper nodes within the ZooKeeper ensemble.
     * 
     * @return set host names of the ZooKeeper nodes within the ZooKeeper ensemble
     */
    Set<String> getNodes();

    /**
     * Check if this ZooKeeper ensemble is standalone or not.
     * 
     * @return true if this ZooKeeper ensemble is standalone
     */
    boolean isStandalone();

    /**
     * Refreshes the ZooKeeper Node beans.
     */
    public void refreshZooKeeperNodeBeans();
}
