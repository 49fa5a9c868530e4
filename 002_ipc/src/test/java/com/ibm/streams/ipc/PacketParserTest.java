/*
 * Runs the SIP packet parser over netflowMessage payload files. An INVITE gives source address,
 * port, device, session and Call-ID; a 200 OK gives destination address, port and Call-ID.
 * Payloads matching neither shape print nothing without stopping the run.
 */
package com.ibm.streams.ipc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class PacketParserTest {

	@TempDir
	Path dir;

	private String parse(String input) throws Exception {
		return Operators.run(input, PacketParser.class.getName());
	}

	@Test
	public void inviteAndOkGiveTheCallDetails() throws Exception {
		assertEquals("sourceIP=192.0.2.10\tsrcPort=1100\tdeviceIdentifier=dev01\tsessionID=sess42\tcallID=call-1@example.com\n"
				+ "destIP=198.51.100.20\tdestPort=1200\tcallID=call-1@example.com\n",
				parse("netflowMessage=" + Operators.SAMPLES + "invite.sip\nnetflowMessage=" + Operators.SAMPLES + "ok.sip\n"));
	}

	@Test
	public void otherPayloadsGiveNoTupleAndParsingGoesOn() throws Exception {
		String neither = Operators.payload(dir, "neither", "<?xml version=\"1.0\"?>\r\n<logon/>\r\n");
		String inviteWithoutCallId = Operators.payload(dir, "nocallid", "INVITE sip:bob@example.com SIP/2.0\r\nContent-Type: text/plain\r\n\r\nhello\r\n");
		String okWithoutSdp = Operators.payload(dir, "oktext", "SIP/2.0 200 OK\r\nCall-ID: c2\r\nContent-Type: text/plain\r\n\r\nhello\r\n");

		// The XML payload, the INVITE without Call-ID and the OK without an SDP body print
		// nothing. The only output comes from the final ok.sip, which shows that parsing went on
		// past them.
		assertEquals("destIP=198.51.100.20\tdestPort=1200\tcallID=call-1@example.com\n",
				parse(neither + inviteWithoutCallId + okWithoutSdp + "netflowMessage=" + Operators.SAMPLES + "ok.sip\n"));
	}

	@Test
	public void inviteWithoutMultipartBodyKeepsTheDefaults() throws Exception {
		// A text/plain INVITE still gives its Call-ID, but the other fields keep their defaults:
		// empty strings, and -1 for the port.
		assertEquals("sourceIP=\tsrcPort=-1\tdeviceIdentifier=\tsessionID=\tcallID=c3\n",
				parse(Operators.payload(dir, "plain", "INVITE sip:bob@example.com SIP/2.0\r\nCall-ID: c3\r\nContent-Type: text/plain\r\n\r\nhello\r\n")));
	}
}
