package com.ibm.streams.management.jmxmp.certificate;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bouncycastle.jcajce.provider.keystore.pkcs12.PKCS12KeyStoreSpi;

/**
 * The X509Certificate class is the Streams encapsulation to provide
 *  X509Certificate services.
 */

public class StreamsX509Certificate {
    public static final String IBM_COPYRIGHT = " Licensed Materials - Property of Example Corp.  All Rights Reserved. ";
    
    /**
     * The name of the security certificate file
     */
    private String certPath = null;

    /**
     * StreamsX509Certificate - constructor for the object. Initialize the class
     * with the security certificate file name from the STREAMS_X509CERT
     * environment variable.
     */
    public StreamsX509Certificate() 
    {
        // An unset STREAMS_X509CERT leaves an empty path. isSpecified() then returns false, and
        // any load fails with FileNotFoundException when opening the file.
        this.certPath = System.getenv("STREAMS_X509CERT");

        if(this.certPath == null)
        {
            this.certPath = new String();
        }

    }

    /**
     * StreamsX509Certificate - constructor for the object.
     * @param inCertPath certificate file name
     */
    public StreamsX509Certificate(final String inCertPath) 
    {
        this.certPath = inCertPath;
        
        // certPath is never null after construction, which lets isSpecified() call isEmpty()
        // directly.
        if(this.certPath == null)
        {
            this.certPath = new String();
        }
    }

    /**
     * isSpecified - Returns a boolean to determine if the security file name
     * was set.  Will be true if the constructor was invoked with a
     * non-empty security certificate file name.
     * @return boolean status of the security certificate file name.
     */
    public boolean isSpecified() 
    {
        // Checks only that a path was given, not that the file exists or parses.
        return (this.certPath.isEmpty() ? false : true);
    }

    /**
     * getFileName - Returns the certificate's file name if it was set.
     * @return the name of the security certificate file name.
     */
    public String getFileName() 
    {
        return this.certPath;
    }

    /**
     * getX509Certificate - Returns the X509Certificate object stored in the
     *  file name.
     * @return the X509Certificate object.
     */
    public X509Certificate getX509Certificate(
    ) throws FileNotFoundException, CertificateException {

        // read the file and return the x509 certificate
        FileInputStream certFis = new FileInputStream(this.certPath);
        // generateCertificate reads one certificate, DER or PEM, from the stream. Any further
        // certificates in the file are ignored.
        CertificateFactory cf = CertificateFactory.getInstance("X509");
        X509Certificate cert = (X509Certificate)cf.generateCertificate(certFis);
        try {
            certFis.close();
        }
        catch(IOException e) {
            ; // ignore this close error
        }

        // Returned as parsed; validity dates and signature are not checked here.
        return cert;
    }

    /**
     * getX509Certificate - returns the X509Certificate object stored in the
     *   Java Key Store.
     * @param alias of the security certificate in the Java Key Store.
     * @param password of the Java Key Store file
     * @return the X509Certificate object.
     */
    public X509Certificate getX509Certificate(
        final String inAlias, final String inPassword
    ) throws FileNotFoundException, 
             KeyStoreException,
             IOException,
             NoSuchAlgorithmException,
             CertificateException 
    {

        // Null alias and password become empty strings, so the helpers can call isEmpty() on them.
        String lAlias = inAlias, lPassword = inPassword;
        if(lAlias == null )
        {
            lAlias = new String();
        }
        if(lPassword == null)
        {
            lPassword = new String();
        }

        // An empty password selects Bouncy Castle. Any non-empty password uses the JDK "pkcs12"
        // KeyStore.
        if (lPassword.isEmpty()) {
            // Without a password, use the Bouncy Castle PKCS12 key store directly
            return getX509CertificateUsingBCPKCS12KeyStore(lAlias,lPassword);    
        } else {
            return getX509CertificateUsingKeyStore(lAlias,lPassword);    
        }
    }

    /**
     * getX509CertificateUsingKeyStore - returns the X509Certificate object
     * stored in the file name using the Java Key Store.
     * @param alias the alias of the security certificate in the Java Key Store.
     * @param password the password of the Java Key Store file
     * @return the X509Certificate object.
     */
    protected X509Certificate getX509CertificateUsingKeyStore(
        final String inAlias, final String inPassword
    ) throws FileNotFoundException, 
             KeyStoreException, 
             IOException,
             NoSuchAlgorithmException,
             CertificateException 
    {

        X509Certificate cert = null;

        // Open up the file, then p12 the file.
        FileInputStream certFis = new FileInputStream(this.certPath);
        KeyStore p12 = KeyStore.getInstance("pkcs12");
        // Through the public methods the password is never empty here. The null branch applies
        // only to a direct call with an empty password, and KeyStore.load then skips the integrity
        // check.
        p12.load(certFis, 
            (inPassword.isEmpty() ? null : inPassword.toCharArray())
        );
        try {
            certFis.close();
        }
        catch(IOException e) {
            ; // ignore this close error
        }

        // Look for the alias in the file and return the cert
        int p12Size = p12.size();
        Enumeration<String> e = p12.aliases();
        while ( e.hasMoreElements() ) {
            String eAlias = e.nextElement();
            // A match is the exact alias, or, when the alias is empty, the only entry of a
            // one-entry store. Example: a store with aliases "a" and "b" plus an empty alias gives
            // no match and null. The first match ends the search.
            if (
                (eAlias.equals(inAlias)) ||
                (inAlias.isEmpty() && p12Size == 1)
            ) {
                // A non-X509 certificate makes this cast throw ClassCastException. An alias with
                // no certificate yields null.
                cert = (X509Certificate)(p12.getCertificate( eAlias ));
                break;
            }  
        }

        // Null when no alias matched or the store is empty.
        return cert;
    }

    /**
     * getX509CertificateUsingBCPKCS12KeyStore - returns the X509Certificate 
     * object stored in the file name using the Bouncy Castle PKCS 12 
     * Key Store.
     * @param alias of the security certificate in the Java Key Store.
     * @param password of the Java Key Store file
     * @return the X509Certificate object.
     */
    protected X509Certificate getX509CertificateUsingBCPKCS12KeyStore(
        final String inAlias, final String inPassword
    ) throws FileNotFoundException, 
             KeyStoreException,
             IOException,
             NoSuchAlgorithmException,
             CertificateException 
    {

        X509Certificate cert = null;

        // Open up the file, then p12 the file.
        FileInputStream certFis = new FileInputStream(this.certPath);
        PKCS12KeyStoreSpi.BCPKCS12KeyStore p12 = new PKCS12KeyStoreSpi.BCPKCS12KeyStore();
        // Bouncy Castle gets an empty char array, not null, for the empty password.
        p12.engineLoad(certFis, inPassword.toCharArray());
        try {
            certFis.close();
        }
        catch(IOException e) {
            ; // ignore this close error
        }

        // Look for the alias in the file and return the cert
        final int p12Size = p12.engineSize();
        Enumeration<String> e = p12.engineAliases();
        while ( e.hasMoreElements() ) {
            String eAlias = e.nextElement();
            // Same alias rule as the JDK variant. An empty alias matches only in a one-entry
            // store.
            if (
                (eAlias.equals(inAlias)) ||
                (inAlias.isEmpty() && p12Size == 1)
            ) {
                cert = (X509Certificate)(p12.engineGetCertificate( eAlias ));
                break;
            }  
        }

        return cert;
    }

    /**
     * getClientX509Certificates - Returns a Map object containing all of 
     *   the client certificates stored in the Java Key Store.
     * @param password - of the Java Key Store file
     * @return the Map object.
     */
    public Map<String,X509Certificate> getClientX509Certificates(
        final String inPassword
    ) throws FileNotFoundException, 
             KeyStoreException,
             IOException,
             NoSuchAlgorithmException,
             CertificateException 
    {

        // Null becomes empty, which routes to Bouncy Castle. Every get*X509Certificates method
        // dispatches this way.
        String lPassword = inPassword;
        if(inPassword == null )
        {
            lPassword = new String();
        }

        if (lPassword.isEmpty()) {
            // Without a password, use the Bouncy Castle PKCS12 key store directly
            return getClientX509CertificatesUsingBCPKCS12KeyStore(lPassword);    
        } else {
            return getClientX509CertificatesUsingKeyStore(lPassword);    
        }
    }

    /**
     * isClientCert -   Validates the certificate as a client certificate.  The
     *                  certificate will me a client certificate if the basic
     *                  constraints are cleared, the Digital Signature in 
     *                  the key usage is on and the extended key usage
     *                  contains client authentication.
     * @param cert - cert object to be validated.
     * @return true if the certificate is a client certificate.
     */
    protected boolean isClientCert(final X509Certificate cert) {
        // A client certificate must meet three tests: it is not a CA (getBasicConstraints returns
        // -1), key usage bit 0 (digitalSignature) is set, and its extended key usage holds
        // id-kp-clientAuth. A missing key usage or extended key usage gives false. A null cert
        // throws NullPointerException.
        int basicConstraints = cert.getBasicConstraints();
        boolean bRC = false;
        if(basicConstraints == -1) {
            boolean[] keyUsage = cert.getKeyUsage();
            if(keyUsage != null && keyUsage.length >= 1) {
                if(keyUsage[0] == true) {
                    try {
                        List<String> extKeyUsage = cert.getExtendedKeyUsage();
                        if(extKeyUsage != null) {
                            int l;
                            for(l = 0; l < extKeyUsage.size(); l++) {
                                if(
                                    (extKeyUsage.get(l)).equals(
                                        "1.3.6.1.5.5.7.3.2"
                                    )
                                ) {
                                    // Found extended key usage: client cert
                                    bRC = true;
                                    break;
                                }
                            }
                        }
                    }
                    catch(CertificateParsingException e) {
                        // An unparsable extended key usage counts as not a client certificate.
                        ; // ignore 
                    }
                }
            }
        }
        return bRC;
    }
            
    /**
     * getClientX509CertificatesUsingKeyStore - Returns a Map object containing 
     *  all of the client certificates stored in the Java XKey Store.
     * @param password - of the Java Key Store file
     * @return the Map object.
     */
    protected Map<String,X509Certificate> getClientX509CertificatesUsingKeyStore(
        final String inPassword
    ) throws FileNotFoundException, 
             KeyStoreException, 
             IOException,
             NoSuchAlgorithmException,
             CertificateException 
    {

        // Keyed by alias. Aliases are unique within a store, so nothing is overwritten, and an
        // empty store gives an empty map.
        Map<String,X509Certificate> certMap = new ConcurrentHashMap<String,X509Certificate>();

        // Open up the file, then p12 the file.
        FileInputStream certFis = new FileInputStream(this.certPath);

        KeyStore p12 = KeyStore.getInstance("pkcs12");
        p12.load(certFis, 
            (inPassword.isEmpty() ? null : inPassword.toCharArray())
        );
        try {
            certFis.close();
        }
        catch(IOException e) {
            ; // ignore this close error
        }

        // Load all of the client certs into the map.
        X509Certificate cert = null;
        Enumeration<String> e = p12.aliases();
        while ( e.hasMoreElements() ) {
            String eAlias = e.nextElement();
            // An alias with no certificate yields null, and isClientCert then throws
            // NullPointerException. Every entry must therefore hold an X509 certificate.
            cert = (X509Certificate)(p12.getCertificate( eAlias ));
            if(this.isClientCert(cert)) {
                certMap.put(eAlias,cert);
            }  
        }

        return certMap;
    }

    /**
     * getClientX509CertificatesUsingBCPKCS12KeyStore - Returns a Map object 
     * containing all of the client certificates stored in the Bouncy Castle 
     * PKCS 12 Key Store.
     * @param password - of the Java Key Store file
     * @return the Map object.
     */
    protected Map<String,X509Certificate> getClientX509CertificatesUsingBCPKCS12KeyStore(
        final String inPassword
    ) throws FileNotFoundException, 
             KeyStoreException, 
             IOException,
             NoSuchAlgorithmException,
             CertificateException 
    {

        Map<String,X509Certificate> certMap = new ConcurrentHashMap<String,X509Certificate>();

        // Open up the file, then p12 the file.
        FileInputStream certFis = new FileInputStream(this.certPath);
        PKCS12KeyStoreSpi.BCPKCS12KeyStore p12 = new PKCS12KeyStoreSpi.BCPKCS12KeyStore();
        // The empty password goes to Bouncy Castle as a zero-length array.
        p12.engineLoad(certFis, inPassword.toCharArray());
        try {
            certFis.close();
        }
        catch(IOException e) {
            ; // ignore this close error
        }

        // Load all of the client certs into the map.
        X509Certificate cert = null;
        Enumeration<String> e = p12.engineAliases();
        while ( e.hasMoreElements() ) {
            String eAlias = e.nextElement();
            // Same rule as the JDK variant: a null certificate makes isClientCert throw.
            cert = (X509Certificate)(p12.engineGetCertificate( eAlias ));
            if(this.isClientCert(cert)) {
                certMap.put(eAlias,cert);
            }  
        }

        return certMap;
    }

    /**
     * getServerX509Certificates - Returns a Map object containing all of the 
     *  server certificates stored in the Java Key Store.
     * @param password - of the Java Key Store file
     * @return the Map object.
     */
    public Map<String,X509Certificate> getServerX509Certificates(
        final String inPassword
    ) throws FileNotFoundException, 
             KeyStoreException,
             IOException,
             NoSuchAlgorithmException,
             CertificateException 
    {

        String lPassword = inPassword;
        if(inPassword == null )
        {
            lPassword = new String();
        }

        if (lPassword.isEmpty()) {
            // Without a password, use the Bouncy Castle PKCS12 key store directly
            return getServerX509CertificatesUsingBCPKCS12KeyStore(lPassword);    
        } else {
            return getServerX509CertificatesUsingKeyStore(lPassword);    
        }
    }

    /**
     * isServerCert -   Validates the certificate as a server certificate.  The
     *                  certificate will me a server certificate if the basic
     *                  constraints are cleared, the Digital Signature in 
     *                  the key usage is on and the extended key usage
     *                  contains server authentication.
     * @param cert - cert object to be validated.
     * @return true if the certificate is a server certificate.
     */
    protected boolean isServerCert(final X509Certificate cert) {
        // Same three tests as isClientCert, except the extended key usage must hold
        // id-kp-serverAuth. A certificate that carries both usages passes both tests.
        int basicConstraints = cert.getBasicConstraints();
        boolean bRC = false;
        if(basicConstraints == -1) {
            boolean[] keyUsage = cert.getKeyUsage();
            if(keyUsage != null && keyUsage.length >= 1) {
                if(keyUsage[0] == true) {
                    try {
                        List<String> extKeyUsage = cert.getExtendedKeyUsage();
                        if(extKeyUsage != null) {
                            int l;
                            for(l = 0; l < extKeyUsage.size(); l++) {
                                if(
                                    (extKeyUsage.get(l)).equals(
                                        "1.3.6.1.5.5.7.3.1"
                                    )
                                ) {
                                    // Found extended key usage: server cert
                                    bRC = true;
                                    break;
                                }
                            }
                        }
                    }
                    catch(CertificateParsingException e) {
                        // An unparsable extended key usage counts as not a server certificate.
                        ; // ignore 
                    }
                }
            }
        }
        return bRC;
    }

    /**
     * getServerX509CertificatesUsingKeyStore - Returns a Map object containing
     *  all of the server certificates stored in the Java Key Store.
     * @param password - of the Java Key Store file
     * @return the Map object.
     */
    protected Map<String,X509Certificate> getServerX509CertificatesUsingKeyStore(
        final String inPassword
    ) throws FileNotFoundException, 
             KeyStoreException, 
             IOException,
             NoSuchAlgorithmException,
             CertificateException 
    {

        Map<String,X509Certificate> certMap = new ConcurrentHashMap<String,X509Certificate>();

        // Open up the file, then p12 the file.
        FileInputStream certFis = new FileInputStream(this.certPath);
        KeyStore p12 = KeyStore.getInstance("pkcs12");
        p12.load(certFis, 
            (inPassword.isEmpty() ? null : inPassword.toCharArray())
        );
        try {
            certFis.close();
        }
        catch(IOException e) {
            ; // ignore this close error
        }

        // Load all of the server certs into the map.
        X509Certificate cert = null;
        Enumeration<String> e = p12.aliases();
        while ( e.hasMoreElements() ) {
            String eAlias = e.nextElement();
            // A null certificate for an alias makes isServerCert throw NullPointerException.
            cert = (X509Certificate)(p12.getCertificate( eAlias ));
            if(this.isServerCert(cert)) {
                certMap.put(eAlias,cert);
            }  
        }

        return certMap;
    }

    /**
     * getServerX509CertificatesUsingBCPKCS12KeyStore - Returns a Map object 
     * containing all of the server certificates stored in the Bouncy Castle 
     * PKCS 12 Key Store.
     * @param password - of the Bouncy Castle PKCS 12 Key Store file
     * @return the Map object.
     */
    protected Map<String,X509Certificate> getServerX509CertificatesUsingBCPKCS12KeyStore(
        final String inPassword
    ) throws FileNotFoundException, 
             KeyStoreException, 
             IOException,
             NoSuchAlgorithmException,
             CertificateException 
    {

        Map<String,X509Certificate> certMap = new ConcurrentHashMap<String,X509Certificate>();

        // Open up the file, then p12 the file.
        FileInputStream certFis = new FileInputStream(this.certPath);
        PKCS12KeyStoreSpi.BCPKCS12KeyStore p12 = new PKCS12KeyStoreSpi.BCPKCS12KeyStore();
        p12.engineLoad(certFis, inPassword.toCharArray());
        try {
            certFis.close();
        }
        catch(IOException e) {
            ; // ignore this close error
        }

        // Load all of the server certs into the map.
        X509Certificate cert = null;
        Enumeration<String> e = p12.engineAliases();
        while ( e.hasMoreElements() ) {
            String eAlias = e.nextElement();
            cert = (X509Certificate)(p12.engineGetCertificate( eAlias ));
            if(this.isServerCert(cert)) {
                certMap.put(eAlias,cert);
            }  
        }

        return certMap;
    }

    /**
     * getCaX509Certificates - Returns a Map object containing all of the 
     *  CA certificates stored in the Java Key Store.
     * @param password - of the Java Key Store file
     * @return the Map object.
     */
    public Map<String,X509Certificate> getCaX509Certificates(
        final String inPassword
    ) throws FileNotFoundException, 
             KeyStoreException,
             IOException,
             NoSuchAlgorithmException,
             CertificateException 
    {

        String lPassword = inPassword;
        if(inPassword == null )
        {
            lPassword = new String();
        }

        if (lPassword.isEmpty()) {
            // Without a password, use the Bouncy Castle PKCS12 key store directly
            return getCaX509CertificatesUsingBCPKCS12KeyStore(lPassword);    
        } else {
            return getCaX509CertificatesUsingKeyStore(lPassword);    
        }
    }

    /**
     * isCaCert -   Validates the certificate as a CA certificate.  The
     *              certificate will me a CA certificate if the basic
     *              constraints fictors is greater than or equal to zero. 
     * @param cert - cert object to be validated.
     * @return true if the certificate is a CA certificate.
     */
    protected boolean isCaCert(final X509Certificate cert) {
        // getBasicConstraints returns the CA path length (Integer.MAX_VALUE when unlimited) and -1
        // for a non-CA. So any value from 0 up selects CA certificates, whatever their key usage.
        // Example: pathLen 0 counts as a CA.
        int basicConstraints = cert.getBasicConstraints();
        boolean bRC = false;
        if(basicConstraints >= 0) {
            bRC = true;
        }
        return bRC;
    }

    /**
     * getCaX509CertificatesUsingKeyStore - Returns a Map object containing all 
     *  of the CA certificates stored in the Java Key Store.
     * @param password - of the Java Key Store file
     * @return the Map object.
     */
    protected Map<String,X509Certificate> getCaX509CertificatesUsingKeyStore(
        final String inPassword
    ) throws FileNotFoundException, 
             KeyStoreException, 
             IOException,
             NoSuchAlgorithmException,
             CertificateException 
    {

        Map<String,X509Certificate> certMap = new ConcurrentHashMap<String,X509Certificate>();

        // Open up the file, then p12 the file.
        FileInputStream certFis = new FileInputStream(this.certPath);
        KeyStore p12 = KeyStore.getInstance("pkcs12");
        p12.load(certFis, 
            (inPassword.isEmpty() ? null : inPassword.toCharArray())
        );
        try {
            certFis.close();
        }
        catch(IOException e) {
            ; // ignore this close error
        }

        // Load all of the ca certs into the map.
        X509Certificate cert = null;
        Enumeration<String> e = p12.aliases();
        while ( e.hasMoreElements() ) {
            String eAlias = e.nextElement();
            // A null certificate for an alias makes isCaCert throw NullPointerException.
            cert = (X509Certificate)(p12.getCertificate( eAlias ));
            if(this.isCaCert(cert)) {
                certMap.put(eAlias,cert);
            }  
        }

        return certMap;
    }

    /**
     * getCaX509CertificatesUsingBCPKCS12KeyStore - Returns a Map object 
     * containing all of the CA certificates stored in the Bouncy Castle 
     * PKCS 12 Key Store.
     * @param password - of the Bouncy Castle PKCS 12 Key Store file
     * @return the Map object.
     */
    protected Map<String,X509Certificate> getCaX509CertificatesUsingBCPKCS12KeyStore(
        final String inPassword
    ) throws FileNotFoundException, 
             KeyStoreException, 
             IOException,
             NoSuchAlgorithmException,
             CertificateException 
    {

        Map<String,X509Certificate> certMap = new ConcurrentHashMap<String,X509Certificate>();

        // Open up the file, then p12 the file.
        FileInputStream certFis = new FileInputStream(this.certPath);
        PKCS12KeyStoreSpi.BCPKCS12KeyStore p12 = new PKCS12KeyStoreSpi.BCPKCS12KeyStore();
        p12.engineLoad(certFis, inPassword.toCharArray());
        try {
            certFis.close();
        }
        catch(IOException e) {
            ; // ignore this close error
        }

        // Load all of the ca certs into the map.
        X509Certificate cert = null;
        Enumeration<String> e = p12.engineAliases();
        while ( e.hasMoreElements() ) {
            String eAlias = e.nextElement();
            cert = (X509Certificate)(p12.engineGetCertificate( eAlias ));
            if(this.isCaCert(cert)) {
                certMap.put(eAlias,cert);
            }  
        }

        return certMap;
    }

    /**
     * getAllX509Certificates - Returns a Map object containing all of the 
     *  certificates stored in the Java Key Store.
     * @param password - of the Java Key Store file
     * @return the Map object.
     */
    public Map<String,X509Certificate> getAllX509Certificates(
        final String inPassword
    ) throws FileNotFoundException, 
             KeyStoreException,
             IOException,
             NoSuchAlgorithmException,
             CertificateException 
    {

        String lPassword = inPassword;
        if(inPassword == null )
        {
            lPassword = new String();
        }

        // Null and empty passwords both take the Bouncy Castle path.
        if (lPassword.isEmpty()) {
            // Without a password, use the Bouncy Castle PKCS12 key store directly
            return getAllX509CertificatesUsingBCPKCS12KeyStore(lPassword);    
        } else {
            return getAllX509CertificatesUsingKeyStore(lPassword);    
        }
    }

    /**
     * getAllX509CertificatesUsingKeyStore - Returns a Map object containing all 
     *  of the certificates stored in the Java Key Store.
     * @param password - of the Java Key Store file
     * @return the Map object.
     */
    protected Map<String,X509Certificate> getAllX509CertificatesUsingKeyStore(
        final String inPassword
    ) throws FileNotFoundException, 
             KeyStoreException, 
             IOException,
             NoSuchAlgorithmException,
             CertificateException 
    {
        Map<String,X509Certificate> certMap = new ConcurrentHashMap<String,X509Certificate>();

        // Open up the file, then p12 the file.
        FileInputStream certFis = new FileInputStream(this.certPath);
        KeyStore p12 = KeyStore.getInstance("pkcs12");
        p12.load(certFis, 
            (inPassword.isEmpty() ? null : inPassword.toCharArray())
        );
        try {
            certFis.close();
        }
        catch(IOException e) {
            ; // ignore this close error
        }

        // Load all of the certs into the map.
        Enumeration<String> e = p12.aliases();
        while ( e.hasMoreElements() ) {
            String eAlias = e.nextElement();
            // No filtering beyond the X509 cast. ConcurrentHashMap rejects null values, so an
            // alias with no certificate throws NullPointerException here.
            certMap.put(eAlias, (X509Certificate)(p12.getCertificate( eAlias )));
        }

        return certMap;
    }

    /**
     * getAllX509CertificatesUsingBCPKCS12KeyStore - Returns a Map object 
     * containing all of the certificates stored in the Bouncy Castle 
     * PKCS 12 Key Store.
     * @param password - of the Bouncy Castle PKCS 12 Key Store file
     * @return the Map object.
     */
    protected Map<String,X509Certificate> getAllX509CertificatesUsingBCPKCS12KeyStore(
        final String inPassword
    ) throws FileNotFoundException, 
             KeyStoreException, 
             IOException,
             NoSuchAlgorithmException,
             CertificateException 
    {

        Map<String,X509Certificate> certMap = new ConcurrentHashMap<String,X509Certificate>();

        // Open up the file, then p12 the file.
        FileInputStream certFis = new FileInputStream(this.certPath);
        PKCS12KeyStoreSpi.BCPKCS12KeyStore p12 = new PKCS12KeyStoreSpi.BCPKCS12KeyStore();
        p12.engineLoad(certFis, inPassword.toCharArray());
        try {
            certFis.close();
        }
        catch(IOException e) {
            ; // ignore this close error
        }

        // Load all of the certs into the map.
        Enumeration<String> e = p12.engineAliases();
        while ( e.hasMoreElements() ) {
            String eAlias = e.nextElement();
            // As in the JDK variant, a null certificate makes put throw, and a non-X509 one makes
            // the cast throw.
            certMap.put(eAlias, (X509Certificate)(p12.engineGetCertificate( eAlias )));
        }

        return certMap;
    }
}
