/*
 * Checks the encryptor and decryptor operators end to end by running each through RunOperator on
 * one tab-separated input line and capturing what it prints as UTF-8. A random key file is made
 * once before all tests and named through a system property. The tests check four things:
 * encrypting hides only the message attribute, decrypting restores the line exactly, disabled
 * operators pass input through unchanged, and a changed ciphertext makes decryption throw.
 */
package com.ibm.sifs.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.RunOperator;

public class DataEncryptorDecryptorTest
{
	private static final String INPUT = "id=7\tmessage=Transfer 100 to account 42\tsource=branch\n";

	@BeforeAll
	static void makeKey(@TempDir Path dir) throws Exception
	{
		// A 32-byte key, which is 256 bits, is written Base64-encoded, so the operators are
		// expected to read text rather than raw bytes.
		byte[] key = new byte[32];
		new SecureRandom().nextBytes(key);
		Path keyFile = dir.resolve("fci.key");
		Files.write(keyFile, Base64.getEncoder().encode(key));
		// This is set in @BeforeAll so that every operator run in this class sees the same key,
		// which lets decrypt undo encrypt.
		System.setProperty("fci.security.keyFile", keyFile.toString());
	}

	private static String run(String input, String... args) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		RunOperator.run(args, new BufferedReader(new StringReader(input)), new PrintStream(out, true, "UTF-8"));
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	private static String encrypt(String input) throws Exception
	{
		return run(input, DataEncryptor.class.getName(), "isEnabled=true");
	}

	private static String decrypt(String input) throws Exception
	{
		return run(input, DataDecryptor.class.getName(), "isEnabled=true");
	}

	@Test
	public void decryptorGivesBackWhatEncryptorWrote() throws Exception
	{
		String encrypted = encrypt(INPUT);

		// Only the message value changes: the id before it, the source after it and the trailing
		// newline stay as they were.
		assertTrue(encrypted.startsWith("id=7\tmessage="), encrypted);
		assertTrue(encrypted.endsWith("\tsource=branch\n"), encrypted);
		assertFalse(encrypted.contains("Transfer"), encrypted);
		assertEquals(INPUT, decrypt(encrypted));
	}

	@Test
	public void disabledOperatorsPassTheMessageThrough() throws Exception
	{
		assertEquals(INPUT, run(INPUT, DataEncryptor.class.getName(), "isEnabled=false"));
		assertEquals(INPUT, run(INPUT, DataDecryptor.class.getName(), "isEnabled=false"));
	}

	@Test
	public void tamperedCiphertextFailsToDecrypt() throws Exception
	{
		String encrypted = encrypt(INPUT);
		// Points 20 characters into the encrypted message value, so the change lands inside the
		// ciphertext and not in the attribute name.
		int at = encrypted.indexOf("message=") + "message=".length() + 20;
		// Writing 'B' over an existing 'A', and 'A' over anything else, guarantees that exactly
		// one character really differs.
		String tampered = encrypted.substring(0, at) + (encrypted.charAt(at) == 'A' ? 'B' : 'A') + encrypted.substring(at + 1);

		assertThrows(GeneralSecurityException.class, () -> decrypt(tampered));
	}
}
