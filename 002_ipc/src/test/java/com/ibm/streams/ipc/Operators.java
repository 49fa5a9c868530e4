package com.ibm.streams.ipc;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import standin.RunOperator;

/** Runs an operator or function as the runtime stand-in does, and returns what it printed. */
final class Operators {

	/** The committed sample input, as a blob attribute value. */
	static final String SAMPLES = "@../stubs/samples/";

	/** Writes a payload file and returns the input line that carries it as netflowMessage. */
	static String payload(Path dir, String name, String text) throws Exception {
		Files.write(dir.resolve(name), text.getBytes(StandardCharsets.UTF_8));
		return "netflowMessage=@" + dir.resolve(name) + "\n";
	}

	static String run(String input, String... args) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		RunOperator.run(args, new BufferedReader(new StringReader(input)), new PrintStream(out, true, "UTF-8"));
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}
}
