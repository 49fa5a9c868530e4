package com.ibm.streams.management.job;

import com.ibm.streams.management.Metric;

import java.util.List;
import java.util.Set;

import javax.management.ObjectName;

/**
 * @Transient IBM Streams API. An operator of a job, executed within a {@link Pe} resource.
 * 
 *
 */
public interface OperatorMXBean {

	/**
	 * Type string for operators, one segment below "instance.job". Port types extend it further,
	 * first to "instance.job.operator.port" and then with ".input" or ".output". Operator
	 * connections use "instance.job.operator.connection".
	 */
	public static final String TYPE = "instance.job.operator";

	/**
	 * @return unique identifier of {@link Job} resource containing the {@link Operator} resource
	 */
	public String getJob();

	/**
	 * @return name of the Operator resource
	 */
	public String getName();

	/**
	 * Logical name of the {@link Operator} resource.
	 *
	 * @return logical name of the operator.
	 */
	public String getLogicalName();

	/**
	 * @return operator kind.
	 */
	public String getOperatorKind();

	/**
	 * @return list of {@link ParallelChannel} information for the operator.
	 */
	public List<ParallelChannel> getChannels();

	/**
	 * @return index of the Operator resource within the parallel channel.
	 */
	public Integer getChannel();

	/**
	 * Index counting starts at 0.
	 * 
	 * @return index of the Operator resource within the job.
	 */
	public int getIndexWithinJob();

	/**
	 * @return {@link Instance} resource identifier.
	 */
	public String getInstance();

	/**
	 * @return {@link Pe} resource identifier containing the {@link Operator }resource .
	 */
	public String getPe();

	/**
	 * @return {@link Resource} resource identifier containing the {@link Operator }resource .
	 */
	public String getResource();

	/**
	 * @return indexes of the input ports.
	 */
	public Set<Integer> getInputPorts();

	/**
	 * @return indexes of the output ports.
	 */
	public Set<Integer> getOutputPorts();

	/**
	 * @return connections of this {@link Operator} resource
	 */
	public Set<String> getConnections();

	/**
	 * @return metric resources reported by this {@link Operator} resource.
	 */
	public Set<Metric> retrieveMetrics(boolean includeDetails);

	/**
	 * Reset all metric statistics.
	 */
	public void resetMetricStatistics();

	/**
	 * Retrieve {@link Operator} resource Trace
	 * 
	 * @param destination Either
	 * 			<ul>
	 * 				<li>name of remote directory to copy the file to.</li>
	 * 				<li>local file</li>
	 * 				</ul>
	 * @return the retrieved trace
	 */
	public String retrieveApplicationTrace(String destination);

	/**
	 * Retrieve product log
	 * 
	 * @param destination Either
	 * 			<ul>
	 * 				<li>name of remote directory to copy the file to.</li>
	 * 				<li>local file</li>
	 * 				</ul>
	 * @return the retrieved product log
	 */
	public String retrieveProductLog(String destination);

	/**
	 * 
	 * @param destination Either
	 * 			<ul>
	 * 				<li>name of remote directory to copy the file to.</li>
	 * 				<li>local file</li>
	 * 				</ul>
	 * @param filter
	 *            Optional. regular expression.
	 * @return the retrieved product log messages
	 */
	public String retrieveProductLogMessages(String destination, String filter);

    /**
     * Create an operation listener
     * 
     * @return an <code>ObjectName</code> of the new operation listener
     */
    public ObjectName createOperationListener();
}
