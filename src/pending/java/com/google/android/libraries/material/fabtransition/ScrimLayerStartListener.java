package com.google.android.libraries.material.fabtransition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Listener for handling {@link View#LAYER_TYPE_HARDWARE} on scrim, prior to running any animations
 */
final class ScrimLayerStartListener extends AnimatorListenerAdapter {
  final ExpandAnimationBuilder builder;

  ScrimLayerStartListener(ExpandAnimationBuilder builder) {
    super();
    this.builder = builder;
  }

  @Override
  public void onAnimationStart(Animator anim) {
    // Scrim must be non-null here. The hardware layer lasts only for the animation.
    builder.scrim.setLayerType(View.LAYER_TYPE_HARDWARE, null);
  }
}
