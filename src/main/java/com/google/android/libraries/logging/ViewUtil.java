package com.google.android.libraries.logging;

import android.view.View;

import com.google.android.libraries.logging.proto.nano.VeRuntimeInfo;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Allows getting and setting a {@link Ve} for a {@code View}. A View's initial Ve is decoded from
 * its string tag.
 */
public final class ViewUtil {

  // A map of Views to their associated Ve, used for fast look-up.  This map is populated on-demand
  // and present to minimize expensive decoding of the tag into a Ve. This map is weakly
  // referenced so that Views may be correctly garbage collected.
  private static final Map<View, Ve> viewInfo = Collections.synchronizedMap(
      new WeakHashMap<View, Ve>());

  /**
   * Returns the {@link Ve} associated with the passed {@link View} if one exists, null
   * otherwise.
   *
   * <p>Note: This will also return {@link VeRuntimeInfo} in the Ve object if available.
   *
   * <p>Note: The returned Ve is a copy of the associated Ve, so modifications to it are safe,
   * but need to be attached via another call to {@link #setVe(View, Ve)} to be persisted.
   */
  public static Ve getVe(View view) {
    if (view == null) {
      return null;
    }

    // containsKey is used rather than a null check because null values are cached. The tag is
    // therefore read only once per view, and later tag changes are ignored.
    if (!viewInfo.containsKey(view)) {
      Object tag = view.getTag();
      if (tag instanceof String) {
        viewInfo.put(view, Ve.decodeFrom((String) tag));
      } else {
        // Store null to avoid re-test the tag object.
        viewInfo.put(view, null);
      }
    }

    Ve ve = viewInfo.get(view);
    // Returns a copy so callers cannot alter the stored Ve without calling setVe.
    return ve == null ? null : ve.copy();
  }

  /**
   * Associates a copy of the passed {@link Ve} (which can be null) with the passed {@link View}
   * (which should not).
   *
   * <p>Note: This will also store {@link VeRuntimeInfo} that may be in the {@link Ve}.
   */
  public static void setVe(View view, Ve ve) {
    // A null still marks the view as looked up, so getVe will not decode its tag again.
    viewInfo.put(view, ve == null ? null : ve.copy());
  }

  // VeRuntimeInfoProto helper methods for VE-logging.

  /**
   * Returns the {@code view}'s tied runtime information {@link VeRuntimeInfo} proto, if present.
   * Returns null otherwise.
   */
  static VeRuntimeInfo.VeRuntimeInfoProto getVeRuntimeInfo(View view) {
    Ve ve = getVe(view);
    return ve == null ? null : ve.mRuntimeInfo;
  }

  /**
   * Attaches (or replaces) the tied runtime information to the {@code view}. Returns whether it
   * could set the runtime info.
   */
  static boolean setVeRuntimeInfo(View view, VeRuntimeInfo.VeRuntimeInfoProto runtimeInfo) {
    Ve ve = getVe(view);
    // A view without a VE cannot hold runtime info.
    if (ve == null) {
      return false;
    }
    ve.mRuntimeInfo = runtimeInfo;
    // getVe returned a copy, so the change must be stored again.
    setVe(view, ve);
    return true;
  }
}
