/*
 * Declares the notification type strings emitted by the management API as dotted names grown from
 * one root. Each first-level constant appends a category to STREAMS_NOTIFICATION, and each
 * second-level constant appends an event to its category. As a result every type string begins
 * with its category prefix and with the root. All values are compile-time constants, so code that
 * references them holds the text inlined and must be recompiled if a value changes.
 */
package com.ibm.streams.management;

/** Identifies all of the notifications emitted by the runtime management API.
 * 
 * @see NotificationListener
 */
public class Notifications {
	
	// Top-level notifications
	public static final String STREAMS_NOTIFICATION        = "com.ibm.streams.management";
	
	// 1st-level notifications
	public static final String INSTANCE_NOTIFICATION       = STREAMS_NOTIFICATION + ".instance";
	/**
	 * Job events below resolve to the root plus the job segment and a verb, e.g. JOB_ADDED is
	 * com.ibm.streams.management.job.added.
	 */
	public static final String JOB_NOTIFICATION            = STREAMS_NOTIFICATION + ".job";
	/**
	 * Parent of the four log types; the application ones add an extra segment, giving e.g.
	 * com.ibm.streams.management.log.application.error.
	 */
	public static final String LOG_NOTIFICATION            = STREAMS_NOTIFICATION + ".log";
	/**
	 * The category segment is object, not inactivity, so INACTIVITY_WARNING becomes
	 * com.ibm.streams.management.object.inactivity.warning and a prefix test built from the word
	 * inactivity directly under the root would not match it.
	 */
	public static final String INACTIVITY_NOTIFICATION     = STREAMS_NOTIFICATION + ".object";
	public static final String OPERATION_NOTIFICATION      = STREAMS_NOTIFICATION + ".operation";
	public static final String OPERATOR_NOTIFICATION       = STREAMS_NOTIFICATION + ".operator";
	public static final String PE_NOTIFICATION             = STREAMS_NOTIFICATION + ".pe";
	public static final String RESOURCE_NOTIFICATION       = STREAMS_NOTIFICATION + ".resource";
    public static final String SECURITY_NOTIFICATION       = STREAMS_NOTIFICATION + ".security";


	// 2nd-level notifications
	public static final String INSTANCE_APPLICATION_ENVIRONMENT_VARIABLE_ADDED      = INSTANCE_NOTIFICATION + ".applicationenvironmentvariable.added";
	/**
	 * Environment variable events nest a further applicationenvironmentvariable segment under the
	 * instance category.
	 */
	public static final String INSTANCE_APPLICATION_ENVIRONMENT_VARIABLE_CHANGED    = INSTANCE_NOTIFICATION + ".applicationenvironmentvariable.changed";
	public static final String INSTANCE_APPLICATION_ENVIRONMENT_VARIABLE_REMOVED    = INSTANCE_NOTIFICATION + ".applicationenvironmentvariable.removed";

	/**
	 * Trusted origin events have only added and removed forms; no changed type is declared.
	 */
	public static final String INSTANCE_TRUSTED_ORIGIN_ADDED      = INSTANCE_NOTIFICATION + ".trustedorigin.added";
	public static final String INSTANCE_TRUSTED_ORIGIN_REMOVED    = INSTANCE_NOTIFICATION + ".trustedorigin.removed";

	public static final String JOB_ADDED                  = JOB_NOTIFICATION + ".added";
	public static final String JOB_CHANGED                = JOB_NOTIFICATION + ".changed";
    /**
     * Permission changes get a type distinct from JOB_CHANGED because the extra segment makes the
     * strings differ: job.permissions.changed versus job.changed.
     */
    public static final String JOB_PERMISSIONS_CHANGED    = JOB_NOTIFICATION + ".permissions.changed";
	public static final String JOB_REMOVED                = JOB_NOTIFICATION + ".removed";

	public static final String LOG_APPLICATION_ERROR      = LOG_NOTIFICATION + ".application.error";
	public static final String LOG_APPLICATION_WARNING    = LOG_NOTIFICATION + ".application.warning";
	public static final String LOG_ERROR                  = LOG_NOTIFICATION + ".error";
	public static final String LOG_WARNING                = LOG_NOTIFICATION + ".warning";

	public static final String INACTIVITY_WARNING         = INACTIVITY_NOTIFICATION + ".inactivity.warning";
	/**
	 * Shares the object.inactivity prefix with INACTIVITY_WARNING and differs only in its last
	 * segment.
	 */
	public static final String INACTIVITY_UNREGISTER      = INACTIVITY_NOTIFICATION + ".inactivity.unregister";

	/**
	 * The last segments of these four match the text of the OperationListenerMXBean.Status values,
	 * so OPERATION_NOTIFICATION plus a dot plus Status.COMPLETED.toString() equals
	 * OPERATION_STATUS_COMPLETED.
	 */
	public static final String OPERATION_STATUS_COMPLETED = OPERATION_NOTIFICATION + ".completed";
	public static final String OPERATION_STATUS_ERROR     = OPERATION_NOTIFICATION + ".error";
	public static final String OPERATION_STATUS_INFORMATION = OPERATION_NOTIFICATION + ".information";
	public static final String OPERATION_STATUS_WARNING   = OPERATION_NOTIFICATION + ".warning";
		
	public static final String OPERATOR_ADDED             = OPERATOR_NOTIFICATION + ".added";
	/**
	 * Connection events nest under operator, giving operator.connection.added and
	 * operator.connection.removed.
	 */
	public static final String OPERATOR_CONNECTION_ADDED  = OPERATOR_NOTIFICATION + ".connection.added";
	public static final String OPERATOR_CONNECTION_REMOVED= OPERATOR_NOTIFICATION + ".connection.removed";
	public static final String OPERATOR_OUTPUT_PORT_EXPORT_PROPERTIES_CHANGED = OPERATOR_NOTIFICATION + ".outputport.exportproperties.changed";
	public static final String OPERATOR_REMOVED           = OPERATOR_NOTIFICATION + ".removed";

	/**
	 * PE events reuse the job verbs (added, changed, removed) and add connection events shaped
	 * like the operator ones.
	 */
	public static final String PE_ADDED                   = PE_NOTIFICATION + ".added";
	public static final String PE_CHANGED                 = PE_NOTIFICATION + ".changed";
	public static final String PE_CONNECTION_ADDED        = PE_NOTIFICATION + ".connection.added";
	public static final String PE_CONNECTION_REMOVED      = PE_NOTIFICATION + ".connection.removed";
	public static final String PE_REMOVED                 = PE_NOTIFICATION + ".removed";

	public static final String RESOURCE_ADDED             = RESOURCE_NOTIFICATION + ".added";
	public static final String RESOURCE_CHANGED           = RESOURCE_NOTIFICATION + ".changed";
	public static final String RESOURCE_REMOVED           = RESOURCE_NOTIFICATION + ".removed";
	
	/**
	 * Security events use created and deleted verbs on role and jobgroup segments, unlike the
	 * added and removed used elsewhere.
	 */
	public static final String SECURITY_ROLE_CREATED      = SECURITY_NOTIFICATION + ".role.created";
    public static final String SECURITY_ROLE_DELETED      = SECURITY_NOTIFICATION + ".role.deleted";
    public static final String SECURITY_JOBGROUP_CREATED  = SECURITY_NOTIFICATION + ".jobgroup.created";
    public static final String SECURITY_JOBGROUP_DELETED  = SECURITY_NOTIFICATION + ".jobgroup.deleted";
}
