package com.google.android.m1p.maps.model;

/**
 * The bytes of a map resource (an icon or style file) served from an external cache.
 */
public final class ResourceDescriptor {
  public final byte[] data;

  public ResourceDescriptor(byte[] data) {
    if (data == null) {
      throw new NullPointerException("data cannot be null.");
    }
    this.data = data;
  }
}
