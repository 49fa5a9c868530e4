/*
 * Runs the Base64 decoder operator through Operators.run and checks two things: each input line is
 * decoded on its own line, and text that is not Base64 fails with IllegalArgumentException.
 */
package com.ibm.streams.ipc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

public class Base64DecoderImplTest {

	private static String decode(String input) throws Exception {
		return Operators.run(input, Base64DecoderImpl.class.getName(), "Base64Decoder");
	}

	@Test
	public void decodesEachLine() throws Exception {
		assertEquals("Hello, world\nabc\n", decode("SGVsbG8sIHdvcmxk\nYWJj\n"));
	}

	@Test
	public void invalidTextThrows() {
		assertThrows(IllegalArgumentException.class, () -> decode("not base64!\n"));
	}
}
