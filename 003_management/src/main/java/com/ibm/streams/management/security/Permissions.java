/*
 * Holds six boolean permission flags, one for each SecuredObjectManagerMXBean.PermissionType
 * value. The flags are set once in the constructor and have getters but no setters. The
 * ConstructorProperties names let the JMX MXBean mapping rebuild an instance from its open-data
 * form.
 */
package com.ibm.streams.management.security;

import java.beans.ConstructorProperties;

public class Permissions {
  private boolean _read = false;
  private boolean _write = false;
  private boolean _search = false;
  private boolean _add = false;
  private boolean _delete = false;
  private boolean _own = false;

  /**
   * The names must stay in the same order as the constructor parameters, or the MXBean mapping
   * would pass values into the wrong flags.
   */
  @ConstructorProperties({"read", "write", "search", "add", "delete", "own"})
  public Permissions(boolean read, boolean write, boolean search, boolean add, boolean delete, boolean own) {
    _read = read;
    _write = write;
    _search = search;
    _add = add;
    _delete = delete;
    _own = own;
  }

  public boolean getRead() {
    return _read;
  }

  public boolean getWrite() {
    return _write;
  }

  public boolean getSearch() {
    return _search;
  }

  public boolean getAdd() {
    return _add;
  }

  public boolean getDelete() {
    return _delete;
  }

  public boolean getOwn() {
    return _own;
  }

}
