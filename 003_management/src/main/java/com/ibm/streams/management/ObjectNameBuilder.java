/*
 * Builds JMX ObjectNames for Streams management objects by writing a fixed domain, a type
 * attribute and further key=value pairs into a StringBuilder, then parsing the text with
 * ObjectName. The constructor writes the domain and type, each append adds one comma-separated
 * property, and toObjectName parses whatever has accumulated. The static factories each create a
 * fresh builder, append the instance name first and then the object's own keys. They return the
 * parsed name, or null when parsing fails.
 */
package com.ibm.streams.management;

import com.ibm.streams.management.instance.InstanceMXBean;
import com.ibm.streams.management.security.PrincipalMXBean;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

public class ObjectNameBuilder
{
  /**
   * Domain placed before the colon of every name built here; its text equals
   * Notifications.STREAMS_NOTIFICATION.
   */
  public static final String STREAMS          = "com.ibm.streams.management";
  public static final String TYPE             = "type";

  public static final String NAME             = "name";
  public static final String ID               = "id";
  public static final String INDEX            = "index";
  public static final String INSTANCE         = "instance";
  public static final String RESOURCE         = "resource";
  public static final String JOB              = "job";
  public static final String PE               = "pe";
  public static final String OPERATOR         = "operator";
  public static final String PRINCIPAL        = "principal";
  
  /**
   * Accumulates the name text; it only grows, so a property cannot be removed or replaced once
   * appended.
   */
  private final StringBuilder _name;

  /**
   * The type is appended as given, without trimming or quoting, so it must already be a valid
   * unquoted ObjectName value; new ObjectNameBuilder("instance") starts the text as
   * com.ibm.streams.management:type=instance.
   */
  public ObjectNameBuilder(String type)   {
    _name = new StringBuilder();
    _name.append(STREAMS);
    _name.append(':');
    _name.append(TYPE);
    _name.append('=');
    _name.append(type);
  }

  /**
   * Unquoted variant; the value must then avoid characters ObjectName reserves in unquoted values,
   * such as comma, equals, colon or quote, or toObjectName returns null.
   */
  public ObjectNameBuilder append(String key, String value)
  {
    append(key, value, false);
    return this;
  }

  public ObjectNameBuilder append(String key, String value, boolean quoted)
  {
    // A null key or value is rejected before anything is appended, so the text never holds a
    // partial property.
    if (key == null)
      throw new NullPointerException("key");

    if (value == null)
      throw new NullPointerException("value");

    _name.append(',');
    // Key and value are both trimmed, and quoting happens after the trim, so leading and trailing
    // blanks never end up inside the quotes.
    _name.append(key.trim());
    _name.append('=');
    // ObjectName.quote wraps the value in double quotes and escapes quotes, backslashes,
    // asterisks, question marks and newlines, so a value such as a,b becomes "a,b" and stays
    // parseable.
    _name.append(quoted ? ObjectName.quote(value.trim()) : value.trim());
    return this;
  }

  /**
   * Parses the accumulated text on each call; a MalformedObjectNameException is printed to
   * standard output and turned into a null return, so callers of every factory here must handle
   * null.
   */
  public ObjectName toObjectName() {
    try   {
      return new ObjectName(_name.toString());
    }
    catch(MalformedObjectNameException me)   {
      System.out.println("Failed to build JMX object name "+_name.toString());
      return null;
    }
  }
  
  /**
   * Example: resource("i1", "r1") yields
   * com.ibm.streams.management:type=instance.resource,instance="i1",id="r1". ObjectName equality
   * compares canonical names with keys sorted, so the order of appends does not affect matching.
   */
  public static ObjectName resource(String instance,
                                    String resourceId) {
    ObjectNameBuilder builder = new ObjectNameBuilder("instance.resource"); 
    builder.append(INSTANCE, instance, true);
    builder.append(ID, resourceId, true);
    return builder.toObjectName();
  }
  
  /**
   * The listener id is appended unquoted while instance and resource are quoted, so the id must be
   * a plain ObjectName value.
   */
  public static ObjectName resourceOperationListener(String instance,
                                   String resourceId,
                                   String listenerId)   {
    ObjectNameBuilder builder = new ObjectNameBuilder("instance.resource.operationlistener");
    builder.append(INSTANCE, instance, true); 
    builder.append(RESOURCE, resourceId, true);
    builder.append(ID, listenerId);

    return builder.toObjectName();
  }
    
  /**
   * The instance is keyed by name here but by instance in every other factory, so an instance name
   * never shares a key set with its children.
   */
  public static ObjectName instance(String instance)
  {
    ObjectNameBuilder builder = new ObjectNameBuilder("instance");
    builder.append(NAME, instance, true);

    return builder.toObjectName();
  }

  public static ObjectName instanceOperationListener(String instance,
                                                      String listenerId)   {
    ObjectNameBuilder builder = new ObjectNameBuilder("instance.operationlistener");
    builder.append(INSTANCE, instance, true); 
    builder.append(ID, listenerId);

    return builder.toObjectName();
  }

  public static ObjectName securedObjectManager(String instance) {
    ObjectNameBuilder builder = new ObjectNameBuilder("instance.securedobjectmanager");
    builder.append(INSTANCE, instance, true);

    return builder.toObjectName();
  }

  /**
   * The principal type is lowercased from its enum text and left unquoted; a null principalType
   * throws NullPointerException on toString before the builder's own null checks run.
   */
  public static ObjectName principal(String instance,
                                     PrincipalMXBean.Type principalType,
                                     String principal) {
    ObjectNameBuilder builder = new ObjectNameBuilder("instance.principal");
    builder.append(INSTANCE, instance, true);
    builder.append(PRINCIPAL, principalType.toString().toLowerCase());
    builder.append(NAME, principal, true);

    return builder.toObjectName();
  }

  /**
   * The group enum text is lowercased and unquoted; a null groupName fails on toString.
   */
  public static ObjectName propertyGroup(String instance,
                                         InstanceMXBean.PropertyGroup groupName) {
    ObjectNameBuilder builder = new ObjectNameBuilder("instance.propertygroup");
    builder.append(INSTANCE, instance, true);
    builder.append(NAME, groupName.toString().toLowerCase());
    return builder.toObjectName();
  }

  /**
   * A null jobId becomes the literal text null, so job(i, null) builds id=null instead of
   * throwing, while a null instance is not substituted and throws from append.
   */
  public static ObjectName job(String        instance,
                               String jobId) {
    ObjectNameBuilder builder = new ObjectNameBuilder("instance.job");

    builder.append(INSTANCE, instance, true);
    builder.append(ID, jobId != null ? jobId : "null");

    return builder.toObjectName();
  }

  public static ObjectName jobOperationListener(String        instance,
                                               String jobId,
                                               String listenerId)   {
    ObjectNameBuilder builder = new ObjectNameBuilder("instance.job.operationlistener");
    builder.append(INSTANCE, instance, true); 
    builder.append(JOB, jobId != null ? jobId : "null");
    builder.append(ID, listenerId);

    return builder.toObjectName();
  }

  public static ObjectName pe(String         instance,
                              String         peId) {
    ObjectNameBuilder builder = new ObjectNameBuilder("instance.pe");

    builder.append(INSTANCE, instance, true);
    builder.append(ID, peId != null ? peId : "null");

    return builder.toObjectName();
  }

  public static ObjectName peOperationListener(String        instance,
                                               String peId,
                                               String listenerId)   {
    ObjectNameBuilder builder = new ObjectNameBuilder("instance.pe.operationlistener");
    builder.append(INSTANCE, instance, true); 
    builder.append(PE, peId != null ? peId : "null");
    builder.append(ID, listenerId);

    return builder.toObjectName();
  }

  /**
   * The index is converted with String.valueOf, so a negative index passes through unquoted, e.g.
   * index=-1.
   */
  public static ObjectName peInputPort(String        instance,
                                       String        peId,
                                       int           indexWithinPe) {
    ObjectNameBuilder builder = new ObjectNameBuilder("instance.pe.port.input");

    builder.append(INSTANCE, instance, true);
    builder.append(PE, peId != null ? peId : "null");
    builder.append(INDEX, String.valueOf(indexWithinPe));

    return builder.toObjectName();
  }

  public static ObjectName peOutputPort(String        instance,
                                        String        peId,
                                        int           indexWithinPe) {
    ObjectNameBuilder builder = new ObjectNameBuilder("instance.pe.port.output");

    builder.append(INSTANCE, instance, true);
    builder.append(PE, peId != null ? peId : "null");
    builder.append(INDEX, String.valueOf(indexWithinPe));

    return builder.toObjectName();
  }

  /**
   * Connections are keyed only by instance and connection id, with no PE or job key, so the id
   * alone tells connections apart within an instance.
   */
  public static ObjectName peConnection(String         instance,
                                        String   connId) {
    ObjectNameBuilder builder = new ObjectNameBuilder("instance.pe.connection");

    builder.append(INSTANCE, instance, true);
    builder.append(ID, connId);

    return builder.toObjectName();
  }

  /**
   * The operator name is appended unquoted, so it must be free of the characters ObjectName
   * reserves or toObjectName returns null.
   */
  public static ObjectName operator(String         instance,
                                    String         jobId,
                                    String operator) {
    ObjectNameBuilder builder = new ObjectNameBuilder("instance.job.operator");

    builder.append(INSTANCE, instance, true);
    builder.append(JOB, jobId != null ? jobId : "null");
    builder.append(NAME, operator);

    return builder.toObjectName();
  }
  
  /**
   * Uses the operator key for the operator name where operator() uses name, so the listener's name
   * carries job, operator and id keys.
   */
  public static ObjectName operatorOperationListener(String        instance,
                                                     String        jobId,
                                                     String operator,
                                                     String listenerId)   {
    ObjectNameBuilder builder = new ObjectNameBuilder("instance.job.operator.operationlistener");
    builder.append(INSTANCE, instance, true); 
    builder.append(JOB, jobId != null ? jobId : "null");
    builder.append(OPERATOR, operator);
    builder.append(ID, listenerId);

    return builder.toObjectName();
  }

  public static ObjectName operatorInputPort(String        instance,
                                              String        jobId,
                                              String operator,
                                              int           indexWithinOperator) {
    ObjectNameBuilder builder = new ObjectNameBuilder("instance.job.operator.port.input");

    builder.append(INSTANCE, instance, true);
    builder.append(JOB, jobId != null ? jobId : "null");
    builder.append(OPERATOR, operator);
    builder.append(INDEX, String.valueOf(indexWithinOperator));

    return builder.toObjectName();
  }

  public static ObjectName operatorOutputPort(String        instance,
                                               String        jobId,
                                               String operator,
                                               int           indexWithinOperator) {
    ObjectNameBuilder builder = new ObjectNameBuilder("instance.job.operator.port.output");

    builder.append(INSTANCE, instance, true);
    builder.append(JOB, jobId != null ? jobId : "null");
    builder.append(OPERATOR, operator);
    builder.append(INDEX, String.valueOf(indexWithinOperator));

    return builder.toObjectName();
  }

  /**
   * Like peConnection but under the instance.job.operator.connection type, so a PE connection and
   * an operator connection with the same id still get different names.
   */
  public static ObjectName operatorConnection(String          instance,
                                              String          connId) {
    ObjectNameBuilder builder = new ObjectNameBuilder("instance.job.operator.connection");

    builder.append(INSTANCE, instance, true);
    builder.append(ID, connId);

    return builder.toObjectName();
  }

}
