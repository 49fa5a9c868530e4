package com.ibm.streams.management;

/** Interface that can be implemented by a Managed Bean of any type
 *  that is meant to have a transient lifetime rather than a permanent
 *  lifetime for runtime instances or resources.
 */
public interface TransientMXBean
{
  /**
   *  Sets the Managed Bean to keep itself registered in the MBeanServer
   *  until the RuntimeMXBean unregisters it or until
   *  the application terminates.
   */
  public void keepRegistered();
  
}
