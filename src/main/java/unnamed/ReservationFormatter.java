/*
 * Formatting helpers for the reservation detail rows, built on one context, link builder and
 * locale. Resources are read once from the context at construction and reused by callers.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Patterns;

import java.util.Locale;

public final class ReservationFormatter {
  public final Context context;
  public final ItineraryLinks formatter;
  public final Locale locale;
  public final Resources resources;

  public ReservationFormatter(Context context, ItineraryLinks formatter, Locale locale) {
    this.context = context;
    this.formatter = formatter;
    this.locale = locale;
    this.resources = context.getResources();
  }

  /**
   * Returns null for a missing or zero timestamp so callers can skip the pair. Otherwise the
   * result is the date line, a newline, then the time formatted in UTC.
   */
  final String formatDateTime(final Timestamp date) {
    if (date == null || date.millis == 0) {
      return null;
    }
    return TextUtils.join("\n", new String[]{
        DateTimeFormatter.formatDateWithFlags(context, locale, date.millis, false, false),
        DateTimeFormatter.formatTimeInUtc(context, date.millis)
    });
  }

  /**
   * Null when the place has no anchors; otherwise only the first anchor becomes the map link.
   */
  final String formatPlace(MapItem place) {
    if (!place.hasAnchors()) {
      return null;
    }
    return formatter.mapUrl(place.getAnchors()[0]);
  }

  /**
   * The whole string must match the platform phone pattern, and the argument is expected to be
   * non-null.
   */
  static boolean isPhoneNumber(String phoneNumber) {
    return Patterns.PHONE.matcher(phoneNumber).matches();
  }
}
