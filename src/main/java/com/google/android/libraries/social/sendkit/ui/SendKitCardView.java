package com.google.android.libraries.social.sendkit.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import unnamed.AnimationEndListener;
import unnamed.CardDragCallback;
import unnamed.CardHideCallback;
import unnamed.CardShowCallback;
import unnamed.CardStateListener;
import unnamed.Envelope;
import unnamed.ScrollTouchHandler;
import unnamed.SendKitFragment;

/**
 * The share sheet as a card that slides up from the bottom of the screen. It rests translated
 * down by the screen height less the card height; dragging moves it, and a drag far enough down
 * dismisses it.
 */
public final class SendKitCardView extends FrameLayout {
  /** Interpolator of the card's slides. */
  public static final Interpolator a = new DecelerateInterpolator();
  /** Told when the card has been shown or hidden. */
  public CardStateListener c;
  /** The placeholder the inner fragment's content sits in. */
  public ViewGroup d;
  public final DisplayMetrics e;
  /** Height of the screen: the card's offset when hidden. */
  public int f;
  /** The inner SendKitFragment. */
  public SendKitFragment g;
  /** Turns drags into offsets of the card. */
  public final ScrollTouchHandler h;
  /** Height of the card. */
  public int i;
  public Envelope j;

  public SendKitCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    e = getResources().getDisplayMetrics();
    f = e.heightPixels;
    h = new ScrollTouchHandler(this, new CardDragCallback(this));
    h.init();
  }

  @Override
  public final boolean onInterceptTouchEvent(MotionEvent event) {
    return h.onInterceptTouchEvent(event) || super.onInterceptTouchEvent(event);
  }

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    return h.onTouchEvent(event) || super.onTouchEvent(event);
  }

  /** Slides the card up into view (true) or down out of it (false). */
  public final void a(boolean show) {
    animate().cancel();
    if (show) {
      setVisibility(VISIBLE);
      setTranslationY(f);
      animate().translationY(f - i).setDuration(200L).setInterpolator(a)
          .setListener(new EndListener(new CardShowCallback(this))).start();
    } else {
      animate().translationY(f).setDuration(200L).setInterpolator(a)
          .setListener(new EndListener(new CardHideCallback(this))).start();
    }
  }

  /** Moves the card to the offset, in pixels from the top of the screen. */
  public final void a(int offset) {
    setTranslationY(offset);
  }

  static final class EndListener extends AnimatorListenerAdapter {
    public final AnimationEndListener listener;
    private boolean canceled;

    EndListener(AnimationEndListener listener) {
      this.listener = listener;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
      canceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
      if (!canceled) {
        listener.onAnimationEnd();
      }
    }
  }
}
