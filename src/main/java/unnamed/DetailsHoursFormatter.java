package unnamed;

import android.content.Context;

import java.util.Locale;

/**
 * What the place details screen formats its open-hours status with: the context for strings and
 * times, the locale, and the two status colors.
 */
public final class DetailsHoursFormatter {

  public final Context context;
  public final Locale locale;
  /** The color of closed and "soon" statuses. */
  public final int highlightColor;
  /** The color of the label before today's hours. */
  public final int secondaryColor;

  public DetailsHoursFormatter(Context context, Locale locale, int highlightColor, int secondaryColor) {
    this.context = context;
    this.locale = locale;
    this.highlightColor = highlightColor;
    this.secondaryColor = secondaryColor;
  }
}
