/*
 * Single-method callback with no argument and no result, invoked through run.
 */
package com.mapbox.common;

public interface OfflineDataPackAcknowledgeCallback {
  void run();
}
