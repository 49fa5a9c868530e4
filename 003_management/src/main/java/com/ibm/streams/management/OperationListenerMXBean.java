package com.ibm.streams.management;

import java.util.List;

import javax.management.ObjectName;

/** Defines a listener that can be attached to any object of an operation.
 *  An operation listener is created via a runtime management proxy in order
 *  to track the status of long-running operations as they are conducted within
 *  the Streams instance.
 *
 *  <pre>
 *  {@code
 *    ObjectName jobName = ManagementFactory.getRuntimeMXBean().
 *                                              getInstance().
 *                                              getJob("MyJob");
 *
 *    // create the job operation listener
 *    OperationListenerMXBean jobListener =
 *                                 ManagementFactory.getRuntimeMXBean().
 *                                                   getInstance().
 *                                                   createJobOperationListener("MyInstance", "MyJob", "MyJobListener");
 *
 *    // retrieve the job proxy and start the job
 *    JobMXBean job = ManagementFactory.getPlatformMXBeanProxy(mbsc, jobName, JobMXBean.class);
 *
 *    job.start();
 *
 *    // fetch all queued operation status messages
 *    List<OperationStatusMessage> messages = jobListener.getMessages();
 *
 *    // ...
 *
 *    // unregister job listener
 *    mbsc.unregisterMBean(job.getName());
 *  }
 *  </pre>
 *
 *  @see JobMXBean
 *  @see PEMXBean
 *  @see OperatorMXBean
 *  @see InstanceMXBean
 *
 *  @noimplement This class is not intended to be implemented by clients.
 */
public interface OperationListenerMXBean
{

  /** Operation listener name as an MBean. The string value of this interface
   *  is interpreted as ".&lt;listener-name&gt;"
   */
  public final static String TYPE = ".operationlistener";


  /**
   * Defines the status of all operation messages.
   */
  public enum Status {
    /** An operation has completed without any errors.
     */
    COMPLETED("completed"),

    /** An operation has resulted in an error.
     */
    ERROR("error"),

    /** An operation has generated information.
     */
    INFORMATION("information"),

    /** An operation has produced a warning.
     */
    WARNING("warning");

    /**
     * The string form is the lower-case status word, and the same words end the OPERATION_STATUS_*
     * notification types.
     */
    Status(String status) {
      _apiStr = status;
    }

    /**
     * toString returns the API string, not name(), so Status.valueOf(status.toString()) throws;
     * use fromString to reverse it.
     */
    @Override
    public String toString() {
      return _apiStr;
    }

    /** Returns the corresponding <code>Status</code> instance for the
     *  supplied string. May be used to process incoming remote notifications.
     *
     *  @param status The string value of the status.
     *  @return The status identified by the supplied string value.
     *  @exception NullPointerException if <code>status</code> is null.
     *  @exception IllegalArgumentException if <code>status</code> is invalid.
     */
    public static Status fromString(String status) {
      // Null is rejected explicitly; otherwise it would pass through the loop unmatched and be
      // reported as an invalid status.
      if (status == null)
        throw new NullPointerException("status");

      // Exact, case-sensitive comparison over the four constants, e.g. "error" maps to ERROR while
      // "ERROR" throws.
      for (Status value : values()) {
        if (value._apiStr.equals(status))
          return value;
      }

      throw new IllegalArgumentException(status);
    }

    /**
     * Set only by the constructor. If two constants shared a string, fromString would always
     * return the earlier one, so these values must stay distinct.
     */
    String _apiStr;
  }

  /** Returns a unique name that identifies this listener.
   *
   *  @return The name of this listener.
   */
  public String getId();

  /** Returns an {@link ObjectName} for the object being monitored.
   *  This is the ObjectName that was
   *  supplied when this listener was created.
   *
   *  @return The monitored object's name
   */
  public ObjectName getMonitoredObject();

  /** Returns a list of all messages transmitted to this listener
   *  after the last invocation of this method. Each message contains
   *  a status.
   */
  public List<OperationStatusMessage> getMessages();

  /** Removes and unregisters this listener.
   */
  public void unregister();

}
