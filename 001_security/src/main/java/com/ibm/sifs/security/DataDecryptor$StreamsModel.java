/*
 * Declares the operator model for the DataDecryptor class named in @ShadowClass, repeating its
 * name, namespace, port layout, library path and required isEnabled parameter. There is one
 * required non-windowed input port with optional extra ones, and one required output port with
 * optional extra ones. The class keeps no state and handles no tuples; everything it provides sits
 * in its annotations.
 */
package com.ibm.sifs.security;

import com.ibm.streams.operator.AbstractOperator;
import com.ibm.streams.operator.internal.model.MethodParameters;
import com.ibm.streams.operator.internal.model.ShadowClass;
import com.ibm.streams.operator.model.InputPortSet;
import com.ibm.streams.operator.model.InputPorts;
import com.ibm.streams.operator.model.Libraries;
import com.ibm.streams.operator.model.OutputPortSet;
import com.ibm.streams.operator.model.OutputPorts;
import com.ibm.streams.operator.model.Parameter;
import com.ibm.streams.operator.model.PrimitiveOperator;

/**
 * These annotation values are kept identical to those on DataDecryptor itself, so both classes
 * describe one operator.
 */
@PrimitiveOperator(name="DataDecryptor", namespace="com.ibm.sifs.security",
description="Java Operator DataDecryptor")
@InputPorts({@InputPortSet(description="Port that ingests tuples", cardinality=1, optional=false, windowingMode=InputPortSet.WindowMode.NonWindowed, windowPunctuationInputMode=InputPortSet.WindowPunctuationInputMode.Oblivious), @InputPortSet(description="Optional input ports", optional=true, windowingMode=InputPortSet.WindowMode.NonWindowed, windowPunctuationInputMode=InputPortSet.WindowPunctuationInputMode.Oblivious)})
@OutputPorts({@OutputPortSet(description="Port that produces tuples", cardinality=1, optional=false, windowPunctuationOutputMode=OutputPortSet.WindowPunctuationOutputMode.Generating), @OutputPortSet(description="Optional output ports", optional=true, windowPunctuationOutputMode=OutputPortSet.WindowPunctuationOutputMode.Generating)})
@Libraries({"./impl/java/lib/*"})

@ShadowClass("com.ibm.sifs.security.DataDecryptor")
public class DataDecryptor$StreamsModel extends AbstractOperator 
{
	// Declares only the required boolean isEnabled parameter; the body is empty and stores
	// nothing, while DataDecryptor's own setter keeps the value.
	@Parameter(name = "isEnabled", optional = false)
	@MethodParameters("isEnabled")
    public void setIsEnabled(boolean isEnabled) {}
}
