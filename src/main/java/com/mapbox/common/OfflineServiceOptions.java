/*
 * Bundles a username, an access token and a base URL string as settings for an offline service,
 * fixed by the constructor and read back through getters. equals, hashCode and toString each cover
 * all three strings in constructor order.
 */
package com.mapbox.common;

import com.mapbox.bindgen.RecordUtils;

import java.io.Serializable;
import java.util.Objects;

/**
 * Offline service options.
 *
 */
public final class OfflineServiceOptions implements Serializable {
  private final String username;

  private final String accessToken;

  private final String baseURL;

  /**
   * Strings are kept as passed; baseURL is not parsed or checked here, and any of the three may be
   * null.
   */
  public OfflineServiceOptions(String username,
                               String accessToken,
                               String baseURL) {
    this.username = username;
    this.accessToken = accessToken;
    this.baseURL = baseURL;
  }

  /**
   * Getter for `username` field.
   */
  public String getUsername() {
    return username;
  }

  /**
   * Getter for `accessToken` field.
   */
  public String getAccessToken() {
    return accessToken;
  }

  /**
   * Getter for `baseURL` field.
   */
  public String getBaseURL() {
    return baseURL;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (object == null || getClass() != object.getClass()) return false;
    OfflineServiceOptions other = (OfflineServiceOptions) object;
    // Options that differ only in the access token are unequal, since all three strings take part
    // in equality.
    if (!Objects.equals(username, other.username)) return false;
    if (!Objects.equals(accessToken, other.accessToken)) return false;
    if (!Objects.equals(baseURL, other.baseURL)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the three strings equals compares, so equal options always hash alike.
    return Objects.hash(username, accessToken, baseURL);
  }

  @Override
  public String toString() {
    return "[" +
            "username: " + RecordUtils.fieldToString(username) + ", " +
            "accessToken: " + RecordUtils.fieldToString(accessToken) + ", " +
            "baseURL: " + RecordUtils.fieldToString(baseURL) +
            "]";
  }
}
