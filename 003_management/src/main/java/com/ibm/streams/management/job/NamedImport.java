package com.ibm.streams.management.job;

/**
 * Operator port import by {@link InputPort#getImportNames} name
 * 
 *
 */
public interface NamedImport {

	/**
	 * @return name of the exported {@link OutputPort#getExportName} name
	 */
	public String getName();

	/**
	 * @return application scope namespace the {@link Operator} resource of the name exporting {@link OutputPort} resource is in.
	 */
	public String getApplicationScope();

	/**
	 * @return identifier of the {@link Operator} resource containing the name exporting {@link OutputPort} resource.
	 */
	public String getOperator();
}
