package unnamed;

import java.util.Calendar;

/**
 * The declaration order, Monday first, drives compareTo and so the sorting of intervals.
 */
public enum OpenDay {
  MONDAY(WeekDay.MONDAY, Calendar.MONDAY, Strings2.mondayShortName, Strings2.mondayFullName),
  TUESDAY(WeekDay.TUESDAY, Calendar.TUESDAY, Strings2.tuesdayShortName, Strings2.tuesdayFullName),
  WEDNESDAY(WeekDay.WEDNESDAY, Calendar.WEDNESDAY, Strings2.wednesdayShortName, Strings2.wednesdayFullName),
  THURSDAY(WeekDay.THURSDAY, Calendar.THURSDAY, Strings2.thursdayShortName, Strings2.thursdayFullName),
  FRIDAY(WeekDay.FRIDAY, Calendar.FRIDAY, Strings2.fridayShortName, Strings2.fridayFullName),
  SATURDAY(WeekDay.SATURDAY, Calendar.SATURDAY, Strings2.saturdayShortName, Strings2.saturdayFullName),
  SUNDAY(WeekDay.SUNDAY, Calendar.SUNDAY, Strings2.sundayShortName, Strings2.sundayFullName);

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
   * Short names come before full names here, the reverse of the field order, and every constant
   * passes them in this order.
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
    // An unmatched number gives null, and the same holds for fromCalendarDay.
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

  public OpenDay next() {
    // This wraps with modulo 7 over WeekDay numbers. If the successor number matches no day, the
    // result is null.
    return fromPlatformDay((this.platformDay.getNumber() + 1) % 7);
  }
}
