// Stand-in for Mapbox Common / bindgen (v10) types used by the in-tree com/mapbox/common files; not the vendor's code.
package com.mapbox.common;

import java.util.Objects;

/**
 * A URL as built by UrlBuilder, kept as its text.
 */
public final class Url {

  private final String url;

  public Url(String url) {
    this.url = url;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (object == null || getClass() != object.getClass()) return false;
    return Objects.equals(url, ((Url) object).url);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(url);
  }

  @Override
  public String toString() {
    return url;
  }
}
