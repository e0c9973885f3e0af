package com.google.android.apps.travel.onthego.libs.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.squareup.picasso.Callback;

import unnamed.FadingImageAnimationListener;

/**
 * An image view that fades between images: a new image replacing a shown one is put in
 * nextDrawable, the old one fades out and the new one fades in (see
 * {@link FadingImageAnimationListener}). The first image is shown at once.
 */
public class FadingImageView extends ImageView {
  /** The load callback of the image being loaded into this view, set by the image loader. */
  public Callback callback;
  public final Animation fadeOutAnimation;
  public final Animation fadeInAnimation;
  public Drawable nextDrawable;

  public FadingImageView(Context context) {
    this(context, null);
  }

  public FadingImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FadingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    int duration = getResources().getInteger(android.R.integer.config_shortAnimTime);
    fadeOutAnimation = new AlphaAnimation(1f, 0f);
    fadeOutAnimation.setDuration(duration);
    fadeInAnimation = new AlphaAnimation(0f, 1f);
    fadeInAnimation.setDuration(duration);
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    // The drawable the fade-out hands back, an empty view and clearing are shown at once.
    if (drawable == null || drawable == nextDrawable || getDrawable() == null) {
      nextDrawable = null;
      super.setImageDrawable(drawable);
      return;
    }
    nextDrawable = drawable;
    fadeOutAnimation.setAnimationListener(new FadingImageAnimationListener(this));
    startAnimation(fadeOutAnimation);
  }
}
