/*
 * Extends the principal interface with role membership, adding and removing users and groups by
 * name. It also names two role constants.
 */
package com.ibm.streams.management.security;

import java.util.Set;

public interface RoleMXBean extends PrincipalMXBean {

  public static final String ROLE_INSTANCE_ADMINISTRATOR = "InstanceAdministrator";
  public static final String ROLE_INSTANCE_USER = "InstanceUser";

  Set<String> getGroups();

  Set<String> getUsers();

  void addGroup(String groupName);

  void addUser(String userName);

  void removeGroup(String groupName);

  void removeUser(String userName);

}
