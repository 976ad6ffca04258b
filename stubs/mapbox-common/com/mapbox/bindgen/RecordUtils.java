// Stand-in for Mapbox Common / bindgen (v10) types used by the in-tree com/mapbox/common files; not the vendor's code.
package com.mapbox.bindgen;

/**
 * Helpers for the toString methods of record classes.
 */
public final class RecordUtils {

  private RecordUtils() {
  }

  /**
   * A field's value as text; "null" for null.
   */
  public static String fieldToString(Object field) {
    return String.valueOf(field);
  }
}
