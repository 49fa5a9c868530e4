package com.ibm.streams.management.domain;

/**
 * Under MXBean naming, isX and getX both define a boolean attribute X. For example, isIamEnabled
 * defines IamEnabled and getKerberosDebug defines KerberosDebug. The authentication type, the LDAP
 * values and the PAM keys flag have getters only, so they are read-only through this interface.
 * The session timeout here is in minutes, while the service start and stop timeouts are in
 * seconds.
 */
public interface SecurityPropertiesMXBean {

    /**
     * Authentication type values: PAM | LDAP
     */
    public enum AuthenticationType {
        /**
         * Pluggable authentication modules authentication.
         */
        PAM("pam"),
        /**
         * Lightweight directory access protocol authentication.
         */
        LDAP("ldap");

        /**
         * Wire values are lowercase, "pam" and "ldap". fromString("PAM") throws even though PAM is
         * the constant name, so use valueOf for constant names.
         */
        String _apiStr;

        private AuthenticationType(String type) {
            _apiStr = type;
        }

        /**
         * @return API value
         */
        @Override
        public String toString() {
            return _apiStr;
        }

        /**
         * Obtains the AuthenticationType instance for the specified value.
         * NOTE: values are case-sensitive
         * 
         * @param type
         *            authentication type value
         * @return AuthenticationType instance
         * @throws NullPointerException
         *             if {@code type} is {@code null}
         * @throws IllegalArgumentException
         *             if {@code type} is not a valid AuthenticationType value
         */
        static public AuthenticationType fromString(String type) {
            // Throws a NullPointerException before the scan, so null never reaches the
            // IllegalArgumentException path.
            if (type == null) throw new NullPointerException("type");
            for (AuthenticationType value : values()) {
                // Exact, case-sensitive match. No trimming is done, so " ldap" is rejected.
                if (value._apiStr.equals(type)) return value;
            }
            throw new IllegalArgumentException(type);
        }
    }

    /**
     * Revocation method values: Automatic | Crl | Ocsp | None
     */
    public enum RevocationMethod {
        /** automatic method. */
        AUTOMATIC("automatic"),
        /** CRL method. */
        CRL("crl"),
        /** OCSP method. */
        OCSP("ocsp"),
        /** none method. */
        NONE("none");

        /**
         * NONE uses "none", which is the same string as SSLOption.NONE. Parse with this enum's
         * fromString to get a RevocationMethod.
         */
        String _apiStr;

        private RevocationMethod(String method) {
            _apiStr = method;
        }

        /**
         * @return API value
         */
        @Override
        public String toString() {
            return _apiStr;
        }

        /**
         * Obtains the RevocationMethod instance for the specified value.
         * NOTE: values are case-sensitive
         * 
         * @param method
         *            certificate revocation method value
         * @return RevocationMethod instance
         * @throws NullPointerException
         *             if {@code method} is {@code null}
         * @throws IllegalArgumentException
         *             if {@code method} is not a valid RevocationMethod value
         */
        static public RevocationMethod fromString(String method) {
            // Throws a NullPointerException before the scan, so null never reaches the
            // IllegalArgumentException path.
            if (method == null) throw new NullPointerException("method");
            for (RevocationMethod value : values()) {
                if (value._apiStr.equals(method)) return value;
            }
            throw new IllegalArgumentException(method);
        }
    }

    /**
     * Returns the user authentication type.
     * 
     * @return user authentication type
     */
    AuthenticationType getAuthenticationType();

    /**
     * Gets the regular expression pattern for user identifier in a certificate.
     * 
     * @return regular expression pattern for user identifier in a certificate
     */
    String getCertificateUserRegularExpression();

    /**
     * Sets the regular expression pattern for user identifier in a certificate.
     * 
     * @param pattern
     *            regular expression pattern for user identifier in a certificate
     */
    void setCertificateUserRegularExpression(String pattern);

    /**
     * Checks if IAM is enabled.
     * 
     * @return true if IAM is enabled; false otherwise
     */
    boolean isIamEnabled();

    /**
     * Enables or disables IAM.
     * 
     * @param enabled
     *            enable IAM if true ; disable IAM if false
     */
    void setIamEnabled(boolean enabled);

    /**
     * Gets the URL to the access token provider.
     * 
     * @return URL to the access token provider
     */
    String getIamAuthorizationEndpointUrl();

    /**
     * Sets the URL to the access token provider.
     * 
     * @param url
     *            URL to the access token provider
     */
    void setIamAuthorizationEndpointUrl(String url);

    /**
     * Gets the URL to get the JSON web key set.
     * 
     * @return URL to get the JSON web key set
     */
    String getIamJwksEndpointUrl();

    /**
     * Sets the URL to get the JSON web key set.
     * 
     * @param url
     *            URL to get the JSON web key set
     */
    void setIamJwksEndpointUrl(String url);

    /**
     * Gets the URL to the logout provider.
     * 
     * @return URL to the logout provider
     */
    String getIamLogoutEndpointUrl();

    /**
     * Sets the URL to the logout provider.
     * 
     * @param url
     *            URL to the logout provider
     */
    void setIamLogoutEndpointUrl(String url);

    /**
     * Gets the URL to the access token validation.
     * 
     * @return URL to the access token validation
     */
    String getIamTokenEndpointUrl();

    /**
     * Sets the URL to the access token validation.
     * 
     * @param url
     *            URL to the access token validation
     */
    void setIamTokenEndpointUrl(String url);

    /**
     * Gets the path to the Kerberos configuration file.
     * 
     * @return path to the Kerberos configuration file
     */
    String getKerberosConfigurationFile();

    /**
     * Sets the path to the Kerberos configuration file.
     * 
     * @param path
     *            path to the Kerberos configuration file
     */
    void setKerberosConfigurationFile(String path);

    /**
     * Checks if Kerberos debugging is enabled.
     * 
     * @return true if Kerberos debugging is enabled; false otherwise
     */
    boolean getKerberosDebug();

    /**
     * Enables or disables Kerberos debugging.
     * 
     * @param enabled
     *            enables Kerberos debugging if true; disables Kerberos debugging if false
     */
    void setKerberosDebug(boolean enabled);

    /**
     * Checks if Kerberos authentication is enabled.
     * 
     * @return true if Kerberos authentication is enabled; false otherwise
     */
    boolean isKerberosEnabled();

    /**
     * Enables or disables Kerberos authentication.
     * 
     * @param enabled
     *            enables Kerberos authentication if true; disables Kerberos authentication if false
     */
    void setKerberosEnabled(boolean enabled);

    /**
     * Gets the Kerberos key distribution center.
     * 
     * @return Kerberos key distribution center
     */
    String getKerberosKdc();

    /**
     * Sets the Kerberos key distribution center.
     * 
     * @param kdc
     *            Kerberos key distribution center
     */
    void setKerberosKdc(String kdc);

    /**
     * Gets the Kerberos principal mapping file.
     * 
     * @return Kerberos principal mapping file
     */
    String getKerberosPrincipalMapping();

    /**
     * Sets the Kerberos principal mapping file.
     * 
     * @param file
     *            Kerberos principal mapping file
     */
    void setKerberosPrincipalMapping(String file);

    /**
     * Gets the Kerberos realm.
     * 
     * @return Kerberos realm
     */
    String getKerberosRealm();

    /**
     * Sets the Kerberos realm.
     * 
     * @param realm
     *            Kerberos realm
     */
    void setKerberosRealm(String realm);

    /**
     * Checks the status of Kerberos principal host name removal.
     * 
     * @return true if Kerberos principal host name is removed
     */
    boolean getKerberosRemoveHostFromPrincipal();

    /**
     * Enables or disables Kerberos principal host name removal.
     * 
     * @param enabled
     *            Kerberos principal host name removal enabled if true; disabled if false
     */
    void setKerberosRemoveHostFromPrincipal(boolean enabled);

    /**
     * Checks the status of Kerberos realm removal.
     * 
     * @return true if Kerberos realm is removed
     */
    boolean getKerberosRemoveRealmFromPrincipal();

    /**
     * Enables or disables Kerberos realm removal.
     * 
     * @param enabled
     *            Kerberos realm removal enabled if true; disabled if false
     */
    void setKerberosRemoveRealmFromPrincipal(boolean enabled);

    /**
     * Gets the LDAP group members attribute to be fetched for each object of the LDAP group object class.
     * 
     * @return LDAP group members attribute to be fetched for each object of the LDAP group object class
     */
    String getLdapGroupMembersAttribute();

    /**
     * Gets the LDAP group object class to filter all group objects in LDAP.
     * 
     * @return LDAP group object class to filter all group objects in LDAP
     */
    String getLdapGroupObjectClass();

    /**
     * Gets the LDAP group search base distinguished name to limit a subset of all group objects in LDAP.
     * 
     * @return LDAP group search base distinguished name to limit a subset of all group objects in LDAP
     */
    String getLdapGroupSearchBaseDistinguishedName();

    /**
     * Gets the LDAP server uniform resource locator list.
     * 
     * @return LDAP server uniform resource locator list in a comma-separated list
     */
    String getLdapServerUrl();

    /**
     * Gets the LDAP user attribute in group.
     * 
     * @return LDAP user attribute in group
     */
    String getLdapUserAttributeInGroup();

    /**
     * Gets the LDAP user distinguished name expression pattern to filter user entries from the LDAP group.
     * 
     * @return LDAP user distinguished name expression pattern to filter user entries from the LDAP group
     */
    String getLdapUserDistinguishedNamePattern();

    /**
     * Gets the LDAP user secondary lookup.
     * 
     * @return LDAP user secondary lookup
     */
    String getLdapUserSecondaryLookup();

    /**
     * Gets the login module configuration file.
     * 
     * @return login module configuration file
     */
    String getLoginModuleConfiguration();

    /**
     * Sets the login module configuration file.
     * 
     * @param file
     *            login module configuration file
     */
    void setLoginModuleConfiguration(String file);

    /**
     * Gets the login module path.
     * 
     * @return login module path
     */
    String getLoginModulePath();

    /**
     * Sets the login module path.
     * 
     * @param path
     *            login module path
     */
    void setLoginModulePath(String path);

    /**
     * Checks if instance keys (keystore) are used for SSL authentication.
     * 
     * @return true if keys are used; false otherwise
     */
    boolean isPamKeysEnabled();

    /**
     * Gets the pluggable authentication model (PAM) service name.
     * 
     * @return PAM service name
     */
    String getPamServiceName();

    /**
     * Sets the pluggable authentication model (PAM) service name.
     * 
     * @param name
     *            PAM service name
     */
    void setPamServiceName(String name);

    /**
     * Gets the revocation file (CRL).
     * 
     * @return revocation file (CRL)
     */
    String getRevocationFile();

    /**
     * Sets the revocation file (CRL).
     * 
     * @param file
     *            revocation file (CRL) to set
     */
    void setRevocationFile(String file);

    /**
     * Gets the uniform resource locator for LDAP revocation list file (CRL).
     * 
     * @return uniform resource locator for LDAP revocation list file (CRL)
     */
    String getRevocationLdapUrl();

    /**
     * Sets the uniform resource locator for LDAP revocation list file (CRL).
     * 
     * @param url
     *            uniform resource locator for LDAP revocation list file (CRL)
     */
    void setRevocationLdapUrl(String url);

    /**
     * Gets the certificate revocation method: automatic, CRL, none, or OCSP.
     * 
     * @return certificate revocation method
     */
    RevocationMethod getRevocationMethod();

    /**
     * Sets the certificate revocation method: automatic, CRL, none, or OCSP.
     * 
     * @param method
     *            certificate revocation method to set
     */
    void setRevocationMethod(RevocationMethod method);

    /**
     * Checks if Streams instance runs as root.
     * 
     * @return true if instance runs as root; false otherwise
     */
    boolean isRunAsRoot();

    /**
     * Enables or disables instance running as root.
     * 
     * @param enabled
     *            instance runs as root if true; does not run as root if false
     */
    void setRunAsRoot(boolean enabled);

    /**
     * Gets the session timeout duration in minutes.
     * 
     * @return session timeout duration in minutes
     */
    int getSessionTimeout();

    /**
     * Sets the session timeout duration in minutes.
     * 
     * @param minutes
     *            session timeout duration in minutes to set
     */
    void setSessionTimeout(int minutes);

    /**
     * Gets the instance working directory.
     * 
     * @return instance working directory
     */
    String getWorkingPath();

    /**
     * Sets the instance working directory.
     * 
     * @param path
     *            instance working directory
     */
    void setWorkingPath(String path);
}
