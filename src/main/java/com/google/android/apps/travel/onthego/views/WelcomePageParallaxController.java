/*
 * Finds the six illustration layers of one welcome page by id and exposes a parallel array of
 * per-layer parallax factors, plus a cubic ease-in-out curve for the animation progress.
 */
package com.google.android.apps.travel.onthego.views;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.travel.onthego.R;

/**
 * Parallax animation for illustration views on a single page of welcome view pager.
 */
public final class WelcomePageParallaxController {
  public static final int[] LAYER_IDS = { R.id.layer1, R.id.layer2, R.id.layer3, R.id.layer4,
    R.id.layer5, R.id.layer6 };
  /**
   * Entry i is the factor for the view with `LAYER_IDS[i]`, so the two arrays must keep the same
   * length and order.
   */
  public static final float[] LAYER_PARALLAX_FACTOR = { -1.0f, 0.0f, 0.3f, 0.6f, -0.3f, -0.6f };
  public final ViewGroup view;
  public final View[] layers;

  public WelcomePageParallaxController(ViewGroup view) {
    this.layers = new View[LAYER_IDS.length];
    this.view = view;
    for (int i = 0; i < LAYER_IDS.length; i++) {
      layers[i] = view.findViewById(LAYER_IDS[i]);
    }
  }

  /**
   * Maps 0 to 0, 0.5 to 0.5 and 1 to 1, slow at both ends; for example, 0.25 doubles to 0.5 and
   * gives 0.0625, and 0.75 gives 0.5 * ((1.5 - 2)^3 + 2) = 0.9375.
   */
  public static float easeInOutCubic(float phrase) {
    if ((phrase = phrase * 2.0f) < 1.0f) {
      return 0.5f * phrase * phrase * phrase;
    }
    return 0.5f * ((phrase -= 2.0f) * phrase * phrase + 2.0f);
  }
}
