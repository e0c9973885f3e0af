package com.google.android.apps.travel.onthego.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.apps.travel.onthego.R;

/**
 * Background of the landmark details toolbar holder: white from its top edge down {@link #top}
 * pixels and clear below, so LandmarkDetailsToolbarTinter turns the toolbar solid by growing it.
 */
public final class LandmarkToolbarHolderBackgroundDrawable extends Drawable {
  /** How many pixels from the top are filled; the holder's height fills it all. */
  public int top;

  private final Paint paint = new Paint();

  public LandmarkToolbarHolderBackgroundDrawable(Context context) {
    paint.setColor(context.getResources().getColor(R.color.quantum_white_100));
  }

  @Override
  public void draw(Canvas canvas) {
    Rect bounds = getBounds();
    canvas.drawRect(bounds.left, bounds.top, bounds.right, bounds.top + top, paint);
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
