package unnamed;

import android.content.Context;

import java.text.DecimalFormat;
import java.util.Locale;

/** Formats and localizes measurements of distance. */
public final class DistanceFormatter {
  public Locale locale;
  public FeatureFlags featureFlags;
  /**
   * This must be set before either format method is called; otherwise they throw
   * NullPointerException.
   */
  public DecimalFormat decimalFormat;
  public final Context context;

  public DistanceFormatter(Context context) {
    this.context = context;
  }

  /** Formats a distance given in kilometers as miles. */
  public final String formatMiles(double kilometers) {
    // Uses 0.621371 miles per kilometer, e.g. 10 km gives 6.21371 before decimalFormat rounds it.
    return this.context.getString(StringIds.distanceMilesFormat,
        this.decimalFormat.format(kilometers * 0.621371));
  }

  /** Formats a number of kilometers. */
  public final String formatKilometers(double kilometers) {
    return this.context.getString(
        StringIds.distanceKilometersFormat, this.decimalFormat.format(kilometers));
  }
}
