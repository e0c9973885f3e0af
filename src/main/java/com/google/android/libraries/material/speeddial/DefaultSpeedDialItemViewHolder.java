/*
 * Inflates one speed-dial row holding an icon and a title. On bind it picks one text and icon
 * color that contrasts with the row's background color.
 */
package com.google.android.libraries.material.speeddial;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v4.graphics.ColorUtils;

public final class DefaultSpeedDialItemViewHolder<T> extends SpeedDialViewHolder {
  private final ImageView icon;
  private final TextView title;
  public DefaultSpeedDialItemViewHolder(Context context, ViewGroup viewGroup) {
    super(LayoutInflater.from(context).inflate(R.layout.mtrl_default_speed_dial_item, viewGroup, false));
    this.icon = (ImageView)this.itemView.findViewById(R.id.icon);
    this.title = (TextView)this.itemView.findViewById(R.id.title);
  }

  /**
   * Stores the first argument as the holder's background color, then reuses that variable for the
   * chosen foreground color; a value of 0 is treated as -1 for the contrast checks.
   */
  public final void bind(int alpha, CharSequence text, Drawable drawable, boolean flag) {
    this.backgroundColor = alpha;
    this.title.setText(text);
    this.icon.setImageDrawable(drawable);
    int n;
    if (alpha == 0) {
      n = -1;
    }
    else {
      n = alpha;
    }
    // calculateMinimumAlpha returns the smallest foreground alpha that reaches a 3:1 contrast
    // ratio over the background, or -1 when no alpha does. Opaque white is used whenever white can
    // reach the ratio; otherwise black at alpha 221 (about 87%) is used when black needs no more
    // than 0.87.
    final int minimumAlpha = ColorUtils.calculateMinimumAlpha(-1, n, 3.0f);
    if (minimumAlpha != -1 && minimumAlpha / 255.0f <= 1.0f) {
      alpha = Color.argb(255, 255, 255, 255);
    }
    else {
      final int minimumAlpha2 = ColorUtils.calculateMinimumAlpha(-16777216, n, 3.0f);
      if (minimumAlpha2 != -1 && minimumAlpha2 / 255.0f <= 0.87f) {
        alpha = Color.argb(221, 0, 0, 0);
      }
      else if (minimumAlpha != -1) {
        alpha = Color.argb(minimumAlpha, 255, 255, 255);
      }
      else {
        if (minimumAlpha2 == -1) {
          alpha = 255;
        }
        else {
          alpha = minimumAlpha2;
        }
        alpha = Color.argb(alpha, 0, 0, 0);
      }
    }
    this.title.setTextColor(alpha);
    // The same color tints both the title and the drawable, so the icon matches the text.
    DrawableCompat.setTint(drawable, alpha);
  }
}
