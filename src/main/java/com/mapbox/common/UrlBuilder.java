package com.mapbox.common;

import com.mapbox.bindgen.Expected;

public  final class UrlBuilder {
  // Constructors
  
  /**
   * Constructs native object.
   * 
   */
  public UrlBuilder() {
    // initialize binds this object to a native instance; every other method is native and works
    // against it.
    initialize(this);
  }

  private native void initialize(UrlBuilder object);

  // Methods
  
  /**
   * Adds a path segment to URL.
   * @param segment Path segment.
   */
  public native void addPathSegment(String segment);

  /**
   * Builds URL from current builder data.
   * @return URL, {@link Url}, or an error message.
   */
  public native Expected<Url, String> build();

  /**
   * Sets host.
   * @param host Host.
   */
  public native void host(String host);

  /**
   * Sets port.
   * @param port Port.
   */
  public native void port(short port);

  /**
   * Sets scheme.
   * @param scheme URL scheme.
   */
  public native void scheme(UrlScheme scheme);

  /**
   * Adds a new query parameter named {@param name} with value {@param value} to URL.
   * @param name Query parameter name.
   * @param value Query parameter value.
   */
  public native void addQueryParameter(String name, String value);

  /** 
   {@inheritDoc} 
  */
  @Override
  protected native void finalize() throws Throwable;

  /**
   * peer holds the native handle; the protected constructor wraps an existing one without calling
   * initialize.
   */
  protected long peer;

  protected UrlBuilder(long peer) {
    this.peer = peer;
  }
}
