package com.google.android.libraries.material.fabtransition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import android.support.design.circularreveal.CircularRevealWidget;
import com.google.android.libraries.stitch.util.Preconditions;

/**
 * Listener for resetting clip radius to default
 */
final class RevealRadiusResetListener extends AnimatorListenerAdapter {
  final ExpandAnimationBuilder builder;

  RevealRadiusResetListener(ExpandAnimationBuilder builder) {
    super();
    this.builder = builder;
  }

  /**
   * Resets the clip radius to infinity once the animation ends.
   */
  @Override
  public void onAnimationEnd(Animator anim) {
    // Throws if the widget has no reveal info, so this listener must only run on a target with an
    // active reveal.
    CircularRevealWidget.RevealInfo revealInfo =
        Preconditions.checkNotNull(builder.circularRevealTarget.getRevealInfo());
    // MAX_VALUE acts as an unbounded radius, so the fully expanded target is no longer clipped.
    revealInfo.radius = Float.MAX_VALUE;
    // Passed back through setRevealInfo rather than relying on the mutated object alone.
    builder.circularRevealTarget.setRevealInfo(revealInfo);
  }
}
