package com.ibm.streams.management;

import java.util.Set;

/** Contains the metadata of a property in the Streams instance. Whenever possible, the metadata
 *  is retrieved via the HttpServer to enable the display of localized metadata objects.
 *		
 *  <pre>
 *  {@code
 *    // developer-supplied HttpClient.java class
 *    HttpClient client = new HttpClient();
 *    
 *    // set security properties
 *    System.setProperty("javax.net.ssl.trustStore", "keystore");
 *    System.setProperty("javax.net.ssl.keyStorePassword", "changeit");
 *    
 *    ObjectName instanceName = ManagementFactory.getRuntimeMXBean().getInstance();
 *  
 *    InstanceMXBean instance = JMX.newMXBeanProxy(client.getMBeanServerConnection("admin","admin");
 *  
 *    List<ObjectName> properties = instance.getPropertyNames();
 *  
 *    for (ObjectName propertyName : properties)  {
 *      ObjectName propertyMetadataName = instance.getPropertyMetadata(propertyName);
 *      PropertyMetadataMXBean propertyMetadata = JMX.newMXBeanProxy(client.getMBeanServerConnection(), propertyMetadataName, PropertyMetadataMXBean.class);
 *  
 *      System.out.println("Property Name="+propertyMetadata.getName());
 *      System.out.println("Description="+propertyMetadata.getDescription());
 *      System.out.println("Value Type="+propertyMetadata.getValueType());
 *      System.out.println("Value Content Type="+propertyMetadata.getDefaultValueContentType());
 *      System.out.println("Default Value="+propertyMetadata.getDefaultValue());
 *      System.out.println("Update Type="+propertyMetadata.getUpdateType());
 *      System.out.println("Constraint Type="+propertyMetadata.getConstraintType());
 *      System.out.println("Possible Values="+propertyMetadata.getPossibleValues());
 *    }
 *  }
 *  </pre>   
 *  @see InstanceMXBean#getProperty()
 *  @see InstanceMXBean#getPropertyNames()
 *
 *  @noinstantiate This interface is not intended to be instantiated by clients.
 *  @noimplement This interface is not intended to be implemented by clients.
 */
public interface PropertyMetadata
{

  /**
   * Defines the possible value types of a property.
   */
  public enum ValueType {
    
    /** The property is an arbitrary string.
     */  
    STRING("string"), 
 
    /** The property can only be set to <code>true</code> or <code>false</code>.
     */  
    BOOLEAN("boolean"), 

    /** The property is a real number.
     */  
    DOUBLE("double"), 
    
    /** The property contains an integral number.
     */  
    INTEGER("integer"), 
        
    /** The property contains an integral number that can be greater than the maximum integer value.
     */  
    LONG("long");
    
    /**
     * LONG exists for integral values past the int range: 3000000000 exceeds Integer.MAX_VALUE
     * (2147483647), so such a property needs LONG, not INTEGER.
     */
    ValueType(String type) {
      _apiStr = type;
    }

    /**
     * Returns the API string, so BOOLEAN prints as "boolean"; feeding that back to fromString
     * gives BOOLEAN, while ValueType.valueOf would throw.
     */
    @Override
    public String toString() {
      return _apiStr;
    }

    /** Returns the value type for the specified <code>String</code> instance.
     *
     *  @param type The string value of the property value type.
     *
     *  @return The value type of the supplied <code>String</code>.
     *
     *  @exception NullPointerException if <code>type</code> is <code>null</code>.
     *  @exception IllegalArgumentException if <code>type</code> is invalid.
     */
     public static ValueType fromString(String type) {
      // Null is rejected before the loop so it is reported as NullPointerException rather than as
      // an invalid type.
      if (type == null)
        throw new NullPointerException("type");

      // Matches exactly and case-sensitively; "Integer" or "int" throws IllegalArgumentException.
      for (ValueType value : values()) {
        if (value._apiStr.equals(type))
          return value;
      } 

      throw new IllegalArgumentException(type);
    }

    /**
     * Assigned only in the constructor; these strings must stay unique or fromString returns the
     * first matching constant.
     */
    String _apiStr;
  }
  
  /** Defines when the corresponding property can be updated.
   */
  public enum UpdateType {
    
    /** The property can be updated at any time.
     */
    ANY_TIME("anyTime"), 
    
    /** The property is supplied at instance creation, but cannot be changed.
     */    
    NOT_SUPPORTED("notSupported");
    
    /**
     * These API strings are camelCase ("anyTime", "notSupported"), so fromString rejects "anytime"
     * and "ANY_TIME".
     */
    UpdateType(String type) {
      _apiStr = type;
    }

    /**
     * Round-trips with fromString: UpdateType.fromString(ANY_TIME.toString()) returns ANY_TIME.
     */
    @Override
    public String toString() {
      return _apiStr;
    }
    
    /** Returns the update type for the specified <code>String</code> instance.
     *
     *  @param type The string value of the constraint type.
     *
     *  @return The update type of the supplied <code>String</code>.
     *
     *  @exception NullPointerException if <code>type</code> is <code>null</code>.
     *  @exception IllegalArgumentException if <code>type</code> is invalid.
     */
     public static UpdateType fromString(String type) {
      if (type == null)
        throw new NullPointerException("type");

      // Case-sensitive scan over both constants; input is not trimmed, so " anyTime" throws.
      for (UpdateType value : values()) {
        if (value._apiStr.equals(type))
          return value;
      } 

      // There is no fallback constant; any unrecognized update type throws.
      throw new IllegalArgumentException(type);
    }
     
    String _apiStr;
  }
    
  /** Defines the kind of value the associated property supports.
   *  <p>
   *  <code>CONSTANT</code> defines that the property supports a constant value.
   *  <p>
   *  <code>INSTANCE_PROPERTY_NAME</code> indicates the value of the property should
   *  be the name of an existing instance property.
   */
  public enum ValueContentType {
    
    /** The value of the property is a constant.
     */
    CONSTANT("constant"), 
    
    /** The value of the property is a property name.
     */
    INSTANCE_PROPERTY_NAME("instancePropertyName");
    
    /**
     * INSTANCE_PROPERTY_NAME maps to "instancePropertyName"; a default, minimum or maximum with
     * this content type holds a property name rather than a literal value.
     */
    ValueContentType(String contentType) {
      _apiStr = contentType;
    }

    @Override
    public String toString() {
      return _apiStr;
    }
    
    /** Returns the value content type for the specified <code>String</code> instance.
     *
     *  @param contentType The string value of the content type.
     *
     *  @return The value content type of the supplied <code>String</code>.
     *
     *  @exception NullPointerException if <code>contentType</code> is <code>null</code>.
     *  @exception IllegalArgumentException if <code>contentType</code> is invalid.
     */
     public static ValueContentType fromString(String contentType) {
      if (contentType == null)
        throw new NullPointerException("contentType");

      // Exact match over two constants, so "constant" and "instancePropertyName" are the only
      // accepted inputs.
      for (ValueContentType value : values()) {
        if (value._apiStr.equals(contentType))
          return value;
      } 

      throw new IllegalArgumentException(contentType);
    }
         
    String _apiStr;
  }
    
  /** Defines the kind of constraint, if any, that limit the use of a property.
   *  <p>
   *  <code>NONE</code> indicates there is no constraint applied to the property.
   *  <p>
   *  <code>ENUMERATION</code> indicates legal property values are restricted to
   *  a predefined list of values.
   *  <p>
   *  <code>RANGE</code> indicates legal property values are restricted to a range of values.
   */
  public enum ConstraintType {
    
    /** The property has no associated constraint.
     */
    NONE("none"), 
    
    /** The property values must be in an enumerated list.
     */
    ENUMERATION("enumeration"), 
    
    /** The property values must be within a minimum and maximum range.
     */
    RANGE("range"), 
    
   /** The property values must match a regular expression.
    */
   REGULAR_EXPRESSION("regularExpression"), 
   
   /** The property values must be from a set of locale specifications.
    */
   LOCALE("locale"),
   
   /** The property values must be less than or equal to a value.
    */
   LESS_OR_EQUAL("lessOrEqual"),
   
   /** The property values must be greater than or equal to a value.
    */
   GREATER_OR_EQUAL("greaterOrEqual"),
    
    /** The property values must match a specified predicate.
     */
    CUSTOM("custom");
    
    /**
     * The strings are camelCase, e.g. LESS_OR_EQUAL is "lessOrEqual" and REGULAR_EXPRESSION is
     * "regularExpression"; input must match that spelling exactly.
     */
    ConstraintType(String type) {
      _apiStr = type;
    }

    /**
     * toString returns the API string while name() still returns the constant name, e.g.
     * "greaterOrEqual" versus "GREATER_OR_EQUAL".
     */
    @Override
    public String toString() {
      return _apiStr;
    }
    
    /** Returns the constraint type for the specified <code>String</code> instance.
     *
     *  @param type The string value of the constraint type.
     *
     *  @return The constraint type of the supplied <code>String</code>.
     *
     *  @exception NullPointerException if <code>type</code> is <code>null</code>.
     *  @exception IllegalArgumentException if <code>type</code> is invalid.
     */
     public static ConstraintType fromString(String type) {
      // Null is reported as NullPointerException and never reaches the loop.
      if (type == null)
        throw new NullPointerException("type");

      // Linear scan in declaration order over the eight constants; the first exact match wins.
      for (ConstraintType value : values()) {
        if (value._apiStr.equals(type))
          return value;
      } 

      // NONE is a real constant for "none"; an unknown string does not fall back to NONE but
      // throws.
      throw new IllegalArgumentException(type);
    }
 
    String _apiStr;
  }
    
  /**
   * Replacement tokens include the percent signs as part of the text. For the user home the
   * constant name differs from the token: REPLACEMENT_PARAMETER_USER_HOME holds
   * "%STREAMS_USER_HOME%".
   */
  public static final String REPLACEMENT_PARAMETER_STREAMS_INSTALL = "%STREAMS_INSTALL%";
  public static final String REPLACEMENT_PARAMETER_USER_HOME = "%STREAMS_USER_HOME%";
  
  /** Returns the name of this property metadata.
   * 
   * @return The name of this property metadata.
   * @see InstanceMXBean#getPropertyNames()
   */
  public String getName();
  
  /** Returns an optional description of this property metadata.
   * 
   * @return An optional description of this property metadata.
   * @see InstanceMXBean#getPropertyNames()
   */
  public String getDescription();  
  
  /** Returns the value type of this property metadata.
   * 
   * @return The value type of this property metadata.
   * @see InstanceMXBean#getPropertyNames()
   */
  public ValueType getValueType();
    
  /** Returns an optional default value content type of this property metadata.
   * 
   * @return The default value content type of this property metadata.
   */
  public ValueContentType getDefaultContentType();
  
  /**
   * Returns the default value of this property metadata..
   * 
   * @return The default value of this property metadata, <code>null</code> if no default value exists.
   * @see InstanceMXBean#getPropertyNames()
   */
  public String getDefaultValue();
  
  /** Returns the update type of this property metadata.
   * 
   * @return The update type of this property metadata.
   * @see InstanceMXBean#getJobs()
   */
  public UpdateType getUpdateType();
  
  /** Returns the constraint type of this property metadata.
   * 
   * @return The constraint type of this property metadata.
   * @see InstanceMXBean#getPropertyNames()
   */
  public ConstraintType getConstraintType();
  
  /** Returns a list of possible values, from which the property value must be selected.
   * 
   * @return The possible values associated with this property metadata.
   */
  public Set<String> getPossibleValues();
  
  /** Returns the content type of the constraint minimum, if defined, of this property metadata.
   * 
   * @return The type of minimum constraint value, <code>null</code> if no minimum constraint exists.
   */
  public ValueContentType getMinimumContentType();
  
  /** Returns the value of the constraint minimum, if defined, of this property metadata.
   * 
   * @return The minimum constraint value, <code>null</code> if no minimum constraint exists.
   */
  public String getMinimumValue();

  /** Returns the content type of the constraint maximum, if defined, of this property metadata.
   * 
   * @return The type of maximum constraint value, <code>null</code> if no maximum constraint exists.
   * @see InstanceMXBean#getPropertyNames()
   */
  public ValueContentType getMaximumContentType();

  /** Returns the value of the constraint maximum, if defined, of this property metadata.
   * 
   * @return The maximum constraint value, <code>null</code> if no maximum constraint exists.
   */
  public String getMaximumValue();

  /** Returns the regular expression, if defined, which indicates the constraints the property value must match.
   * 
   * @return The constraining regular expression, <code>null</code> if no regular expression constraint exists.
   */
  public String getConstrainingRegularExpression();
    
  /** Returns whether or not the value of the property should be hidden.
   * 
   * @return Whether or not the value should be hidden.
   */
  public boolean getValueHidden();
}
