package com.ibm.streams.ipc;

import com.ibm.streams.operator.AbstractOperator;
import com.ibm.streams.operator.OperatorContext;
import com.ibm.streams.operator.OutputTuple;
import com.ibm.streams.operator.StreamingData;
import com.ibm.streams.operator.StreamingInput;
import com.ibm.streams.operator.StreamingOutput;
import com.ibm.streams.operator.Tuple;
import com.ibm.streams.operator.model.InputPortSet;
import com.ibm.streams.operator.model.InputPortSet.WindowMode;
import com.ibm.streams.operator.model.InputPortSet.WindowPunctuationInputMode;
import com.ibm.streams.operator.model.InputPorts;
import com.ibm.streams.operator.model.OutputPortSet;
import com.ibm.streams.operator.model.OutputPortSet.WindowPunctuationOutputMode;
import com.ibm.streams.operator.model.OutputPorts;
import com.ibm.streams.operator.model.PrimitiveOperator;

import org.apache.log4j.Logger;

/**
 * Reads the blob attribute netflowMessage and writes the string attributes deviceIdentifier and
 * sessionID on output port 0.
 */
@PrimitiveOperator(name="LoggedOnPacketParser", namespace="com.ibm.streams.ipc",
description="Java Operator LoggedOnPacketParser")
@InputPorts({@InputPortSet(description="Port that ingests tuples", cardinality=1, optional=false, windowingMode=WindowMode.NonWindowed, windowPunctuationInputMode=WindowPunctuationInputMode.Oblivious), @InputPortSet(description="Optional input ports", optional=true, windowingMode=WindowMode.NonWindowed, windowPunctuationInputMode=WindowPunctuationInputMode.Oblivious)})
@OutputPorts({@OutputPortSet(description="Port that produces tuples", cardinality=1, optional=false, windowPunctuationOutputMode=WindowPunctuationOutputMode.Generating), @OutputPortSet(description="Optional output ports", optional=true, windowPunctuationOutputMode=WindowPunctuationOutputMode.Generating)})
public class LoggedOnPacketParser extends AbstractOperator {
    
	
	@Override
	  public synchronized void initialize(OperatorContext context)
	    throws Exception {
	    // Must call super.initialize(context) to correctly setup an operator.
	    super.initialize(context);
	    Logger.getLogger(this.getClass()).trace("Operator " + context.getName() + " initializing in PE: " + context.getPE().getPEId() + " in Job: " + context.getPE().getJobId() );


	  }

	  /**
	   * Notification that all the input ports of this operator have been connected.
	   * @throws Exception Operator failure, will cause the enclosing PE to terminate.
	   */
	  public synchronized void allPortsReady() throws Exception {
		  OperatorContext context = getOperatorContext();
		  Logger.getLogger(this.getClass()).trace("Operator " + context.getName() + " all ports are ready in PE: " + context.getPE().getPEId() + " in Job: " + context.getPE().getJobId() );

	  }

	  /**
	   * Process an incoming tuple that arrived on the specified port.
	   * <P>
	   * Parse the logon session XML for the device identifier and session id
	   * and submit them to the output port.
	   * </P>
	   * @param inputStream Port the tuple is arriving on.
	   * @param tuple Object representing the incoming tuple.
	   * @throws Exception Operator failure, will cause the enclosing PE to terminate.
	   */
	  public final void process(StreamingInput<Tuple> inputStream, Tuple tuple) throws Exception {
	    // Create a new tuple for output port 0
	    StreamingOutput<OutputTuple> outStream = getOutput(0);
	    // The tuple is created before parsing but only submitted once parsing succeeds.
	    OutputTuple outTuple = outStream.newTuple();
	    
	    // Any parse error, such as a missing tag or a tag left unclosed, is logged here and
	    // the input is dropped. The operator keeps running.
	    try {
		   // Parsing Start here
			byte[] dataNetFlow = tuple.getBlob("netflowMessage").getData();
			// The bytes become text in the platform default charset.
			String httpPacketData = new String(dataNetFlow);
			
			// Only payloads that begin with "<?xml" are parsed. Any other input produces no tuple.
			if(httpPacketData.startsWith("<?xml")){
				String deviceID="";
				String LRSessionId = "";
				
				// 17 is the length of "deviceIdentifier>", so the ID starts just after the tag and
				// runs up to the next '<'. A payload without the tag is a parse error.
				int devIDstart = httpPacketData.indexOf("deviceIdentifier>");
				if(devIDstart < 0) throw new IllegalArgumentException("No deviceIdentifier tag");
				devIDstart += 17;
				int devIDend   = httpPacketData.indexOf("<",devIDstart);
				
				deviceID = httpPacketData.substring(devIDstart, devIDend);
				Logger.getLogger(this.getClass()).debug("Device ID:"+deviceID);
				
				// The search starts at index 1. The end search begins 5 characters later to skip
				// the opening match and find the next "RecordProfile>", so the slice starts at the
				// opening tag name and ends with "</".
				int recordProfStart	 = httpPacketData.indexOf("RecordProfile>",1);
				int recordProfEnd 	 = httpPacketData.indexOf("RecordProfile>",recordProfStart+5);
				String recordProfile = httpPacketData.substring(recordProfStart, recordProfEnd);
				
		
				// A session ID is read only when the profile contains "Handset>Left<". Otherwise
				// the empty string is submitted.
				if(recordProfile.indexOf("Handset>Left<") > -1)
				{
					// 10 is the length of "SessionID>". A profile without the tag is a parse error.
					int sessStart	= recordProfile.indexOf("SessionID>");
					if(sessStart < 0) throw new IllegalArgumentException("No SessionID tag");
					sessStart += 10;
					int sessEnd     = recordProfile.indexOf("<",sessStart);
					
					LRSessionId	    = recordProfile.substring(sessStart, sessEnd);
					Logger.getLogger(this.getClass()).debug("sessionID :"+LRSessionId);
					
				}
				
					// Every XML payload that parses yields one tuple, even when the session ID is
					// empty.
					outTuple.setString("deviceIdentifier", deviceID);
					outTuple.setString("sessionID", LRSessionId);
					
					outStream.submit(outTuple);
				
				
				
			}
	  	}catch(Exception excp){
	  		Logger.getLogger(this.getClass()).error("VDPJ0007E Stream ingestion Error, Error parsing the Logon Session XML:"+excp); 
	  	}
	  	  
	  }

	  /**
	   * Process an incoming punctuation that arrived on the specified port.
	   * @param stream Port the punctuation is arriving on.
	   * @param mark The punctuation mark
	   * @throws Exception Operator failure, will cause the enclosing PE to terminate.
	   */
	  public void processPunctuation(StreamingInput<Tuple> stream, StreamingData.Punctuation mark)
	      throws Exception {
	    // For window markers, punctuate all output ports 
	    super.processPunctuation(stream, mark);
	  }
	
	  /**
	   * Shutdown this operator.
	   * @throws Exception Operator failure, will cause the enclosing PE to terminate.
	   */
	  public synchronized void shutdown() throws Exception {
		  OperatorContext context = getOperatorContext();
		  Logger.getLogger(this.getClass()).trace("Operator " + context.getName() + " shutting down in PE: " + context.getPE().getPEId() + " in Job: " + context.getPE().getJobId() );

	    // Must call super.shutdown()
	    super.shutdown();
	  }
}
