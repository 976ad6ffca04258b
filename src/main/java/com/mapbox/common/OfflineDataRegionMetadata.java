/*
 * Describes one offline data region by ID, revision, name, description, update date, GeoJSON
 * geometry and pack metadata for maps and for navigation, all set once by the constructor and read
 * back through getters. The two pack fields are OfflineDataPackMetadata records, so region
 * equality, hashing and text output reach into their fields through that class's own equals,
 * hashCode and toString.
 */
package com.mapbox.common;

import com.mapbox.bindgen.RecordUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * Offline data region metadata.
 *
 */
public final class OfflineDataRegionMetadata implements Serializable {
  /**
   * equals compares id together with revision, so the same id at revisions 1 and 2 gives two
   * unequal records.
   */
  private final String id;

  /**
   * Region revision.
   */
  private final int revision;

  /**
   * Region name.
   */
  private final String name;

  /**
   * Region description.
   */
  private final String description;

  /**
   * Date when the region was updated.
   */
  private final Date last_updated;

  /**
   * Region equality depends on this geometry's own equals and hashCode.
   */
  private final com.mapbox.geojson.Geometry geography;

  /**
   * Either pack may be null, because Objects.equals and Objects.hash both accept null; a region
   * with only a navigation pack still compares and hashes.
   */
  private final OfflineDataPackMetadata mapPack;

  private final OfflineDataPackMetadata navigationPack;

  /**
   * No argument is checked or copied; every reference is stored as passed.
   */
  public OfflineDataRegionMetadata(String id,
                                   int revision,
                                   String name,
                                   String description,
                                   Date last_updated,
                                   com.mapbox.geojson.Geometry geography,
                                   OfflineDataPackMetadata mapPack,
                                   OfflineDataPackMetadata navigationPack) {
    this.id = id;
    this.revision = revision;
    this.name = name;
    this.description = description;
    // The Date object itself is kept, so a later change to it by whoever passed it in also changes
    // this record's equality and hash.
    this.last_updated = last_updated;
    this.geography = geography;
    this.mapPack = mapPack;
    this.navigationPack = navigationPack;
  }

  /**
   * Getter for `id` field.
   * Region ID.
   */
  public String getId() {
    return id;
  }

  /**
   * Getter for `revision` field.
   * Region revision.
   */
  public int getRevision() {
    return revision;
  }

  /**
   * Getter for `name` field.
   * Region name.
   */
  public String getName() {
    return name;
  }

  /**
   * Getter for `description` field.
   * Region description.
   */
  public String getDescription() {
    return description;
  }

  /**
   * Getter for `last_updated` field.
   * Date when the region was updated.
   */
  public Date getLast_updated() {
    // Returns the stored Date object, not a copy, so changing it changes this record.
    return last_updated;
  }

  /**
   * Getter for `geography` field.
   */
  public com.mapbox.geojson.Geometry getGeography() {
    return geography;
  }

  /**
   * Getter for `mapPack` field.
   */
  public OfflineDataPackMetadata getMapPack() {
    return mapPack;
  }

  /**
   * Getter for `navigationPack` field.
   */
  public OfflineDataPackMetadata getNavigationPack() {
    return navigationPack;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (object == null || getClass() != object.getClass()) return false;
    OfflineDataRegionMetadata other = (OfflineDataRegionMetadata) object;
    if (!Objects.equals(id, other.id)) return false;
    if (revision != other.revision) return false;
    if (!Objects.equals(name, other.name)) return false;
    if (!Objects.equals(description, other.description)) return false;
    // Date.equals compares the millisecond values, so two separate Date objects for the same
    // instant match.
    if (!Objects.equals(last_updated, other.last_updated)) return false;
    if (!Objects.equals(geography, other.geography)) return false;
    if (!Objects.equals(mapPack, other.mapPack)) return false;
    if (!Objects.equals(navigationPack, other.navigationPack)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the eight fields equals compares, so equal regions always hash alike.
    return Objects.hash(id, revision, name, description, last_updated, geography, mapPack, navigationPack);
  }

  @Override
  public String toString() {
    // Nested pack records print through their own toString, giving bracketed text inside the
    // brackets.
    return "[" +
            "id: " + RecordUtils.fieldToString(id) + ", " +
            "revision: " + RecordUtils.fieldToString(revision) + ", " +
            "name: " + RecordUtils.fieldToString(name) + ", " +
            "description: " + RecordUtils.fieldToString(description) + ", " +
            "last_updated: " + RecordUtils.fieldToString(last_updated) + ", " +
            "geography: " + RecordUtils.fieldToString(geography) + ", " +
            "mapPack: " + RecordUtils.fieldToString(mapPack) + ", " +
            "navigationPack: " + RecordUtils.fieldToString(navigationPack) +
            "]";
  }
}
