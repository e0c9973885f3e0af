/*
 * Sets a vertical gradient shader on the paint, then has a delegate drawer paint the bar with it.
 * The constructor reads three chart colors and builds a reversing animator. Its update listener
 * writes progress and rising, and cancels the animator once the activity is destroyed. drawBar
 * reads those two fields on every frame.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * A {@link MarkerDrawer} that draws bars with an animated gradient.
 */
public final class GradientBarRenderer implements MarkerDrawer {
  public final Activity activity;
  public final ValueAnimator animator;
  public final MarkerDrawer delegate;
  public final int startColor;
  public final int midColor;
  public final int endColor;
  /**
   * Animated value in [0, 1], by which drawBar shifts or fades the gradient.
   */
  public float progress;
  /**
   * LinearGradient spreads these four stops evenly; repeating the end color makes the last third
   * of the gradient solid end color.
   */
  public final int[] gradientColors;
  public final ArgbEvaluator colorEvaluator;
  /**
   * True when the latest frame increased progress, which is the forward half of each cycle.
   */
  public boolean rising;
  
  public GradientBarRenderer(Activity activity) {
    this.activity = activity;
    this.delegate = MarkerDrawerFactory.create();
    Resources resources = activity.getResources();
    this.endColor = resources.getColor(ChartColorIds.endColor);
    this.midColor = resources.getColor(ChartColorIds.midColor);
    this.startColor = resources.getColor(ChartColorIds.startColor);
    this.colorEvaluator = new ArgbEvaluator();
    int[] colors = new int[4];
    colors[0] = this.startColor;
    colors[1] = this.midColor;
    colors[2] = this.endColor;
    colors[3] = this.endColor;
    this.gradientColors = colors;
    // Runs 0 to 1 over 1500 ms, then back from 1 to 0 because repeat mode 2 is REVERSE, and repeat
    // count -1 keeps it cycling.
    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(1500);
    valueAnimator.setRepeatCount(-1);
    valueAnimator.setRepeatMode(2);
    valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    this.animator = valueAnimator;
  }

  /**
   * This and the next four shape methods draw nothing; only drawBar forwards to the delegate.
   */
  @Override
  public final void drawDotOutline(Canvas out, float centerX, float centerY, float radius, Paint paint) {
  }

  @Override
  public final void drawDot(Canvas out, float centerX, float centerY, float radius, Paint paint) {
  }

  @Override
  public final void drawCircleOutline(Canvas canvas, float left, float top, float right, float bottom, Paint paint) {
  }

  @Override
  public final void drawCircle(Canvas canvas, float left, float top, float right, float bottom, Paint paint) {
  }

  @Override
  public final void drawBarOutline(Canvas canvas, float baseline, float top, float left, float right, float value, RectF rect, Paint paint) {
  }

  @Override
  public final void drawBar(Canvas out, float baseline, float top, float left, float right, float value, RectF rect, Paint paint) {
    // While rising, a tall gradient sweeps with the progress; otherwise both colors fade toward the end color.
    if (this.rising) {
      float height = rect.height();
      // With h = rect.height(), progress 0 gives y = top, so the stops fall at top+3h, top+2h,
      // top+h and top; progress 1 lifts them all by 2h, putting the start color at top+h and the
      // mid color at top.
      float y = top - ((2.0f * height) * this.progress);
      paint.setShader(new LinearGradient(0.0f, (3.0f * height) + y, 0.0f, y, this.gradientColors, null, Shader.TileMode.CLAMP));
    } else {
      // Fade fraction: progress 1 gives t = 0 (original colors), progress 0.5 gives 0.75, and
      // anything at or below one third clamps to 1, where both ends equal the end color.
      float t = Math.min(1.0f, (1.0f - this.progress) * 1.5f);
      Integer blendedStart = (Integer) this.colorEvaluator.evaluate(t, this.startColor, this.endColor);
      Integer blendedMid = (Integer) this.colorEvaluator.evaluate(t, this.midColor, this.endColor);
      paint.setShader(new LinearGradient(0.0f, baseline, 0.0f, top, blendedStart.intValue(), blendedMid.intValue(), Shader.TileMode.CLAMP));
    }
    // The caller's paint keeps this shader after the call.
    this.delegate.drawBar(out, baseline, top, left, right, value, rect, paint);
  }
}
