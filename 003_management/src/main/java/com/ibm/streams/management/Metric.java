package com.ibm.streams.management;

/** The runtime representation of a Streams metric value. The value of a <code>Metric</code>
 *  is continuously tracked in an internal value distribution.
 *  The value and throughput rates can be directly accessed from the <code>Metric</code> itself.
 *  The value distribution and throughput rates are encapsulated in-turn within an
 *  associated <code>ValueDistribution</code> and <code>ThroughputRates</code> object, respectively.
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
public interface Metric
  extends MetricStatistics
{

  /** Returns the value of the metric based on when the metric was last unified with
   *  the Streams instance. A unification only occurs when the metric is specifically requested
   *  via an obtained proxy and does not include those metrics where, for example,
   *  due to inactivity, are being polled at longer intervals.
   *
   *  @return The value of the metric.
   *  @see MetricMXBean#getValue()
   */
  public long getValueAsLong();


  /** Returns the value of the metric based on when the metric was last unified with
   *  the Streams instance. A unification only occurs when the metric is specifically requested
   *  via an obtained proxy and does not include those metrics where, for example,
   *  due to inactivity, are being polled at longer intervals.
   *
   *  @return The value of the metric.
   *  @see MetricMXBean#getValue()
   */
  public double getValueAsDouble();


  /** Returns the timestamp of the last unification with
   *  the Streams instance. A unification only occurs when the metric is specifically requested
   *  via an obtained proxy and does not include those metrics where, for example,
   *  due to inactivity, are being polled at longer intervals.
   *
   *  @return The timestamp of the last time this metric was unified with the Streams instance.
   *  @see MetricMXBean#getLastTimeRetrieved()
   */
  public long getLastTimeRetrieved();
}
