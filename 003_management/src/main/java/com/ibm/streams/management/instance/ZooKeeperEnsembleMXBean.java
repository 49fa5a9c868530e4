/*
 * Management interface for a ZooKeeper ensemble, reporting its name, overall status, whether it is
 * standalone, the serving node count, the leader, the followers and all nodes, plus a call to
 * refresh the per-node beans. Status values travel as API strings through toString and fromString.
 */
package com.ibm.streams.management.instance;

import java.util.Set;

public interface ZooKeeperEnsembleMXBean {
  
  public static final String TYPE = "instance.zookeeperensemble";
  
  String getName();

  Status getStatus();

  boolean isStandalone();

  int getServingNodesCount();

  String getLeader();

  Set<String> getFollowers();

  Set<String> getNodes();

  void refreshZooKeeperNodeBeans();

  public enum Status {
    
    LATENT("latent") //$NON-NLS-1$
    , DOWN("down") //$NON-NLS-1$
    , QUORUM_IND("quorumIndeterminate") //$NON-NLS-1$  
    , QUORUM_UP("quorumUp") //$NON-NLS-1$
    , UP("up") //$NON-NLS-1$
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
     * Matching is exact and case-sensitive on the API string, so "quorumUp" gives QUORUM_UP while
     * "QUORUM_UP" throws IllegalArgumentException; null throws NullPointerException.
     */
    public static Status fromString(final String status) {
      if (status == null)
        throw new NullPointerException("status");
      for (Status value : Status.values()) {
        if (value._apiStr.equals(status))
          return value;
      }
      throw new IllegalArgumentException(status);
    }         
  } 
}
