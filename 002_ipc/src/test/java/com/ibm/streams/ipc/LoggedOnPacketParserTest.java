/*
 * Runs the logon packet parser over netflowMessage lines whose value "@path" names a payload file,
 * and checks the deviceIdentifier and sessionID line it prints. The committed sample gives both
 * values, while hand-written payloads cover the other cases.
 */
package com.ibm.streams.ipc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class LoggedOnPacketParserTest {

	@TempDir
	Path dir;

	private String parse(String input) throws Exception {
		return Operators.run(input, LoggedOnPacketParser.class.getName());
	}

	@Test
	public void leftHandsetGivesDeviceAndSession() throws Exception {
		assertEquals("deviceIdentifier=dev01\tsessionID=sess42\n", parse("netflowMessage=" + Operators.SAMPLES + "logon.xml\n"));
	}

	@Test
	public void otherProfilesAndPayloads() throws Exception {
		String input = Operators.payload(dir, "right", "<?xml version=\"1.0\"?><Logon><deviceIdentifier>dev02</deviceIdentifier>"
				+ "<RecordProfile><Handset>Right</Handset><SessionID>s2</SessionID></RecordProfile></Logon>")
			+ Operators.payload(dir, "notxml", "<logon>not xml</logon>")
			+ Operators.payload(dir, "noprofile", "<?xml version=\"1.0\"?><Logon><deviceIdentifier>dev03</deviceIdentifier></Logon>")
			+ Operators.payload(dir, "nodevice", "<?xml version=\"1.0\"?><Logon><device>dev04</device>"
				+ "<RecordProfile><Handset>Right</Handset></RecordProfile></Logon>");

		// Four payloads give one output line. Only the first, which has a Right handset and a
		// deviceIdentifier, produces it, and its sessionID is empty even though the XML carries
		// one. The payload that is not XML, the one with no RecordProfile and the one with no
		// deviceIdentifier print nothing, and the input after them is still read.
		assertEquals("deviceIdentifier=dev02\tsessionID=\n", parse(input));
	}
}
