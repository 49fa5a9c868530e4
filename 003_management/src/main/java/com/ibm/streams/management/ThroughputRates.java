package com.ibm.streams.management;

/** The encompassing throughput rates for a continuously tracked Streams metric.
 *
 *
 * This object listens for -
 * <ul>
 *   <li>a job or PE terminating - at which time the instance polling interval for this object is returned to <code>PE.MAXIMUM_POLL_INTERVAL</code>.</li>
 * </ul>
 *
 *  @see Metric
 *  @see MetricStatistics
 *
 *  @noinstantiate This interface is not intended to be instantiated by clients.
 *  @noimplement This interface is not intended to be implemented by clients.
 */
public interface ThroughputRates
{

  /** Returns the average rate statistics for each collected value
   *  of this metric.
   *
   * @return The average rate statistic for this metric.
   * @see ThroughputRatesMXBean#getAverageThroughput()
   */
  public double getAverageThroughput();


  /** Returns the 1-minute rate statistics for each collected value
   *  of this metric over the last refresh period of this <code>ThroughputRates</code>
   *  object.
   *
   * @return The 1-minute rate statistic for this metric.
   * @see ThroughputRatesMXBean#getThroughput_1Minute()
   */
  public double getThroughput_1Minute();


  /** Returns the 5-minute rate statistics for each collected value
   *  of this metric over the last refresh period of this <code>ThroughputRates</code>
   *  object.
   *
   * @return The 5-minute rate statistic for this metric.
   * @see ThroughputRatesMXBean#getThroughput_5Minute()
   */
  public double getThroughput_5Minute();


  /** Returns the 15-minute rate statistics for each collected value
   *  of this metric over the last refresh period of this <code>ThroughputRates</code>
   *  object.
   *
   * @return The 15-minute rate statistic for this metric.
   * @see ThroughputRatesMXBean#getThroughput_15Minute()
   */
  public double getThroughput_15Minute();


  /** Returns the total values collected of this metric over the
   *  duration of this metric.
   *
   * @return The total values collected of this metric.
   * @see ThroughputRatesMXBean#getTotalValuesCollected()
   */
  public long getTotalValuesCollected();
}
