// Stand-in for Mapbox Common / bindgen (v10) types used by the in-tree com/mapbox/common files; not the vendor's code.
package com.mapbox.common;

import com.mapbox.bindgen.RecordUtils;

import java.io.Serializable;
import java.util.Objects;

/**
 * Why an offline data pack failed: an error code and a message.
 */
public final class OfflineDataError implements Serializable {
  private final OfflineDataErrorCode code;

  private final String message;

  public OfflineDataError(OfflineDataErrorCode code,
                          String message) {
    this.code = code;
    this.message = message;
  }

  /**
   * Getter for `code` field.
   */
  public OfflineDataErrorCode getCode() {
    return code;
  }

  /**
   * Getter for `message` field.
   */
  public String getMessage() {
    return message;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (object == null || getClass() != object.getClass()) return false;
    OfflineDataError other = (OfflineDataError) object;
    if (!Objects.equals(code, other.code)) return false;
    if (!Objects.equals(message, other.message)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return Objects.hash(code, message);
  }

  @Override
  public String toString() {
    return "[" +
            "code: " + RecordUtils.fieldToString(code) + ", " +
            "message: " + RecordUtils.fieldToString(message) +
            "]";
  }
}
