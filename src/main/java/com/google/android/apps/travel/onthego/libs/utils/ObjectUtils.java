/*
 * Null-aware helpers: firstNonNull returns the first argument unless it is null, in which case it
 * requires the second to be non-null; equal treats two nulls as equal.
 */
package com.google.android.apps.travel.onthego.libs.utils;

import com.google.android.libraries.stitch.util.Preconditions;

/**
 * Common low-level utility methods used to manipulate objects.
 *
 */
public final class ObjectUtils {
  public static <T> T firstNonNull(T object1, T object2) {
    return object1 == null ? Preconditions.checkNotNull(object2) : object1;
  }

  public static boolean equal(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }
}
