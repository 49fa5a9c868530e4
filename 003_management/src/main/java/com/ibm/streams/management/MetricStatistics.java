package com.ibm.streams.management;

/** The encompassing statistics for a continuously tracked Streams metric. The value distribution
 *  and throughput rates can be accessed via the associated <code>ValueDistribution</code> and
 *  <code>ThroughputRates</code> object, respectively.
 *  Refer to the respective descriptions of these objects for more information regarding when they are refreshed.
 *
 * The value distribution's statistics (mean, standard deviation and percentiles) are calculated from
 * a randomly-selected subset (sample) of values collected since the last statistic recalculation interval.
 * The value distribution's minimum and maximum are calculated from all collected values
 * since the last statistic recalculation interval, and are not dependent on the sample size.
 * The minimum and maximum are available for count, rate and time metrics, but are
 * only meaningful for rate and time metrics.
 *
 * This object listens for -
 * <ul>
 *   <li>a job or PE terminating - at which time the instance polling interval for this object is returned to <code>PE.MAXIMUM_POLL_INTERVAL</code>.</li>
 * </ul>
 *
 *  @noinstantiate This interface is not intended to be instantiated by clients.
 *  @noimplement This interface is not intended to be implemented by clients.
 */
public interface MetricStatistics
  extends MetricMetadata
{

  /** Returns the average, 1m, 5m and 15m rate statistics for each collected value
   *  of this metric over the last refresh period of the associated <code>ThroughputRates</code>.
   *
   * @return The average, 1m, 5m and 15m rate statistics for this metric.
   * @see MetricMXBean#getThroughputRates()
   */
  public ThroughputRates getThroughputRates();

  /** Returns the value distribution of this metric over the last recalculation
   *   period of the associated <code>ValueDistribution</code>.
   *
   *  @return The value distribution for this metric.
   *  @see MetricMXBean#getDistribution()
   */
  public ValueDistribution getValueDistribution();
}
