package com.google.android.m1p.maps.model;

/**
 * One item of a stroke pattern: a dash or a gap of a length in pixels, or a dot as wide as the
 * line.
 */
public class PatternItem {
  public static final int TYPE_DASH = 0;
  public static final int TYPE_DOT = 1;
  public static final int TYPE_GAP = 2;

  public final int type;
  /** Null for a dot. */
  public final Float length;

  public PatternItem(int type, Float length) {
    if (type != TYPE_DOT && (length == null || length < 0.0f)) {
      throw new IllegalArgumentException("Invalid PatternItem: type=" + type + " length=" + length);
    }
    this.type = type;
    this.length = length;
  }

  public final int getType() {
    return type;
  }

  /** The length in pixels; 0 for a dot. */
  public final float getLength() {
    return length == null ? 0.0f : length;
  }

  @Override
  public String toString() {
    return "[PatternItem: type=" + type + " length=" + length + "]";
  }
}
