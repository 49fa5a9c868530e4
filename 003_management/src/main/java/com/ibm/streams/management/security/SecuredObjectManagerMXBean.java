/*
 * Manages permissions on secured objects, each named by a string ID. The fixed IDs name top-level
 * objects, and the prefix constants end in an underscore. Each operation names an object ID, a
 * principal by name and PrincipalMXBean.Type, a PermissionType and a PermissionScope.
 * hasResolvedPermission and getResolvedPermissions take neither a principal type nor a scope.
 */
package com.ibm.streams.management.security;

import java.util.Map;

public interface SecuredObjectManagerMXBean {
  public static final String TYPE = "instance.securedobjectmanager";

  public static final String ID_INSTANCE_SECURED_OBJECT = "instance";

  public static final String ID_CONFIG_SECURED_OBJECT = "config";

  public static final String ID_HOSTS_SECURED_OBJECT = "hosts";

  public static final String ID_JOBS_SECURED_OBJECT = "jobs";

  public static final String ID_JOBS_OVERRIDE_SECURED_OBJECT = "jobs-override";

  public static final String ID_APPLICATION_LOG_SECURED_OBJECT = "application-log";

  public static final String ID_SYSTEM_LOG_SECURED_OBJECT = "system-log";

  public static final String ID_APPLICATION_CONFIGURATIONS_SECURED_OBJECT = "appconfig";
  
  public static final String ID_JOB_SUBMISSIONS_SECURED_OBJECT = "jobsubmission";

  /**
   * Unlike the fixed IDs above, these constants end in an underscore.
   */
  public static final String PREFIX_JOB_SECURED_OBJECT = "job_";

  public static final String PREFIX_JOBGROUP_SECURED_OBJECT = "jobgroup_";

  /**
   * Name "default" for a job group, paired with PREFIX_JOBGROUP_SECURED_OBJECT.
   */
  public static final String DEFAULT_JOB_GROUP = "default";

  public static final String PREFIX_APPLICATION_CONFIGURATION_OBJECT = "appconfig_";
  
  public static final String PREFIX_JOB_SUBMISSION_OBJECT = "jobsubmission_";

  /**
   * Six values in the same order as the Permissions constructor parameters and getters.
   */
  enum PermissionType {
    READ("read"), WRITE("write"), SEARCH("search"), ADD("add"), DELETE("delete"), OWN("own");

    String _apiStr;

    private PermissionType(String type) {
      _apiStr = type;
    }

    @Override
    public String toString() {
      return _apiStr;
    }

    /**
     * A null argument raises NullPointerException naming "type", and an unmatched string raises
     * IllegalArgumentException; "delete" gives DELETE, while "DELETE" throws.
     */
    public static PermissionType fromString(String type) {
      if (type == null) {
        throw new NullPointerException("type");
      }
      for (PermissionType value : values()) {
        if (value._apiStr.equals(type)) {
          return value;
        }
      }
      throw new IllegalArgumentException(type);
    }
  }

  /**
   * CURRENT_OBJECT applies to the object itself, and DEFAULT_FOR_NEW_CHILD_OBJECTS to the defaults
   * that new child objects receive.
   */
  enum PermissionScope {
    CURRENT_OBJECT("currentObject"), DEFAULT_FOR_NEW_CHILD_OBJECTS("defaultForNewChildObjects");

    String _apiStr;

    private PermissionScope(String scope) {
      _apiStr = scope;
    }

    @Override
    public String toString() {
      return _apiStr;
    }

    /**
     * Matching is exact, so "currentObject" maps to CURRENT_OBJECT while "currentobject" throws
     * IllegalArgumentException.
     */
    public static PermissionScope fromString(String scope) {
      if (scope == null) {
        throw new NullPointerException("scope");
      }
      for (PermissionScope value : values()) {
        if (value._apiStr.equals(scope)) {
          return value;
        }
      }
      throw new IllegalArgumentException(scope);
    }
  }

  /**
   * Adds one permission type for one principal, whereas setPermissions passes all six flags
   * together.
   */
  void addPermission(String objectId, String principalName, PrincipalMXBean.Type principalType,
      PermissionType permissionType, PermissionScope permissionScope);

  /**
   * The three getters for group, role and user permissions share one signature and differ only in
   * the kind of principal they report.
   */
  Map<String, Permissions> getGroupPermissions(String objectType, PermissionScope permissionScope);
  
  String getOwner(String objectId);
  
  String getParent(String instanceId);

  Permissions getPermissions(String objectId, String principalName, PrincipalMXBean.Type principalType,
      PermissionScope permissionScope);

  Map<String, Permissions> getResolvedPermissions(String objectId);

  Map<String, Permissions> getRolePermissions(String objectType, PermissionScope permissionScope);

  Map<String, Permissions> getUserPermissions(String objectType, PermissionScope permissionScope);

  boolean hasPermission(String objectId, String principalName, PrincipalMXBean.Type principalType,
      PermissionType permissionType, PermissionScope permissionScope);

  /**
   * Takes only the principal name, with no type or scope, unlike hasPermission.
   */
  boolean hasResolvedPermission(String objectId, String principalName, PermissionType permissionType);

  void removePermission(String objectId, String principalName, PrincipalMXBean.Type principalType,
      PermissionType permissionType, PermissionScope permissionScope);

  /**
   * The Permissions argument carries every flag, so flags left false are passed as false rather
   * than left out.
   */
  void setPermissions(String objectId, String principalName, PrincipalMXBean.Type principalType,
      Permissions permmissions, PermissionScope permissionScope);
}
