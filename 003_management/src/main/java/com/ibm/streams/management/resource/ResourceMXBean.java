/*
 * Declares the management interface for one instance resource: three string-backed enums for
 * service type, service status and overall resource status, plus getters and operations over them.
 * Each enum stores its API string in _apiStr, returns it from toString, and maps it back in
 * fromString by a linear scan over values() with exact, case-sensitive matching. getServiceStatus
 * and getServices work in terms of ServiceType constants rather than raw strings.
 */
package com.ibm.streams.management.resource;

import com.ibm.streams.management.Metric;

import java.util.Set;

import javax.management.ObjectName;

public interface ResourceMXBean {
  /**
   * Type string for this bean; the principal and secured-object manager interfaces declare their
   * own TYPE constants in the same form.
   */
  public static final String TYPE = "instance.resource";

  enum ServiceType {
    AAS("aas"),
    APP("app"),
    AUDITLOG("auditlog"),
    JMX("jmx"),
    SWS("sws"),
    REPOSITORY("repository"),
    REST("rest"),
    SAM("sam"),
    SECURE_DATA("secureData");

    /**
     * Set only by the constructor and compared by fromString, so two constants sharing a string
     * would make the later one unreachable through fromString.
     */
    String _apiStr;

    private ServiceType(String type) {
      _apiStr = type;
    }

    @Override
    public String toString() {
      return _apiStr;
    }

    /**
     * A null argument raises NullPointerException naming "type", and any unmatched string raises
     * IllegalArgumentException carrying the input; for example "secureData" gives SECURE_DATA,
     * while "SECURE_DATA" or "securedata" throws.
     */
    public static ServiceType fromString(String type) {
      if (type == null) {
        throw new NullPointerException("type");
      }
      for (ServiceType value : values()) {
        if (value._apiStr.equals(type)) {
          return value;
        }
      }
      throw new IllegalArgumentException(type);
    }
  }

  /**
   * Status of a single service, as returned by getServiceStatus for one ServiceType.
   */
  enum ServiceStatus {
    STOPPED("stopped"),
    STOPPING("stopping"),
    STARTING("starting"),
    RUNNING("running"),
    FAILED("failed"),
    UNKNOWN("unknown");

    String _apiStr;

    private ServiceStatus(String status) {
      _apiStr = status;
    }

    @Override
    public String toString() {
      return _apiStr;
    }

    /**
     * Same rules as ServiceType.fromString: "running" gives RUNNING, while "Running" throws
     * IllegalArgumentException.
     */
    public static ServiceStatus fromString(String status) {
      if (status == null) {
        throw new NullPointerException("status");
      }
      for (ServiceStatus value : values()) {
        if (value._apiStr.equals(status)) {
          return value;
        }
      }
      throw new IllegalArgumentException(status);
    }
  }

  /**
   * Overall resource status, separate from ServiceStatus: it adds restarting and the two partial
   * states, and has no stopped value.
   */
  enum Status {
    STARTING("starting"),
    RESTARTING("restarting"),
    FAILED("failed"),
    PARTIALLY_RUNNING("partiallyRunning"),
    RUNNING("running"),
    PARTIALLY_FAILED("partiallyFailed"),
    STOPPING("stopping"),
    UNKNOWN("unknown");

    String _apiStr;

    private Status(String status) {
      _apiStr = status;
    }

    @Override
    public String toString() {
      return _apiStr;
    }

    /**
     * Matching is exact, so the camel-case strings must be given as written: "partiallyRunning"
     * maps, "partially_running" throws.
     */
    public static Status fromString(String status) {
      if (status == null) {
        throw new NullPointerException("status");
      }
      for (Status value : values()) {
        if (value._apiStr.equals(status)) {
          return value;
        }
      }
      throw new IllegalArgumentException(status);
    }
  }

  String getDisplayName();

  String getId();

  String getIpAddress();

  String getProductVersion();

  ServiceStatus getServiceStatus(ServiceType serviceType);

  Status getStatus();

  Set<String> getTags();

  ObjectName createOperationListener();

  Set<String> getJobs();

  boolean isApplicationResource();

  boolean isServiceResource();

  void remove(String operationId);

  void restart(String operationId);

  Set<ServiceType> getServices();

  Set<Metric> retrieveMetrics();
}
