package com.google.android.libraries.material.fabtransition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Listener for handling {@link View#LAYER_TYPE_NONE} on scrim, as soon as any animations end
 */
final class ScrimLayerEndListener extends AnimatorListenerAdapter {
  final ExpandAnimationBuilder builder;

  ScrimLayerEndListener(ExpandAnimationBuilder builder) {
    super();
    this.builder = builder;
  }

  @Override
  public void onAnimationEnd(Animator anim) {
    // Releases the layer from the start listener once the animation ends.
    builder.scrim.setLayerType(View.LAYER_TYPE_NONE, null);
  }
}
