/*
 * Describes one offline data pack by a URL, an MD5 checksum string, a byte size, a format number
 * and a data version string, all set once by the constructor. equals, hashCode and toString each
 * cover all five fields in the same order, so this record can be compared, used as a hash key and
 * nested in the region metadata record.
 */
package com.mapbox.common;

import com.mapbox.bindgen.RecordUtils;

import java.io.Serializable;
import java.util.Objects;

/**
 * Offline data pack metadata.
 *
 */
public final class OfflineDataPackMetadata implements Serializable {
  private final String url;

  private final String md5_checksum;

  private final long bytes;

  private final int format;

  private final String data_version;

  /**
   * Values are stored as given; nothing here checks that the checksum is well formed, that the URL
   * parses, or that bytes and format are non-negative.
   */
  public OfflineDataPackMetadata(String url,
                                 String md5_checksum,
                                 long bytes,
                                 int format,
                                 String data_version) {
    this.url = url;
    this.md5_checksum = md5_checksum;
    this.bytes = bytes;
    this.format = format;
    this.data_version = data_version;
  }

  /**
   * Getter for `url` field.
   */
  public String getUrl() {
    return url;
  }

  /**
   * Getter for `md5_checksum` field.
   */
  public String getMd5_checksum() {
    return md5_checksum;
  }

  /**
   * Getter for `bytes` field.
   */
  public long getBytes() {
    return bytes;
  }

  /**
   * Getter for `format` field.
   */
  public int getFormat() {
    return format;
  }

  /**
   * Getter for `data_version` field.
   */
  public String getData_version() {
    return data_version;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (object == null || getClass() != object.getClass()) return false;
    OfflineDataPackMetadata other = (OfflineDataPackMetadata) object;
    if (!Objects.equals(url, other.url)) return false;
    if (!Objects.equals(md5_checksum, other.md5_checksum)) return false;
    // bytes and format are primitives and compare with !=, while the three strings go through
    // Objects.equals, so two null urls count as equal.
    if (bytes != other.bytes) return false;
    if (format != other.format) return false;
    if (!Objects.equals(data_version, other.data_version)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so two equal metadata records always produce
    // the same hash.
    return Objects.hash(url, md5_checksum, bytes, format, data_version);
  }

  @Override
  public String toString() {
    // Labels in the text use the field names, underscores included, not the getter names.
    return "[" +
            "url: " + RecordUtils.fieldToString(url) + ", " +
            "md5_checksum: " + RecordUtils.fieldToString(md5_checksum) + ", " +
            "bytes: " + RecordUtils.fieldToString(bytes) + ", " +
            "format: " + RecordUtils.fieldToString(format) + ", " +
            "data_version: " + RecordUtils.fieldToString(data_version) +
            "]";
  }
}
