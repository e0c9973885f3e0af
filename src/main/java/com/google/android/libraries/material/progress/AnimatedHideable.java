package com.google.android.libraries.material.progress;

/**
 * Groups together methods for hiding a component, either animated or immediately.
 */
public interface AnimatedHideable {

  /**
   * Hides the component with an animation.
   * @param onHiddenCallback An optional callback to run once hidden
   */
  void hide(Runnable onHiddenCallback);

  /**
   * Immediately and synchronously hides the component.
   */
  void hideImmediately();
}
