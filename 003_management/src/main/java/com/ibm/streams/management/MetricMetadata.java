package com.ibm.streams.management;

/** The metadata of a continuously tracked Streams metric. Contains information about the
 *  metric kind, type, and value. Optional characteristics such as a description are also available.
 *
 *  This object listens for -
 * <ul>
 *   <li>a job or PE terminating - at which time the instance polling interval for this object is returned to <code>Metadata.MAXIMUM_POLL_INTERVAL</code>.</li>
 * </ul>
 *
 *  @noinstantiate This interface is not intended to be instantiated by clients.
 *  @noimplement This interface is not intended to be implemented by clients.
 */
public interface MetricMetadata
{

  /** Describes the kind of metric.
   */
  public enum Kind {

   /** Counter metrics increment over time.
    */
   COUNTER("counter"),

   /** Gauge metrics can fluctuate, increasing or decreasing.
    */
   GAUGE("gauge"),

   /** Time metrics represent elapsed time associated with an application.
    */
   TIME("time"),

   /** The metric kind is not known.
    */
   UNKNOWN("unknown");

   /**
    * The API string is what toString returns and what fromString matches against, not the constant
    * name.
    */
   Kind(String apiStr) {
     _apiStr = apiStr;
   }

   /**
    * Overridden so toString and fromString round-trip: COUNTER.toString() is "counter", while
    * name() stays "COUNTER" and Kind.valueOf("counter") would throw.
    */
   @Override
   public String toString() {
     return _apiStr;
   }

   /** Returns the kind for the specified <code>String</code> value.
    *
    *  @param kind The string value of the metric kind.
    *  @return The metric kind of the supplied <code>String</code> value.
    *  @exception NullPointerException if <code>kind</code> is <code>null</code>.
    *  @exception IllegalArgumentException if <code>kind</code> is invalid.
    */
   public static Kind fromString(String kind) {
     // Without this check a null would fall through the loop unmatched and surface as
     // IllegalArgumentException instead of NullPointerException.
     if (kind == null)
       throw new NullPointerException("kind");

     // Linear scan over the four constants; the match is exact and case-sensitive, so "Counter" or
     // " counter" is rejected.
     for (Kind value : values()) {
       if (value._apiStr.equals(kind))
         return value;
     }

     // UNKNOWN is returned only for the literal "unknown"; any other unmatched string throws
     // rather than mapping to UNKNOWN.
     throw new IllegalArgumentException(kind);
   }

   private String _apiStr;
  }

  /** Describes the type of metric.
   */
  public enum Type {

   /** System metrics are those that are always available within Streams and have been provided for general use.
    */
   SYSTEM("system"),

   /** Custom metrics are those exposed by an operator to provide an application-specific meaning.
    */
   CUSTOM("custom"),

   /** The metric type is not known.
    */
   UNKNOWN("unknown");

   /**
    * Same string-keyed pattern as Kind: toString yields "system", "custom" or "unknown", and
    * fromString reverses it exactly.
    */
   Type(String apiStr) {
     _apiStr = apiStr;
   }

   @Override
   public String toString() {
     return _apiStr;
   }

   /** Returns the type for the specified <code>String</code> value.
    *
    *  @param type The string value of the metric type.
    *  @return The metric type of the supplied <code>String</code> value.
    *  @exception NullPointerException if <code>type</code> is <code>null</code>.
    *  @exception IllegalArgumentException if <code>type</code> is invalid.
    */
   public static Type fromString(String type) {
     if (type == null)
       throw new NullPointerException("type");

     for (Type value : values()) {
       if (value._apiStr.equals(type))
         return value;
     }

     throw new IllegalArgumentException(type);
   }

   private String _apiStr;
  }

  /** Describes the type of value.
   */
  public enum ValueType {

   /** The metric contains real numbers.
    */
   DOUBLE("double"),

   /** The metric contains integral numbers.
    */
   LONG("long"),

   /** The type of the value is not known.
    */
   UNKNOWN("unknown");

   /**
    * The strings are lower case, so DOUBLE prints as "double" rather than its constant name.
    */
   ValueType(String apiStr) {
     _apiStr = apiStr;
   }

   @Override
   public String toString() {
     return _apiStr;
   }

   /** Returns the value type whose string value matches the specified <code>String</code> value.
    *
    *  @param valueType The string value to look up.
    *  @return The value type of the supplied <code>String</code> value.
    *  @exception NullPointerException if <code>valueType</code> is <code>null</code>.
    *  @exception IllegalArgumentException if <code>valueType</code> is invalid.
    */
   public static ValueType fromString(String valueType) {
     if (valueType == null)
       throw new NullPointerException("valueType");

     for (ValueType value : values()) {
       if (value._apiStr.equals(valueType))
         return value;
     }

     throw new IllegalArgumentException(valueType);
   }

   private String _apiStr;
  }


 /** Returns the name of this metric, which may be mapped to an
  *  application resource bundle.
  *
  * @return The name of this metric.
  * @see MetricMXBean#getName()
  */
  public String getName();

  /** Returns an optional description of this metric.
   *
   * @return The optional description of this metric, which may be mapped to an application resource bundle.
   * @see MetricMXBean#getDescription()
   */
  public String getDescription();

  /** Returns the kind of this metric.
   *
   * @return The kind of this metric.
   * @see MetricMXBean#getMetricKind()
   */
  public Kind getMetricKind();

  /** Returns the type of this metric.
   *
   * @return The type of this metric.
   * @see MetricMXBean#getMetricType()
   */
  public Type getMetricType();

  /** Returns the value type of this metric.
   *
   * @return The value type of this metric.
   * @see MetricMXBean#getValueType()
   */
  public ValueType getValueType();
}
