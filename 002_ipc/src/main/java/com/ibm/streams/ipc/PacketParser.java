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
import com.ibm.streams.operator.model.Libraries;
import com.ibm.streams.operator.model.OutputPortSet;
import com.ibm.streams.operator.model.OutputPortSet.WindowPunctuationOutputMode;
import com.ibm.streams.operator.model.OutputPorts;
import com.ibm.streams.operator.model.PrimitiveOperator;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.mail.BodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.apache.log4j.Logger;

/**
 * Reads SIP messages from the netflowMessage blob. One input can emit an INVITE tuple, a 200 OK
 * tuple, or both, all on port 0.
 */
@PrimitiveOperator(name="PacketParser", namespace="com.ibm.streams.ipc",
description="Java Operator PacketParser")
@InputPorts({@InputPortSet(description="Port that ingests tuples", cardinality=1, optional=false, windowingMode=WindowMode.NonWindowed, windowPunctuationInputMode=WindowPunctuationInputMode.Oblivious), @InputPortSet(description="Optional input ports", optional=true, windowingMode=WindowMode.NonWindowed, windowPunctuationInputMode=WindowPunctuationInputMode.Oblivious)})
@OutputPorts({@OutputPortSet(description="Port that produces tuples", cardinality=1, optional=false, windowPunctuationOutputMode=WindowPunctuationOutputMode.Generating), @OutputPortSet(description="Optional output ports", optional=true, windowPunctuationOutputMode=WindowPunctuationOutputMode.Generating)})
@Libraries({ "./impl/java/lib/*" })
public class PacketParser extends AbstractOperator {
    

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
	   * Parse INVITE and 200 OK SIP messages and submit the extracted call
	   * details to the output port.
	   * </P>
	   * @param inputStream Port the tuple is arriving on.
	   * @param tuple Object representing the incoming tuple.
	   * @throws Exception Operator failure, will cause the enclosing PE to terminate.
	   */
	  public final void process(StreamingInput<Tuple> inputStream, Tuple tuple) throws Exception {
		  	Logger.getLogger(this.getClass()).trace("In PacketParser process() ");
		  	
		  	// Any failure (a missing header, too few body lines, or a port that is not a number)
		  	// is logged and ends processing of this input. A tuple already submitted by the INVITE
		  	// branch stays submitted.
		  	try{
		  		
		  	StreamingOutput<OutputTuple> outStream = getOutput(0);
			byte[] dataNetFlow 		= tuple.getBlob("netflowMessage").getData();
			String callID 			= "";
			String deviceId			= "";
			String sessionID		= "";
			String srcIP 			= "";
			String destIP 			= "";
			int srcPort 			= -1;
			int destPort 			= -1;
			
			OutputTuple outTuple		= outStream.newTuple();
			// The checks below look up the SIP start line as if it were a MIME header name, such
			// as "INVITE sip".
			MimeMessage netFlowMsg 		= new MimeMessage(null, new ByteArrayInputStream(dataNetFlow));
			
			netFlowMsg.getAllHeaders();
			
			Object body = netFlowMsg.getContent();
			
			// The two flags are set independently, so one message can take both branches below.
			boolean isInvite 	= false;
			// isAck needs both a "SIP/2.0 200 OK" line and a content type equal to
			// "application/sdp", ignoring case.
			boolean isAck		= false;
			
			//Process only INVITE/ACK SIP Messages
			//Check for Invite Message. 
			isInvite = (netFlowMsg.getHeader("INVITE sip",",") != null);
									
			//Get the line with response code that has sdp content type
			isAck	 = ((netFlowMsg.getHeader("SIP/2.0 200 OK") != null) &&
						(netFlowMsg.getContentType().equalsIgnoreCase("application/sdp")));
			
			if(isInvite)
			{
				// Only the first Call-ID value is used. A missing header makes getHeader return
				// null, so indexing throws and the input is dropped.
				callID 		= netFlowMsg.getHeader("Call-ID")[0];
				Logger.getLogger(this.getClass()).debug("In Invite Message CallID:"+callID);
				
				// The fields stay at "" and -1 unless the body is multipart, but a tuple is still
				// submitted either way.
				if(body instanceof MimeMultipart)
				{
					MimeMultipart bodymmPart  = (MimeMultipart)body;
					int           bodyCount   = bodymmPart.getCount();
					
					
					for(int i=0;i<bodyCount;i++)
					{
						BodyPart bodyPart = bodymmPart.getBodyPart(i);

						InputStream in = bodyPart.getInputStream();		
						byte dataBytes[] = in.readAllBytes();
						// The body is split on CRLF, and the fields below are taken from fixed
						// line positions.
						String[] lines=new String(dataBytes).split("\r\n"); 					
						
						
						if(isInvite)
						{
						  // Part 0 holds the IDs on its second line. For example, "DEV=ab_cd\"/x"
						  // gives deviceId "ab" and sessionID "cd". The +4 skips "DEV=", and the
						  // ID ends at the first '_'.
						  if(i==0)
						   {   
							   //substring deviceid from the owner sdp
							   //example: o=UPnR:DEV=<deviceId>_<sessionId>/UPnPLoc=http://203.0.113.10:1739/<descriptor>.xml
							   int startIndex 	 	= lines[1].indexOf("DEV=")+4;
							   deviceId 		 	= lines[1].substring(startIndex, lines[1].indexOf("_"));
							   Logger.getLogger(this.getClass()).debug("deviceId:"+deviceId);
							 		
							   //substring sessionid from the session id
							   //example: s=DEV=<deviceId>_<sessionId>/UPnPLoc=http://203.0.113.10:1739/<descriptor>.xml/PacketYZ
							   sessionID 		=  lines[1].substring(lines[1].indexOf("_")+1,lines[1].indexOf("\"/"));
							   Logger.getLogger(this.getClass()).debug("sessionid in deviceId:"+sessionID);
							 }
						   // In part 1, srcPort is the second space-separated token of lines[4]
						   // and srcIP is the third token of lines[5].
						   if(i==1)
						   {  
							  // m=PORT:1100 UDP:ROUTE
							  // c=IP4:203.0.113.10 
								srcPort 		= Integer.parseInt(lines[4].split(" ")[1]);
								srcIP 			= lines[5].split(" ")[2];
								
								Logger.getLogger(this.getClass()).debug("PORT in INVITE REQ : "+ srcPort);
								Logger.getLogger(this.getClass()).debug("IP in INVITE REQ : "+ srcIP);
							 }	
						}
					}
				}
				
				// outTuple is also filled by the 200 OK branch, so the fields set here stay set if
				// that branch runs as well.
				outTuple.setString("sourceIP", srcIP);
				outTuple.setInt("srcPort", srcPort);
				outTuple.setString("deviceIdentifier",deviceId);
				outTuple.setString("sessionID", sessionID);
				outTuple.setString("callID", callID);
				outStream.submit(outTuple);
				
			}//End of Invite Loop
			
			
			//Process ACK SIP Message
			if(isAck)
			{
				
				// Only the first Call-ID is used, and it overwrites the INVITE value when both
				// branches run.
				callID = netFlowMsg.getHeader("Call-ID")[0];
				Logger.getLogger(this.getClass()).debug("In ACK message, CallID:"+callID);
				
				InputStream ackIn = netFlowMsg.getInputStream();
				
				// The body is read directly, using the same positions as INVITE part 1: the port
				// comes from lines[4] and the IP from lines[5].
				byte dataBytes[] = ackIn.readAllBytes();
							
				String[] lines=new String(dataBytes).split("\r\n"); 				
				
				destIP 		= lines[5].split(" ")[2];				
				destPort 	= Integer.parseInt(lines[4].split(" ")[1]);
				
				Logger.getLogger(this.getClass()).debug("PORT in SIP ACK : "+ destPort);
				Logger.getLogger(this.getClass()).debug("IP in SIP ACK : "+ destIP);
				
				// sourceIP, srcPort, deviceIdentifier and sessionID keep their defaults here
				// unless the INVITE branch set them.
				outTuple.setString("destIP", destIP);
				outTuple.setInt("destPort", destPort);
				outTuple.setString("callID",callID);
				
				outStream.submit(outTuple);
				
								
			}//End of SIP Message Parsing
			
		  	}catch(Exception excp){
		  		Logger.getLogger(this.getClass()).error("VDPJ0007E Stream ingestion Error, Error while parsing the SIP Message :"+excp);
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
