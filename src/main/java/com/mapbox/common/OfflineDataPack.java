/*
 * Records one offline data pack as a status, an error, a path string and a byte count, each set
 * once by the constructor and read back through getters. equals, hashCode and toString each use
 * all four fields, so two packs are equal only when every field matches, and null fields count as
 * equal to null.
 */
package com.mapbox.common;

import com.mapbox.bindgen.RecordUtils;

import java.io.Serializable;
import java.util.Objects;

/**
 * Offline data pack.
 *
 */
public final class OfflineDataPack implements Serializable {
  private final OfflineDataPackStatus status;

  private final OfflineDataError error;

  private final String path;

  private final long bytes;

  /**
   * Arguments are stored as given with no checks, so status, error and path may be null and their
   * getters then return null.
   */
  public OfflineDataPack(OfflineDataPackStatus status,
                         OfflineDataError error,
                         String path,
                         long bytes) {
    this.status = status;
    this.error = error;
    this.path = path;
    this.bytes = bytes;
  }

  /**
   * Getter for `status` field.
   */
  public OfflineDataPackStatus getStatus() {
    return status;
  }

  /**
   * Getter for `error` field.
   */
  public OfflineDataError getError() {
    return error;
  }

  /**
   * Getter for `path` field.
   */
  public String getPath() {
    return path;
  }

  /**
   * Getter for `bytes` field.
   */
  public long getBytes() {
    return bytes;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    // A null or a different class returns false before the cast, so the cast cannot fail.
    if (object == null || getClass() != object.getClass()) return false;
    OfflineDataPack other = (OfflineDataPack) object;
    if (!Objects.equals(status, other.status)) return false;
    if (!Objects.equals(error, other.error)) return false;
    if (!Objects.equals(path, other.path)) return false;
    // bytes is a primitive, so it compares with != rather than Objects.equals.
    if (bytes != other.bytes) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, with bytes boxed to a Long, so equal packs
    // always hash alike.
    return Objects.hash(status, error, path, bytes);
  }

  @Override
  public String toString() {
    // Each field is formatted by RecordUtils.fieldToString, which also decides how null fields
    // appear.
    return "[" +
            "status: " + RecordUtils.fieldToString(status) + ", " +
            "error: " + RecordUtils.fieldToString(error) + ", " +
            "path: " + RecordUtils.fieldToString(path) + ", " +
            "bytes: " + RecordUtils.fieldToString(bytes) +
            "]";
  }
}
