package com.google.android.libraries.material.progress;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.apps.common.proguard.UsedByReflection;
import com.google.android.libraries.material.animation.CancelTrackingAnimatorListener;
import com.google.android.libraries.material.animation.Spring;
import com.google.android.libraries.material.animation.SpringAnimator;
import com.google.android.libraries.material.animation.SpringListenerAdapter;

/**
 * An implementation of a determinate horizontal progress bar.
 *
 * <p>The height of the drawable is optionally grown from 0 to its full height when shown and
 * shrunk back when hidden. The grow mode selects whether it grows up, grows down, or does not
 * grow at all.
 *
 * <p>The displayed progress follows the drawable level (0 to 10000) using a {@link Spring}.
 *
 * <p>The drawable looks as follows:
 *
 * <pre>
 *           __________________________________
 *           |                    |
 *           |■■■■■■■■■■■■■■■■■■■|
 *           |-------------------__________________
 * </pre>
 *
 * <p>Note &#9632; represents the displayed progress; - represents the alpha-ed
 * track remainder and {@code |} the boundary of the outer drawable.
 */
public final class LinearDeterminateProgressDrawable extends Drawable
    implements AnimatedHideable {

  private static final int GROW_UP = 0;

  private static final int NO_GROW = 2;

  private static final float UNITS_SCALE = 10000f;

  /** Animates the drawable. */
  private final ObjectAnimator growAnimator;
  private final ObjectAnimator shrinkAnimator;

  // Paint properties.
  private final Paint paint;

  // The alpha of the track.
  private final int trackAlpha;

  // Starting height of the outer drawable and hence the "trench" in which the
  // progress bar moves.
  private int heightPx;

  // The primary color of the progress bar.
  private int color;

  private final float finalGrowValue;
  // The default value of the grow/shrink scale animation pivot.
  private float finalShrinkValue;

  // Type of growth animation.
  private int growMode;

  // Vertical scale of the bar during the grow/shrink animation.
  private float growScale;
  // The current alpha of the drawable, as a fraction.
  private float totalAlpha;

  double displayedLevel;

  // Spring properties.
  private final SpringAnimator levelSpringAnimator;
  private final Spring levelSpring;

  // Runnable to be run when hidden.
  Runnable runOnceHidden;

  // Visibility requested via setVisible, which may differ from the actual one while animating.
  boolean desiredVisible;

  /**
   * heightPx is the bar's drawn height whatever the bounds height; trackAlpha is a fraction scaled
   * to 0–255, e.g. 0.3 becomes round(76.5) = 77.
   */
  public LinearDeterminateProgressDrawable(int heightPx, int color, float trackAlpha, int growMode) {
    this.heightPx = heightPx;
    this.color = color;
    this.trackAlpha = Math.round(trackAlpha * 255);
    this.growMode = growMode;

    this.paint = new Paint();
    this.paint.setStyle(Paint.Style.FILL);
    this.paint.setAntiAlias(true);

    // Alpha is controlled outside the scope of this drawable, but track alpha and filling are
    // different alphas which need to be kept separate.
    this.totalAlpha = 1f;
    this.desiredVisible = isVisible();
    this.growScale = 0f;
    // Levels run 0–10000 and are stored as a fraction, e.g. level 2500 gives 0.25.
    this.displayedLevel = getLevel() / 10000.0;
    this.finalGrowValue = 1f;
    // With NO_GROW the shrink targets 1, so hiding still waits for the shrink animator to end
    // without the bar visibly shrinking.
    this.finalShrinkValue = (this.growMode == NO_GROW) ? finalGrowValue : 0f;

    this.levelSpring = new Spring(100.0, 18.0);
    // The spring starts at rest on the current level, so nothing animates until the level changes.
    Spring spring = this.levelSpring.setValue(getLevel() / 10000.0).setEndValue(displayedLevel);
    spring.clampOvershoot = true;
    spring.addListener(levelSpringListener);
    this.levelSpringAnimator = new SpringAnimator(levelSpring);

    this.growAnimator = LinearGrowAnimators.createGrowAnimator(this, "growScale");
    this.shrinkAnimator = LinearGrowAnimators.createShrinkAnimator(this, "growScale");
    this.shrinkAnimator.addListener(
        new CancelTrackingAnimatorListener() {
          @Override
          public void onAnimationEnd(Animator animation) {
            // A cancelled shrink means the hide was superseded, so visibility is left as is and
            // the pending callback is dropped.
            if (isCancelled(animation)) {
              runOnceHidden = null;
              return;
            }

            // Updates visibility of the drawable to match desiredVisible state.
            LinearDeterminateProgressDrawable.super.setVisible(desiredVisible, /* restart= */ false);
            // Snaps the spring so the next show starts at the current level instead of animating
            // to it.
            jumpToLevel();
            if (runOnceHidden != null) {
              runOnceHidden.run();
              runOnceHidden = null;
            }
          }
        });
  }

  @Override
  public int getIntrinsicWidth() {
    return -1;
  }

  @Override
  public int getIntrinsicHeight() {
    return heightPx;
  }

  @Override
  public boolean setVisible(boolean visible, boolean restart) {
    // Compares against the requested state, since actual visibility lags behind while the shrink
    // runs.
    boolean visibilityChanged = (visible != desiredVisible);

    if (!visibilityChanged && !restart) {
      return false;
    }

    desiredVisible = visible;
    if (visible) {
      // Updates visibility of the drawable to be immediately visible, but if the component is
      // seeking down animate it up.
      super.setVisible(true, restart);
      // A restart collapses the bar and snaps the level before growing again.
      if (restart) {
        jumpToLevel();
        growAnimator.cancel();
        shrinkAnimator.cancel();
        growScale = finalShrinkValue;
      }
      shrinkAnimator.cancel();
      growAnimator.setFloatValues(finalGrowValue);
      growAnimator.start();
      // Showing abandons any hide in progress, so its callback must not run.
      runOnceHidden = null;
    } else if (visibilityChanged) {
      growAnimator.cancel();
      shrinkAnimator.setFloatValues(finalShrinkValue);
      shrinkAnimator.start();
    }
    return visibilityChanged;
  }

  @Override
  public void hide(Runnable onHiddenCallback) {
    // Replaces any earlier pending callback; it runs when the shrink animation ends, or at once
    // if the drawable is already hidden.
    this.runOnceHidden = onHiddenCallback;
    if (!setVisible(/* visible= */ false, /* restart= */ false)
        && !shrinkAnimator.isStarted()
        && runOnceHidden != null) {
      Runnable callback = runOnceHidden;
      runOnceHidden = null;
      callback.run();
    }
  }

  @Override
  public void hideImmediately() {
    desiredVisible = false;
    // Cleanup runs only if the drawable was actually visible; the callback is cleared either way.
    if (super.setVisible(/* visible= */ false, /* restart= */ false)) {
      growAnimator.cancel();
      shrinkAnimator.cancel();
      jumpToLevel();
      if (runOnceHidden != null) {
        runOnceHidden.run();
      }
    }
    runOnceHidden = null;
  }

  @Override
  public void draw(Canvas canvas) {
    if (getBounds().isEmpty() || !isVisible()) {
      return;
    }

    canvas.save();

    Rect bounds = getBounds();
    // Offset by half the left over space in case it's taller than our intrinsic height.
    float leftOver = bounds.height() - heightPx;
    // Taller bounds centre the bar vertically, e.g. bounds 10 and heightPx 4 shift it down by 3;
    // shorter bounds get no offset.
    if (leftOver > 0) {
      canvas.translate(0f, leftOver / 2);
    }

    // Scale the canvas so that we can work with full values (i.e. cancel out scaling Progress bar
    // values up to 10,000 and cancel out any stretching applied when the drawable is stretched).
    // Then translate the origin to the center of the drawable.
    canvas.scale(bounds.width() / (UNITS_SCALE), heightPx / 4f);
    canvas.translate(UNITS_SCALE / 2, 2f);
    if (growScale < 1) {
      // When growing up, flip vertically so the bar grows from the bottom edge.
      if (growMode == GROW_UP) {
        canvas.scale(1f, -1f);
      }
      // Keeps the top edge at -2 while the bar scales, so it grows downward, or upward once
      // flipped. For example, growScale 0.5 covers -2 to 0.
      canvas.translate(0f, 0.5f * (growScale - 1f) * 4);
      canvas.scale(1f, growScale);
    }

    // Draw the track below the progress bar.
    paint.setColor(color);
    // The track alpha is scaled by the overall alpha, e.g. 77 at half alpha gives 38.
    paint.setAlpha((int) (totalAlpha * trackAlpha));
    canvas.drawRect(
        -UNITS_SCALE / 2,
        -2f,
        UNITS_SCALE / 2,
        2f,
        paint);
    // Draw the progress bar.
    paint.setAlpha((int) (totalAlpha * 255));
    canvas.drawRect(
        -UNITS_SCALE / 2,
        -2f,
        (float) (displayedLevel * 10000.0) + -UNITS_SCALE / 2,
        2f, paint);

    canvas.restore();
  }

  @Override
  protected boolean onLevelChange(int level) {
    levelSpring.setEndValue(level / 10000.0);
    // An already running animator simply picks up the new end value.
    if (!levelSpringAnimator.isStarted) {
      levelSpringAnimator.isStarted = true;
      levelSpringAnimator.lastTime = -1L;
      levelSpringAnimator.maybeSchedule();
    }
    return true;
  }

  @Override
  public void setAlpha(int alpha) {
    this.totalAlpha = alpha / 255f;
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    // Indicates that our drawable always includes some level of translucency.
    return PixelFormat.TRANSLUCENT;
  }

  /** Immediately transitions the progress value to the level provided in {@link #getLevel()}. */
  public void jumpToLevel() {
    // Sets the spring at the level and stops any running animation, unscheduling its frame
    // callback.
    this.levelSpring.setValue(getLevel() / 10000.0);
    if (levelSpringAnimator.isStarted) {
      if (levelSpringAnimator.isScheduled) {
        levelSpringAnimator.isScheduled = false;
        levelSpringAnimator.choreographer.removeFrameCallback(levelSpringAnimator.frameCallback);
      }
      levelSpringAnimator.isStarted = false;
    }
  }

  private final Spring.SpringListener levelSpringListener =
      new SpringListenerAdapter() {
        @Override
        public void onUpdate$51666RRD5TJMURR7DHIIUOBECHP6UQB45TM6IOJIC5P6IPBJ5TMM2T35E9KM2R1FC5N6IRB1EHKMURHFADO74QBECSTK8AAM(double value) {
          displayedLevel = (float) value;
          invalidateSelf();
        }
      };

  /**
   * Called by the grow and shrink animators through the "growScale" property name.
   */
  @UsedByReflection
  @SuppressWarnings("unused") // Used for reflection
  public void setGrowScale(float growScale) {
    this.growScale = growScale;
    invalidateSelf();
  }

  @UsedByReflection
  @SuppressWarnings("unused") // Used for reflection
  public float getGrowScale() {
    return growScale;
  }
}
