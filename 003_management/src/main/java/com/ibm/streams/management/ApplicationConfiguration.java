package com.ibm.streams.management;

import java.util.Map;

/** The runtime representation of a Streams ADL base
 *  application configuration included in a global or local application set.
 *
 *  @noinstantiate This interface is not intended to be instantiated by clients.
 *  @noimplement This interface is not intended to be implemented by clients.
 */
public interface ApplicationConfiguration
{
  /** Returns a unique name that identifies this application configuration within <code>AppConfigMXBean</code>.
   *
   *  @return The name of this application configuration.
   *  @see ApplicationConfigurationMXBean#getName()
   */
  public String    getName();

  /** Returns any values associated with the configured properties of the application.
   *  These values are used by the application to establish custom behavior.
   *
   *  @return The properties of this application configuration.
   *  @see ApplicationConfigurationMXBean#getProperties()
   */
  public Map<String, String> getProperties();

  /** Returns the identifier of the instance user that has configured this application.
   *
   *  @return The identifier of the user that created this application configuration.
   *  @see ApplicationConfigurationMXBean#getOwner()
   */
  public String getOwner();

  /** Returns the optional description of this application configuration.
   *
   *  @return The optional description of this application configuration.
   *  @see ApplicationConfigurationMXBean#getDescription()
   */
  public String getDescription();

  /** Returns the time, in milliseconds since January 1, 1970, GMT, when this application configuration was last modified.
   *
   *  @return The time that this application configuration was last modified.
   *  @see ApplicationConfigurationMXBean#getLastModifiedTime()
   */
  public long getLastModifiedTime();

  /** Returns the time, in milliseconds since January 1, 1970, GMT, when this application configuration was created.
   *
   *  @return The time that this application configuration was created.
   *  @see ApplicationConfigurationMXBean#getCreationTime()
   */
  public long getCreationTime();
}
