/*
 * Lists the nine error codes an offline data failure can carry.
 */
package com.mapbox.common;

public enum OfflineDataErrorCode {
  UNKNOWN,
  NOT_FOUND,
  UNAUTHORIZED,
  RATE_LIMITED,
  CONNECTION,
  SERVER,
  INVALID_RESPONSE,
  CORRUPT,
  FILESYSTEM;
}
