/*
 * Exposes the instance's security settings: certificate user matching, LDAP lookup, login module
 * configuration, certificate revocation, single sign-on and session timeout. Only three settings
 * have setters (the certificate user expression, the revocation LDAP URL and the session timeout);
 * the rest are read-only here. The nested RevocationMethod enum maps API strings in the same way
 * as the other enums in this package.
 */
package com.ibm.streams.management.security;

public interface SecurityPropertiesMXBean {

  String getCertificateUserRegularExpression();

  void setCertificateUserRegularExpression(String regExp);

  boolean isLdapEnabled();

  String getLdapGroupMembersAttribute();

  String getLdapGroupObjectClass();

  String getLdapGroupSearchBaseDistinguishedName();

  String getLdapServerUrl();

  String getLdapUserAttributeInGroup();

  String getLdapUserDistinguishedNamePattern();

  String getLdapUserSecondaryLookup();

  String getLoginModuleConfiguration();

  String getRevocationLdapUrl();

  void setRevocationLdapUrl(String ldapUrl);

  /**
   * Returned as a RevocationMethod constant; getRevocationLdapUrl is a separate string setting.
   */
  RevocationMethod getRevocationMethod();

  boolean isSsoEnabled();

  String getSsoUrl();

  String getSsoRealm();

  int getSessionTimeout();

  void setSessionTimeout(int timeout);

  /**
   * Four methods, including an explicit NONE value alongside automatic, CRL and OCSP.
   */
  enum RevocationMethod {
    AUTOMATIC("automatic"),
    CRL("crl"),
    OCSP("ocsp"),
    NONE("none");

    String _apiStr;

    private RevocationMethod(String method) {
      _apiStr = method;
    }

    @Override
    public String toString() {
      return _apiStr;
    }

    /**
     * A null argument raises NullPointerException naming "method", and an unmatched string raises
     * IllegalArgumentException; "ocsp" gives OCSP, while "OCSP" throws.
     */
    public static RevocationMethod fromString(String method) {
      if (method == null) {
        throw new NullPointerException("method");
      }
      for (RevocationMethod revocationMethod : values()) {
        if (revocationMethod._apiStr.equals(method)) {
          return revocationMethod;
        }
      }
      throw new IllegalArgumentException(method);
    }
  }
}
