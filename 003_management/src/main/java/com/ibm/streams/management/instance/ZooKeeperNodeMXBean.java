/*
 * Management interface for one node of a ZooKeeper ensemble, reporting its status, host, client
 * port, mode, version, last transaction id, request latencies, packet, connection and
 * outstanding-request counts, and znode count. Status and Mode each map to API strings through
 * toString, and fromString reverses that mapping.
 */
package com.ibm.streams.management.instance;

public interface ZooKeeperNodeMXBean {

  public enum Status {

    LATENT("latent") //$NON-NLS-1$
    , DOWN("down") //$NON-NLS-1$
    , NOT_SERVING("notServing") //$NON-NLS-1$
    , SERVING("serving") //$NON-NLS-1$
    , UNKNOWN("unknown") //$NON-NLS-1$
    ;
        
    String _apiStr;
        
    private Status(final String status) {
      _apiStr = status;      
    }
    
    @Override
    public String toString() {
      return _apiStr;
    }
    
    /**
     * Returns the constant whose API string equals the argument exactly, so "notServing" yields
     * NOT_SERVING, while "not_serving" throws IllegalArgumentException.
     */
    public static Status fromString(String status) {
      if (status == null)
        throw new NullPointerException("status");
      for (Status value : Status.values()) 
        if (value._apiStr.equals(status))
          return value;
      throw new IllegalArgumentException(status);
    }         
  }
  
  public enum Mode {
    
    LEADER("leader") //$NON-NLS-1$
    , FOLLOWER("follower") //$NON-NLS-1$
    , OBSERVER("observer") //$NON-NLS-1$
    , STANDALONE("standalone") //$NON-NLS-1$
    , UNKNOWN("unknown") //$NON-NLS-1$
    ;
    
    String _apiStr;
    
    private Mode(final String mode) {
      _apiStr = mode;      
    }
    
    @Override
    public String toString() {
      return _apiStr;
    }
    
    /**
     * Works the same way as Status.fromString: "observer" yields OBSERVER, and an unmatched string
     * throws IllegalArgumentException carrying that string.
     */
    public static Mode fromString(String mode) {
      if (mode == null)
        throw new NullPointerException("mode");
      for (Mode value : Mode.values()) 
        if (value._apiStr.equals(mode))
          return value;
      throw new IllegalArgumentException(mode);
    }         
  }
  
  /**
   * This bean type is the ensemble bean's type with a ".node" suffix added.
   */
  public static final String TYPE = "instance.zookeeperensemble.node";

  String getName();

  Status getStatus();

  String getHost();

  int getClientPort();

  Mode getMode();

  String getVersion();

  String getLastZooKeeperTransactionId();

  long getAverageRequestLatency();

  long getMinimumRequestLatency();

  long getMaximumRequestLatency();

  long getPacketsReceivedCount();

  long getPacketsSentCount();

  long getConnectionCount();

  long getOutstandingRequestsCount();

  int getZNodeCount();
}
