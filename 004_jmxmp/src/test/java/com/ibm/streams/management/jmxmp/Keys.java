/*
 * Builds, once per JVM, a temporary folder under target/ and fills it with keystores and
 * certificates by running the JDK's keytool as a child process for each step. get creates the
 * single instance, and the constructor does all the work in a fixed order. It makes the server key
 * pair first, then exports its certificate and imports it into the truststore, then makes the
 * client store and the three-entry store. Last, it copies the certificates of the three-entry
 * store into a Bouncy Castle PKCS12 file. Every keytool call gets -storepass PASSWORD appended, so
 * all stores share that password.
 */
package com.ibm.streams.management.jmxmp;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Keys and certificates the tests make once, with the JDK's keytool, under target/. All stores
 * that have a password use PASSWORD.
 */
public final class Keys
{
    public static final String PASSWORD = "changeit";

    /**
     * Built by the first get and reused afterwards, so every test class in the same JVM reads the
     * same files.
     */
    private static Keys _keys;

    /** JKS keystore with the server's key, for ServerProvider. */
    public final Path serverKeystore;
    /** JKS truststore with the server's certificate. */
    public final Path truststore;
    /** PKCS12 store with one entry, "client", a client certificate. */
    public final Path clientStore;
    /** The client certificate as PEM. */
    public final Path clientPem;
    /** PKCS12 store with "client", "server" (TLS server) and "ca" (a CA) entries. */
    public final Path store;
    /** The certificates of store, in a PKCS12 store without password. */
    public final Path storeWithoutPassword;

    public static synchronized Keys get () throws Exception
    {
        if (_keys == null)
        {
            // Files.createTempDirectory throws if its parent folder does not exist, so target/ is
            // created first.
            Files.createDirectories(Paths.get("target"));
            _keys = new Keys(Files.createTempDirectory(Paths.get("target"), "keys"));
        }
        return _keys;
    }

    private Keys (Path dir) throws Exception
    {
        serverKeystore = dir.resolve("server.jks");
        truststore = dir.resolve("trust.jks");
        clientStore = dir.resolve("client.p12");
        clientPem = dir.resolve("client.pem");
        store = dir.resolve("store.p12");
        storeWithoutPassword = dir.resolve("nopassword.p12");

        Path serverPem = dir.resolve("server.pem");
        genkey(serverKeystore, "JKS", "server", "CN=localhost");
        // server.pem is only a go-between: export and then import, so the truststore holds the
        // server certificate without its private key.
        keytool("-exportcert", "-rfc", "-alias", "server", "-keystore", serverKeystore, "-file", serverPem);
        keytool("-importcert", "-noprompt", "-alias", "server", "-keystore", truststore, "-storetype", "JKS", "-file", serverPem);

        genkey(clientStore, "PKCS12", "client", "CN=client", "-ext", "KeyUsage=digitalSignature", "-ext", "ExtendedKeyUsage=clientAuth");
        keytool("-exportcert", "-rfc", "-alias", "client", "-keystore", clientStore, "-file", clientPem);

        // The three calls write into one file; the first creates it and the later ones add
        // entries, which works only because each alias is new to that file.
        genkey(store, "PKCS12", "client", "CN=client", "-ext", "KeyUsage=digitalSignature", "-ext", "ExtendedKeyUsage=clientAuth");
        genkey(store, "PKCS12", "server", "CN=server", "-ext", "KeyUsage=digitalSignature,keyEncipherment", "-ext", "ExtendedKeyUsage=serverAuth");
        genkey(store, "PKCS12", "ca", "CN=ca", "-ext", "BasicConstraints:critical=ca:true", "-ext", "KeyUsage=keyCertSign");

        KeyStore jdk = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store.toFile()))
        {
            jdk.load(in, PASSWORD.toCharArray());
        }
        KeyStore bc = KeyStore.getInstance("PKCS12", new BouncyCastleProvider());
        // Loading with a null stream gives an empty store to fill.
        bc.load(null, null);
        for (String alias : Collections.list(jdk.aliases()))
        {
            // Only certificates are copied, not private keys, so this file has certificate entries
            // alone.
            bc.setCertificateEntry(alias, jdk.getCertificate(alias));
        }
        try (FileOutputStream out = new FileOutputStream(storeWithoutPassword.toFile()))
        {
            // Written with an empty password; StreamsX509CertificateTest reads it back passing
            // null or "".
            bc.store(out, new char[0]);
        }
    }

    /**
     * Makes a self-signed RSA 2048 key pair valid for 30 days; extra options in ext, such as
     * "-ext" with its value, go after the fixed ones.
     */
    private static void genkey (Path keystore, String type, String alias, String dname, String... ext) throws Exception
    {
        List<Object> args = new ArrayList<>(Arrays.asList("-genkeypair", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
            "-alias", alias, "-dname", dname, "-keystore", keystore, "-storetype", type, "-keypass", PASSWORD));
        args.addAll(Arrays.asList(ext));
        keytool(args.toArray());
    }

    private static void keytool (Object... args) throws Exception
    {
        List<String> command = new ArrayList<>();
        // Uses the keytool of the JDK running the tests, found from java.home.
        command.add(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString());
        for (Object arg : args)
        {
            // toString lets callers pass Path values directly.
            command.add(arg.toString());
        }
        command.add("-storepass");
        command.add(PASSWORD);
        // Merging stderr into stdout means that reading one stream to its end drains all the
        // output. Reading before waitFor keeps a child with a full pipe from blocking.
        Process keytool = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(keytool.getInputStream().readAllBytes());
        // A nonzero exit stops key creation with the command and keytool's output in the message.
        if (keytool.waitFor() != 0)
        {
            throw new IllegalStateException("keytool failed: " + command + "\n" + output);
        }
    }
}
