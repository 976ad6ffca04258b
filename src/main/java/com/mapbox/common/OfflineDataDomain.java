/*
 * Names the two offline data domains, MAPS and NAVIGATION.
 */
package com.mapbox.common;

public enum OfflineDataDomain {
  MAPS,
  NAVIGATION;
}
