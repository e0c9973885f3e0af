package com.google.android.libraries.material.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * An animator listener that remembers whether the current run of an animator was cancelled, so
 * that onAnimationEnd can tell a finished run from a cancelled one.
 */
public abstract class CancelTrackingAnimatorListener extends AnimatorListenerAdapter {
  private boolean cancelled;

  @Override
  public void onAnimationStart(Animator animation) {
    cancelled = false;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    cancelled = true;
  }

  /** Whether the run that is ending was cancelled. */
  public final boolean isCancelled(Animator animation) {
    return cancelled;
  }
}
