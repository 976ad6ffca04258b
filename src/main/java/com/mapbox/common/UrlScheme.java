/*
 * The two URL schemes accepted by UrlBuilder's scheme method: HTTP and HTTPS.
 */
package com.mapbox.common;

public enum UrlScheme {
    HTTP,
    HTTPS;
}
