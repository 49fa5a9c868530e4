package com.ibm.streams.management;

/** The distribution of values collected for a continuously tracked Streams metric
 *  over the last recalculation interval of this <code>ValueDistribution</code> object.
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
public interface ValueDistribution
{

  /** Returns the maximum value of this metric over the
   *  duration of this metric.
   *
   * @return The maximum value of this metric.
   * @see ValueDistributionMXBean#getMaximum()
   */
  public long getMaximum();


  /** Returns the mean value of this metric over the
   *  last recalculation period of this <code>ValueDistribution</code>
   *  object.
   *
   * @return The mean value of this metric.
   * @see ValueDistributionMXBean#getMean()
   */
  public double getMean();


  /** Returns the median value of this metric over the
   *  last recalculation period of this <code>ValueDistribution</code>
   *  object.
   *
   * @return The median value of this metric.
   * @see ValueDistributionMXBean#getMedian()
   */
  public double getMedian();


  /** Returns the minimum value of this metric over the
   *  last recalculation period of this <code>ValueDistribution</code>
   *  object.
   *
   * @return The minimum value of this metric.
   * @see ValueDistributionMXBean#getMinimum()
   */
  public long getMinimum();


  /** Returns the 75th percentile value of this metric over the
   *  last recalculation period of this <code>ValueDistribution</code>
   *  object.
   *
   * @return The 75th percentile value of this metric.
   * @see ValueDistributionMXBean#getPercentile_75th()
   */
  public double getPercentile_75th();


  /** Returns the 95th percentile value of this metric over the
   *  last recalculation period of this <code>ValueDistribution</code>
   *  object.
   *
   * @return The 95th percentile value of this metric.
   * @see ValueDistributionMXBean#getPercentile_95th()
   */
  public double getPercentile_95th();


  /** Returns the 98th percentile value of this metric over the
   *  last recalculation period of this <code>ValueDistribution</code>
   *  object.
   *
   * @return The 98th percentile value of this metric.
   * @see ValueDistributionMXBean#getPercentile_98th()
   */
  public double getPercentile_98th();


  /** Returns the 99th percentile value of this metric over the
   *  last recalculation period of this <code>ValueDistribution</code>
   *  object.
   *
   * @return The 99th percentile value of this metric.
   * @see ValueDistributionMXBean#getPercentile_99th()
   */
  public double getPercentile_99th();


  /** Returns the 99.9th percentile value of this metric over the
   *  last recalculation period of this <code>ValueDistribution</code>
   *  object.
   *
   * @return The 99.9th percentile value of this metric.
   * @see ValueDistributionMXBean#getPercentile_99_9th()
   */
  public double getPercentile_99_9th();


  /** Returns the standard deviation for each collected value of this
   *  metric over the last recalculation period of this <code>ValueDistribution</code>
   *  object.
   *
   * @return The standard deviation of this metric.
   * @see ValueDistributionMXBean#getStandardDeviation()
   */
  public double getStandardDeviation();


  /** Returns the total values collected of this metric over the
   *  duration of this metric.
   *
   * @return The total values collected of this metric.
   * @see ValueDistributionMXBean#getTotalValuesCollected()
   */
  public long getTotalValuesCollected();


  /** Returns the calculated sample size of this metric over the
   *  last recalculation period of this <code>ValueDistribution</code>
   *  object.
   *
   * @return The calculated sample size of this metric.
   * @see ValueDistributionMXBean#getCalculationSampleSize()
   */
  public long getCalculationSampleSize();
}
