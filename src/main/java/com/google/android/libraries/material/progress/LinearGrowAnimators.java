package com.google.android.libraries.material.progress;

import android.animation.ObjectAnimator;

import com.google.android.libraries.material.animation.MaterialInterpolators;

/**
 * Creates the grow/shrink animators of progress drawables.
 */
final class LinearGrowAnimators {
  /**
   * Holds only static factories.
   */
  private LinearGrowAnimators() {}

  /**
   * Returns an ObjectAnimator that animates the given float property to 1.
   */
  public static ObjectAnimator createGrowAnimator(Object object, String propertyName) {
    // With a single value, the animator starts from the property's current value read through its
    // getter, so an interrupted grow or shrink continues smoothly.
    ObjectAnimator growAnimator = ObjectAnimator.ofFloat(object, propertyName, 1f);
    growAnimator.setInterpolator(MaterialInterpolators.Interpolators.fastOutSlowIn);
    growAnimator.setDuration(500);
    return growAnimator;
  }

  /**
   * Returns an ObjectAnimator that animates the given float property to 0.
   */
  public static ObjectAnimator createShrinkAnimator(Object object, String propertyName) {
    ObjectAnimator shrinkAnimator = ObjectAnimator.ofFloat(object, propertyName, 0f);
    shrinkAnimator.setInterpolator(MaterialInterpolators.Interpolators.fastOutSlowIn);
    shrinkAnimator.setDuration(500);
    return shrinkAnimator;
  }
}
