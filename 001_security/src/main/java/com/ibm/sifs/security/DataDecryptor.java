/*
 * Decrypts the "message" attribute of each incoming tuple and submits a copy of the tuple, with
 * that attribute replaced, on output port 0. The required isEnabled parameter is read in
 * initialize, which creates and initializes the FCISecurity object only when the flag is true.
 * process checks the same flag per tuple, so decryptData is called only when that object exists;
 * when the flag is false the message passes through unchanged. The other lifecycle methods add
 * trace logging around the base-class behaviour.
 */
package com.ibm.sifs.security;

import com.ibm.fci.security.FCISecurity;
import com.ibm.streams.operator.AbstractOperator;
import com.ibm.streams.operator.OperatorContext;
import com.ibm.streams.operator.OutputTuple;
import com.ibm.streams.operator.StreamingData;
import com.ibm.streams.operator.StreamingInput;
import com.ibm.streams.operator.StreamingOutput;
import com.ibm.streams.operator.Tuple;
import com.ibm.streams.operator.model.InputPortSet;
import com.ibm.streams.operator.model.InputPorts;
import com.ibm.streams.operator.model.Libraries;
import com.ibm.streams.operator.model.OutputPortSet;
import com.ibm.streams.operator.model.OutputPorts;
import com.ibm.streams.operator.model.Parameter;
import com.ibm.streams.operator.model.PrimitiveOperator;

import org.apache.log4j.Logger;

@PrimitiveOperator(name="DataDecryptor", namespace="com.ibm.sifs.security",
description="Java Operator DataDecryptor")
@InputPorts({@InputPortSet(description="Port that ingests tuples", cardinality=1, optional=false, windowingMode=InputPortSet.WindowMode.NonWindowed, windowPunctuationInputMode=InputPortSet.WindowPunctuationInputMode.Oblivious), @InputPortSet(description="Optional input ports", optional=true, windowingMode=InputPortSet.WindowMode.NonWindowed, windowPunctuationInputMode=InputPortSet.WindowPunctuationInputMode.Oblivious)})
@OutputPorts({@OutputPortSet(description="Port that produces tuples", cardinality=1, optional=false, windowPunctuationOutputMode=OutputPortSet.WindowPunctuationOutputMode.Generating), @OutputPortSet(description="Optional output ports", optional=true, windowPunctuationOutputMode=OutputPortSet.WindowPunctuationOutputMode.Generating)})
@Libraries({"./impl/java/lib/*"})
public class DataDecryptor extends AbstractOperator
{	
	@Override
	public synchronized void initialize(OperatorContext context)
			throws Exception 
	{
		// The base initialize runs first so the operator context is stored before later steps and
		// other lifecycle methods read it through getOperatorContext.
		super.initialize(context);

		Logger.getLogger(this.getClass()).trace("Operator " + context.getName() + " initializing in PE: " + context.getPE().getPEId() +
				" in Job: " + context.getPE().getJobId());

		// The parameter setter has already run here; when the flag is false fciSecurityObj stays
		// null, and process takes the pass-through branch instead.
		if(getIsEnabled())
		{	
			fciSecurityObj = new FCISecurity();
			// init must finish before any tuple is processed, because process calls decryptData on
			// this object with no further checks; if init throws, initialize fails.
			fciSecurityObj.init();
			Logger.getLogger(this.getClass()).debug("Successfully initialized Encryption keys.");
		}
	}
	
	@Override
	public synchronized void allPortsReady() throws Exception {
		OperatorContext context = getOperatorContext();
		Logger.getLogger(this.getClass()).trace("Operator " + context.getName() + " all ports are ready in PE: " + context.getPE().getPEId() +
				" in Job: " + context.getPE().getJobId());
	}

	// The runtime calls this setter with the value given in the operator invocation; since the
	// parameter is required, it is always supplied.
	@Parameter(name = "isEnabled", optional = false)
	public void setIsEnabled(boolean value) 
	{
		isEnabled = value;
	}

	public boolean getIsEnabled() 
	{
		return isEnabled;
	}

	@Override
	public synchronized void shutdown() throws Exception {
		OperatorContext context = getOperatorContext();
		Logger.getLogger(this.getClass()).trace("Operator " + context.getName() + " shutting down in PE: " + context.getPE().getPEId() +
				" in Job: " + context.getPE().getJobId());
		super.shutdown();
	}

	@Override
	public void processPunctuation(StreamingInput<Tuple> stream,
			StreamingData.Punctuation mark) throws Exception 
			{
		// Punctuation is handed to the base class without extra handling.
		super.processPunctuation(stream, mark);
			}

	// Tuples from every input port are handled alike and always go to output port 0. Example: with
	// isEnabled false, an input whose message is "abc" yields an output tuple equal to the input.
	public final void process(StreamingInput<Tuple> stream, Tuple tuple)
			throws Exception 
			{
		StreamingOutput<OutputTuple> outStream = getOutput(0);
		OutputTuple outTuple = outStream.newTuple();
		// Every input stream must carry a string attribute named "message", because getString
		// looks it up by that name.
		final String encrptedData = tuple.getString("message");

		String plainText = null;
		if (getIsEnabled()) 
		{
			plainText = fciSecurityObj.decryptData(encrptedData);
			Logger.getLogger(this.getClass()).debug("Decrypted data");
		}
		else
		{
			plainText = encrptedData;
		}
		// Update the tuple with the decrypted data
		outTuple.assign(tuple);
		// assign copies the matching input attributes first, so this set overwrites the copied
		// ciphertext; swapping the two steps would leave the encrypted message in the output.
		outTuple.setString("message", plainText);
		// Forward the tuple
		outStream.submit(outTuple);
			}

	// Stays null unless initialize ran with isEnabled true.
	private FCISecurity fciSecurityObj = null;
	// Set once by setIsEnabled, then read in initialize and again for each tuple.
	private boolean isEnabled;
}
