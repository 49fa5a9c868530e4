package com.ibm.streams.management.job;

/**
 * Inter and intra-job connection between an {@link OutputPort} resource and an {@link InputPort} resource.
 * 
 *
 */
public interface OperatorConnectionMXBean {

	/**
	 * Type string for operator connections, one segment below the operator type. The PE-level
	 * connection type sits under "instance.pe" instead, so the two connection kinds have distinct
	 * paths. A connection may still join ports of two different jobs, as getSourceJob and
	 * getTargetJob allow.
	 */
	public static final String TYPE = "instance.job.operator.connection";

	/**
	 * @return unique identifier of connection
	 */
	public String getId();

	/**
	 * @return unique identifier of the source {@link PeMXBean} resource of the connection
	 */
	public String getSourcePe();

	/**
	 * @return unique identifier of the target {@link PeMXBean} resource of the connection
	 */
	public String getTargetPe();

	/**
	 * @return if true, the connection is required.
	 */
	public boolean isRequired();

	/**
	 * @return unique identifier of the {@link PeConnection} resource.
	 */
	public String getPeConnection();

	/**
	 * @return unique identifier of the source {@link Operator} resource of the connection
	 */
	public String getSourceOperator();

	/**
	 * @return unique identifier of the target {@link Operator} resource of the connection
	 */
	public String getTargetOperator();

	/**
	 * @return source operator's {@link OutputPort} index
	 */
	public int getSourceOutputPort();

	/**
	 * @return target operator's {@link InputPort} index
	 */
	public int getTargetInputPort();

	/**
	 * @return unique identifier of {@link Job} resource containing the source {@link OutputPort} resource
	 */
	public String getSourceJob();

	/**
	 * @return unique identifier of {@link Job} resource containing the target {@link InputPort} resource
	 */
	public String getTargetJob();

}
