// Stand-in for Mapbox Common / bindgen (v10) types used by the in-tree com/mapbox/common files; not the vendor's code.
package com.mapbox.bindgen;

/**
 * Either a value or an error, as returned by native-backed calls such as UrlBuilder.build().
 */
public final class Expected<V, E> {

  private final V value;

  private final E error;

  /**
   * Exactly one of value and error is expected to be non-null.
   */
  public Expected(V value, E error) {
    this.value = value;
    this.error = error;
  }

  public boolean isValue() {
    return error == null;
  }

  public boolean isError() {
    return error != null;
  }

  public V getValue() {
    return value;
  }

  public E getError() {
    return error;
  }
}
