package com.mapbox.common;

/**
 * Offline data pack statuses.
 *
 */
public enum OfflineDataPackStatus {
  /**
   * Declaration order fixes each ordinal(); insert new constants with that in mind.
   */
  PENDING,
  DOWNLOADING,
  INCOMPLETE,
  VERIFYING,
  AVAILABLE,
  EXPIRED,
  ERRORED,
  DELETING,
  DELETED;
}
