/*
 * Replacement for com.ibm.fci.security.FCISecurity, outside code that can't be had here. It
 * really encrypts: AES/GCM with a key read from the file that the system property
 * fci.security.keyFile names.
 */
package com.ibm.fci.security;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts and decrypts text. The encrypted form is Base64 of a random IV followed by the
 * AES/GCM ciphertext of the text's UTF-8 bytes.
 */
public class FCISecurity
{
    public static final String KEY_FILE_PROPERTY = "fci.security.keyFile";

    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private final SecureRandom random = new SecureRandom();
    private SecretKeySpec key;

    /**
     * Loads the AES key, Base64 text of 16, 24 or 32 bytes, from the key file.
     */
    public void init() throws Exception
    {
        String keyFile = System.getProperty(KEY_FILE_PROPERTY);
        if (keyFile == null)
        {
            throw new IllegalStateException("The system property " + KEY_FILE_PROPERTY + " is not set");
        }

        byte[] keyBytes;
        try
        {
            keyBytes = Base64.getDecoder().decode(new String(Files.readAllBytes(Paths.get(keyFile)), StandardCharsets.US_ASCII).trim());
        }
        catch (Exception e)
        {
            throw new IllegalStateException("Cannot read the key file named by " + KEY_FILE_PROPERTY + ": " + keyFile, e);
        }
        key = new SecretKeySpec(keyBytes, "AES");
    }

    public String encryptData(String text) throws GeneralSecurityException
    {
        byte[] iv = new byte[IV_LENGTH];
        random.nextBytes(iv);

        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, iv));
        byte[] cipherText = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));

        byte[] data = Arrays.copyOf(iv, IV_LENGTH + cipherText.length);
        System.arraycopy(cipherText, 0, data, IV_LENGTH, cipherText.length);
        return Base64.getEncoder().encodeToString(data);
    }

    /**
     * Throws on text that encryptData did not make with this key.
     */
    public String decryptData(String encrypted) throws GeneralSecurityException
    {
        byte[] data = Base64.getDecoder().decode(encrypted);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH));
        return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
    }
}
