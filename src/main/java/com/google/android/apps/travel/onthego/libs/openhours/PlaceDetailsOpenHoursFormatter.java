/*
 * Stores a context and two color ints for closed and closing-soon states, each set once by the
 * constructor and final afterwards.
 */
package com.google.android.apps.travel.onthego.libs.openhours;

import android.content.Context;

public final class PlaceDetailsOpenHoursFormatter {

  public final Context context;
  public final int closedColor;
  public final int closingSoonColor;
  
  public PlaceDetailsOpenHoursFormatter(Context context, int closedColor, int closingSoonColor) {
    this.context = context;
    this.closedColor = closedColor;
    this.closingSoonColor = closingSoonColor;
  }

}
