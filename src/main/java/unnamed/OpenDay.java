/*
 * Maps each day of the week to a platform WeekDay, a java.util.Calendar day constant and two
 * string resource IDs, and converts between these numberings. Both lookups scan values() in
 * declaration order and return null when no day matches, so callers must handle a null result.
 */
package unnamed;

import java.util.Calendar;

public enum OpenDay {
  MONDAY(WeekDay.MONDAY, Calendar.MONDAY, OpenHoursStrings.mondayShortName, OpenHoursStrings.mondayFullName),
  TUESDAY(WeekDay.TUESDAY, Calendar.TUESDAY, OpenHoursStrings.tuesdayShortName, OpenHoursStrings.tuesdayFullName),
  WEDNESDAY(WeekDay.WEDNESDAY, Calendar.WEDNESDAY, OpenHoursStrings.wednesdayShortName, OpenHoursStrings.wednesdayFullName),
  THURSDAY(WeekDay.THURSDAY, Calendar.THURSDAY, OpenHoursStrings.thursdayShortName, OpenHoursStrings.thursdayFullName),
  FRIDAY(WeekDay.FRIDAY, Calendar.FRIDAY, OpenHoursStrings.fridayShortName, OpenHoursStrings.fridayFullName),
  SATURDAY(WeekDay.SATURDAY, Calendar.SATURDAY, OpenHoursStrings.saturdayShortName, OpenHoursStrings.saturdayFullName),
  SUNDAY(WeekDay.SUNDAY, Calendar.SUNDAY, OpenHoursStrings.sundayShortName, OpenHoursStrings.sundayFullName);

  /**
   * The {@link WeekDay} mapping of the enum.
   */
  public final WeekDay platformDay;
  /**
   * The {@link Calendar} week day mapping of the enum.
   */
  public final int calendarDay;

  /** A string resource ID with the full day name. */
  public final int fullNameRes;
  /** A string resource ID with the short day name. */
  public final int shortNameRes;

  /**
   * Takes the short name before the long name, the reverse of the field order, so each constant
   * lists its short name resource before its full name resource.
   */
  OpenDay(WeekDay day, int calendarDay, int shortNameRes, int longNameRes) {
    this.platformDay = day;
    this.calendarDay = calendarDay;
    this.fullNameRes = longNameRes;
    this.shortNameRes = shortNameRes;
  }

  protected static OpenDay fromPlatformDay(int platformDay) {
    for (OpenDay d : OpenDay.values()) {
      if (d.platformDay.getNumber() == platformDay) {
        return d;
      }
    }
    return null;
  }

  protected static OpenDay fromCalendarDay(int calendarDay) {
    for (OpenDay d : OpenDay.values()) {
      if (d.calendarDay == calendarDay) {
        return d;
      }
    }
    return null;
  }

  /**
   * Adds one to the platform number, reduces it modulo 7 and looks the result up, yielding null if
   * no day carries that number.
   */
  public OpenDay next() {
    return fromPlatformDay((this.platformDay.getNumber() + 1) % 7);
  }
}
