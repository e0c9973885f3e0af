/*
 * Extends AnimationBuilder for the expanding direction: the constructor records the uninitialized
 * flag and precomputes the X and Y translations from the positioning. The start and end hooks run
 * after the base hooks, making the scrim clickable when animations start and making the target and
 * scrim visible when they end.
 */
package com.google.android.libraries.material.fabtransition;

import android.animation.Animator;
import android.view.View;

import android.support.design.circularreveal.CircularRevealWidget;
import com.google.android.libraries.material.motion.CurvedMotionTiming;

/**
 * Builder for the animations that expand a FAB.
 */
final class ExpandAnimationBuilder extends AnimationBuilder {
  final boolean uninitialized;

  CurvedMotionTiming translationTiming;
  Animator targetTranslationAnimator;

  final float translationX;
  final float translationY;

  public ExpandAnimationBuilder(
      FabData fabData,
      CircularRevealWidget circularRevealTarget,
      View target,
      boolean uninitialized,
      Positioning positioning,
      long duration) {
    super(fabData, circularRevealTarget, target, positioning, duration);
    this.uninitialized = uninitialized;
    translationX = calculateTranslationX(positioning);
    translationY = calculateTranslationY(positioning);
  }

  @Override
  protected final void onAnimationsStart() {
    super.onAnimationsStart();
    // The scrim is optional, so both hooks check it for null before touching it.
    if (scrim != null) {
      scrim.setClickable(true);
    }
  }

  @Override
  protected final void onAnimationsEnd() {
    super.onAnimationsEnd();
    target.setVisibility(View.VISIBLE);
    if (this.scrim != null) {
      this.scrim.setVisibility(View.VISIBLE);
    }
  }

}
