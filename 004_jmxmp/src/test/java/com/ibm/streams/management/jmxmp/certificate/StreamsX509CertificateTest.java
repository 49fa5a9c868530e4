/*
 * Checks StreamsX509Certificate against the files Keys makes: reading a single PEM certificate,
 * looking up an entry by alias with and without a store password, and sorting a store's entries
 * into client, server, CA and all-certificate maps. makeKeys runs once before the tests, and all
 * of them share the one Keys instance.
 */
package com.ibm.streams.management.jmxmp.certificate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ibm.streams.management.jmxmp.Keys;

import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class StreamsX509CertificateTest
{
    private static Keys keys;

    @BeforeAll
    static void makeKeys () throws Exception
    {
        keys = Keys.get();
    }

    private static String subject (X509Certificate certificate)
    {
        // Subjects compare as "CN=<name>" because Keys gives each certificate a one-attribute
        // name.
        return certificate.getSubjectX500Principal().getName();
    }

    @Test
    public void readsOneCertificateFromAFile () throws Exception
    {
        // The PEM file holds one certificate, and the no-argument getter returns it.
        assertEquals("CN=client", subject(new StreamsX509Certificate(keys.clientPem.toString()).getX509Certificate()));
    }

    @Test
    public void findsACertificateByAliasOrAsTheOnlyEntry () throws Exception
    {
        // With a password the JDK store reads the file, without one Bouncy Castle does.
        StreamsX509Certificate[] stores = {
            new StreamsX509Certificate(keys.store.toString()), new StreamsX509Certificate(keys.storeWithoutPassword.toString()) };
        // null stands for no password on the Bouncy Castle file, paired by index with stores.
        String[] passwords = { Keys.PASSWORD, null };
        for (int i = 0; i < stores.length; i++)
        {
            assertEquals("CN=server", subject(stores[i].getX509Certificate("server", passwords[i])));
            // An unknown alias and a null alias both yield null, with either store and either
            // password form.
            assertNull(stores[i].getX509Certificate("other", passwords[i]));
            assertNull(stores[i].getX509Certificate(null, passwords[i]));
        }
        // An empty alias on a store with a single entry returns that entry: client.p12 holds only
        // "client".
        assertEquals("CN=client", subject(new StreamsX509Certificate(keys.clientStore.toString()).getX509Certificate("", Keys.PASSWORD)));
    }

    @Test
    public void mapsPickClientServerCaAndAllCertificates () throws Exception
    {
        StreamsX509Certificate[] stores = {
            new StreamsX509Certificate(keys.store.toString()), new StreamsX509Certificate(keys.storeWithoutPassword.toString()) };
        // This time "" is used instead of null for the file without a password, so both forms are
        // covered across the two tests.
        String[] passwords = { Keys.PASSWORD, "" };
        for (int i = 0; i < stores.length; i++)
        {
            // Keys marks "client" with clientAuth, "server" with serverAuth and "ca" with CA basic
            // constraints, so each map must pick just its own entry.
            assertAliases(stores[i].getClientX509Certificates(passwords[i]), "client");
            assertAliases(stores[i].getServerX509Certificates(passwords[i]), "server");
            assertAliases(stores[i].getCaX509Certificates(passwords[i]), "ca");
            assertAliases(stores[i].getAllX509Certificates(passwords[i]), "client", "server", "ca");
        }
    }

    private static void assertAliases (Map<String, X509Certificate> certificates, String... aliases)
    {
        // Exact set equality, so a map with a missing or extra alias fails. Each value must then
        // carry the subject CN=<alias>.
        assertEquals(new HashSet<>(Arrays.asList(aliases)), certificates.keySet());
        for (String alias : aliases)
        {
            assertEquals("CN=" + alias, subject(certificates.get(alias)));
        }
    }
}
