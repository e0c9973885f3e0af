package com.google.android.apps.travel.onthego.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.libs.image.ImageUtils;

/**
 * Moves a hero image header up as the content below it scrolls, fading the image as it goes.
 * The header stops where only its bottom strip stays on screen: the tabs row when it has tabs,
 * else nothing.
 */
public final class TabsHeaderScrollingController {
  private final View header;
  private final ImageView heroImage;
  private final int maxScroll;
  private int scrollOffset;
  private ValueAnimator animator;

  public TabsHeaderScrollingController(Context context, View header, ImageView heroImage,
      boolean hasTabs, ImageUtils imageUtils) {
    this.header = header;
    this.heroImage = heroImage;
    int collapsedHeight = hasTabs
        ? context.getResources().getDimensionPixelSize(R.dimen.HEADER_HEIGHT) : 0;
    this.maxScroll = Math.max(imageUtils.getHeaderHeight() - collapsedHeight, 0);
  }

  /** Follows the content, scrolled by offset pixels from its top. */
  public void onScrolled(int offset) {
    cancelAnimation();
    apply(offset);
  }

  /** Slides the header up as far as it goes. */
  public void slideHeaderOut() {
    animateTo(maxScroll);
  }

  /** Slides the header to follow the top of the first card, offset pixels above the top. */
  public void slideHeaderToFirstCardTop(int offset) {
    animateTo(offset);
  }

  public void onPause() {
    cancelAnimation();
  }

  private void apply(int offset) {
    scrollOffset = Math.max(Math.min(offset, maxScroll), 0);
    heroImage.setImageAlpha(maxScroll == 0 ? 255 : 255 * (maxScroll - scrollOffset) / maxScroll);
    header.setTranslationY(-scrollOffset);
  }

  private void animateTo(int offset) {
    cancelAnimation();
    animator = ValueAnimator.ofInt(scrollOffset, Math.max(Math.min(offset, maxScroll), 0));
    animator.setDuration(200);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        apply((Integer) animation.getAnimatedValue());
      }
    });
    animator.start();
  }

  private void cancelAnimation() {
    if (animator != null && animator.isRunning()) {
      animator.cancel();
    }
    animator = null;
  }
}
