/*
 * Holds drawable resource ids for notification icons. DayPlanNotification uses the small and large
 * ones.
 */
package unnamed;

public final class NotificationIconRes {
  public static final int smallIconResId = 2130837767;

  public static final int largeIconResId = 2130837898;

  public static final int actionIconResId = 2130837971;

  public static final int placeholderIconResId = 2130838019;
}
