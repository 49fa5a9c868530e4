/*
 * Describes a security principal (user, group or role) and its permissions per object type.
 * Permission calls take an object type together with SecuredObjectManagerMXBean's PermissionType
 * and PermissionScope enums. The nested Type enum converts to and from API strings with exact
 * matching.
 */
package com.ibm.streams.management.security;

import java.util.Map;

public interface PrincipalMXBean {
  public static final String TYPE = "instance.principal";

  /**
   * Reserved principal name "owner".
   */
  public static final String USER_OWNER = "owner";

  enum Type {
    USER("user"), GROUP("group"), ROLE("role");

    String _apiStr;

    private Type(String type) {
      _apiStr = type;
    }

    @Override
    public String toString() {
      return _apiStr;
    }

    /**
     * Null raises NullPointerException and an unknown string raises IllegalArgumentException;
     * "group" gives GROUP, while "Group" throws.
     */
    public static Type fromString(String type) {
      if (type == null) {
        throw new NullPointerException("type");
      }
      for (Type value : values()) {
        if (value._apiStr.equals(type)) {
          return value;
        }
      }
      throw new IllegalArgumentException(type);
    }
  }

  Map<String, Permissions> getDefaultPermissions(); // objectType => permissions map

  String getName();

  /**
   * Takes no scope, unlike the overload below, which returns the Permissions for one object type
   * in the given scope.
   */
  Map<String, Permissions> getPermissions();

  boolean isReserved();

  PrincipalMXBean.Type getType();

  /**
   * Grants a single PermissionType, while setPermissions takes all six flags at once as a
   * Permissions value.
   */
  void addPermission(String objectType, SecuredObjectManagerMXBean.PermissionType permissionType,
      SecuredObjectManagerMXBean.PermissionScope permissionScope);

  Permissions getPermissions(String objectType, SecuredObjectManagerMXBean.PermissionScope permissionScope);

  /**
   * The scope argument picks between the object itself and the defaults for new child objects.
   */
  boolean hasPermission(String objectType, SecuredObjectManagerMXBean.PermissionType permissionType,
      SecuredObjectManagerMXBean.PermissionScope permissionScope);

  void removePermission(String objectType, SecuredObjectManagerMXBean.PermissionType permissionType,
      SecuredObjectManagerMXBean.PermissionScope permissionScope);

  void setPermissions(String objectType, Permissions permissions,
      SecuredObjectManagerMXBean.PermissionScope permissionScope);
}
