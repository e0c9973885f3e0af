/*
 * Fade-out listener that, once the image has faded out, swaps in the view's next drawable and
 * starts the fade-in.
 */
package unnamed;

import android.view.animation.Animation;

import com.google.android.apps.travel.onthego.libs.image.FadingImageView;

/**
 * Listener to handle the transitions between images and the initialization of animations.
 */
public final class FadingImageAnimationListener extends AnimationListenerAdapter {
  public final FadingImageView view;

  public FadingImageAnimationListener(FadingImageView view) {
    this.view = view;
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    // Detached first so that later runs of the fade-out do not repeat the swap.
    this.view.fadeOutAnimation.setAnimationListener(null);
    // Set before the fade-in starts so that the new image is the one that fades in.
    this.view.setImageDrawable(this.view.nextDrawable);
    this.view.startAnimation(this.view.fadeInAnimation);
  }
}
