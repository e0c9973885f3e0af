/*
 * Identifies the new-trip summary notification: it carries the account, trip, locale and day count
 * that DayPlanSummaryNotification renders, and it keys the entry by trip name under id 101.
 */
package unnamed;

import java.util.Locale;

public final class DayPlanSummaryInfo implements NotificationInfo {

  public final Locale locale;
  public final String userId;
  public final String accountName;
  public final TripMessage trip;
  /**
   * This count is the plural quantity for the title; above 1 it also wraps the text in the
   * multiple-trips description.
   */
  public final int dayCount;

  public DayPlanSummaryInfo(Locale locale, String userId, String accountName, TripMessage trip, int dayCount) {
    this.locale = locale;
    this.userId = userId;
    this.accountName = accountName;
    this.trip = trip;
    this.dayCount = dayCount;
  }

  @Override
  public String getUserId() {
    return userId;
  }

  @Override
  public String getNotificationTag() {
    // This must stay equal to the tag DayPlanSummaryNotification passes with its tap intent.
    return trip.name;
  }

  @Override
  public int getNotificationId() {
    return 101;
  }
}
