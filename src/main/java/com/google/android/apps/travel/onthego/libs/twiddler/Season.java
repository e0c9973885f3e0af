package com.google.android.apps.travel.onthego.libs.twiddler;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Encapsulates the seasons of the year as groups of three months.
 */
public final class Season {
  public static final Season MAR_APR_MAY = new Season(Calendar.MARCH, Calendar.APRIL, Calendar.MAY);
  public static final Season JUN_JUL_AUG = new Season(Calendar.JUNE, Calendar.JULY, Calendar.AUGUST);
  public static final Season SEP_OCT_NOV = new Season(Calendar.SEPTEMBER, Calendar.OCTOBER, Calendar.NOVEMBER);
  public static final Season DEC_JAN_FEB =
      new Season(Calendar.DECEMBER, Calendar.JANUARY, Calendar.FEBRUARY);

  /**
   * Constructs a new season from the given months, given as month field constants defined in
   * {@link Calendar}. The months are stored as a bitfield.
   */
  private Season(int... months) {
    int bits = 0;
    for (int month : months) {
      // Calendar months run from 0 (JANUARY) to 11 (DECEMBER), so each month maps to one bit of
      // the int; e.g. DEC_JAN_FEB sets bits 11, 0 and 1.
      bits |= (1 << month);
    }
    this.monthBits = bits;
  }

  /**
   * A list of all seasons.
   */
  private static final List<Season> SEASONS = Arrays.asList(MAR_APR_MAY, JUN_JUL_AUG, SEP_OCT_NOV, DEC_JAN_FEB);

  /**
   * Return the season the calendar day falls in.
   */
  public static Season of(Calendar calendar) {
    int month = calendar.get(Calendar.MONTH);
    // SEASONS holds the four constants only because it is declared after them and static fields
    // initialize in textual order; moving it earlier would leave nulls here.
    for (Season season : SEASONS) {
      if ((season.monthBits & (1 << month)) != 0) {
        return season;
      }
    }
    throw new AssertionError("Unsupported month: " + month);
  }

  @Override
  public final boolean equals(Object obj) {
    return obj instanceof Season && ((Season) obj).monthBits == this.monthBits;
  }

  @Override
  public final int hashCode() {
    return monthBits;
  }

  private final int monthBits;
}
