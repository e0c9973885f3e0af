package com.google.android.libraries.social.peoplekit.avatars.viewcontrollers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import unnamed.DimenResIds;

/**
 * Round avatar image. Until an image is set it can draw a placeholder circle; a stroke paint, when
 * set, draws a ring around it.
 */
public class AvatarView extends AppCompatImageView {
  /** The ring around the avatar, or null for none. */
  public Paint j;
  /** Width of the ring. */
  public final float h;
  /** The placeholder circle drawn while there is no image, or null for none. */
  public Paint l;
  public boolean round = true;
  private final Path clip = new Path();

  public AvatarView(Context context) {
    this(context, null);
  }

  public AvatarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    h = getResources().getDimensionPixelSize(DimenResIds.strokeWidth);
  }

  /** Shows (or drops) the placeholder circle in the given color, and chooses a round clip. */
  public final void a(boolean showPlaceholder, int color, boolean round) {
    this.round = round;
    if (showPlaceholder) {
      l = new Paint(Paint.ANTI_ALIAS_FLAG);
      l.setColor(color);
    } else {
      l = null;
    }
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float cx = getWidth() / 2f;
    float cy = getHeight() / 2f;
    float radius = Math.min(cx, cy);
    if (getDrawable() == null) {
      if (l != null) {
        canvas.drawCircle(cx, cy, radius, l);
      }
    } else if (round) {
      clip.reset();
      clip.addCircle(cx, cy, radius, Path.Direction.CW);
      canvas.save();
      canvas.clipPath(clip);
      super.onDraw(canvas);
      canvas.restore();
    } else {
      super.onDraw(canvas);
    }
    if (j != null) {
      canvas.drawCircle(cx, cy, radius - h / 2f, j);
    }
  }
}
