/*
 * Acknowledge callback whose run and finalize are native methods acting on the object named by
 * peer.
 */
package com.mapbox.common;

final class OfflineDataPackAcknowledgeCallbackNative implements OfflineDataPackAcknowledgeCallback {
  private OfflineDataPackAcknowledgeCallbackNative(long peer) {
    this.peer = peer;
  }

  @Override
  public native void run();

  @Override
  protected native void finalize() throws Throwable;

  private long peer;
}
