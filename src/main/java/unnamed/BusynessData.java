/*
 * Turns a landmark's weekly busyness response into seven DaySlots plus a live value, and answers
 * questions about the present hour from the stored Calendar. Days stays null when data is missing,
 * malformed or too sparse, so callers test it first, as bindData does.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public final class BusynessData {
  public final DaySlots[] days;
  public final double currentBusyness;
  public final Calendar calendar;

  public BusynessData(LandmarkContext context, Calendar cal) {
    int missingDays;
    this.calendar = cal;
    DaySlots[] result = null;
    if (context != null && context.hasBusynessData()) {
      BusynessResponse response = context.getBusynessResponse();
      if (response.size() != 0) {
        ArrayList measurements = new ArrayList(168);
        Iterator di = response.getValues().iterator();
        while (true) {
          if (!di.hasNext()) break;
          float i = ((Float) di.next()).floatValue();
          if (i >= 0.0f) {
            measurements.add(Double.valueOf(i));
            continue;
          }
          // A negative value stands for that many hours without data.
          for (int i2 = 0; i2 < Math.round(-i); ++i2) {
            measurements.add(Double.valueOf(0.0));
          }
        }
        // The expanded list must have exactly 168 entries, one per hour of the week. For example,
        // values [0.5, -167] give 1 + 167 = 168; any other length leaves days null.
        if (measurements.size() != 168) {
          int size = measurements.size();
          Logger.e(new StringBuilder(42).append("Invalid busyness data, length: ").append(size).toString());
        } else {
          DaySlots[] result2 = new DaySlots[7];
          missingDays = 0;
          for (int i = 0; i < 7; ++i) {
            result2[i] = new DaySlots(measurements, i);
            if (result2[i].hours.isEmpty()) {
              missingDays++;
            }
          }
          // A day whose 4:00-to-4:00 window has no non-zero value gets empty hours, and three or
          // more such days discard the whole week.
          if (missingDays <= 2) {
            result = result2;
          }
        }
      }
      this.days = result;
      this.currentBusyness = context.getBusynessResponse().getCurrentBusyness();
      return;
    }
    this.currentBusyness = 0.0;
    this.days = null;
  }

  public final boolean hasBusyness() {
    return this.currentBusyness > 0.0;
  }

  public final int getCurrentHourIndex() {
    // Hour of the week counted from 0. Calendar field 7 is DAY_OF_WEEK (1 = Sunday) and 11 is
    // HOUR_OF_DAY, so Monday 14:00 gives 1 × 24 + 14 = 38.
    return (calendar.get(7) - 1) * 24 + calendar.get(11);
  }

  public final List getDayHours(int index) {
    if (index < 0 || index >= 7) {
      Logger.w(new StringBuilder(34).append("Requested invalid day: ").append(index).toString());
      return new ArrayList();
    } else {
      return this.days[index].hours;
    }
  }

  /**
   * Returns a one-element list for today and an empty list for any other day.
   */
  public final List getCurrentValues(int day) {
    List values = new ArrayList();
    if (day == getCurrentHourIndex() / 24) {
      values.add(Double.valueOf(this.currentBusyness));
    }
    return values;
  }

  public final boolean isCurrentlyQuiet() {
    int currentDay = getCurrentHourIndex() / 24;
    int hour = getCurrentHourIndex() % 24;
    // Hours before 4:00 belong to the previous day's slots 24 to 27, so Sunday 2:00 reads Saturday
    // (6) hour 26.
    if (hour < 4) {
      currentDay = (currentDay + 7 - 1) % 7;
      hour += 24;
    }
    DaySlots day = this.days[currentDay];
    int hourIndex = day.hours.indexOf(hour);
    // An hour outside the displayed range counts as quiet.
    if (hourIndex < 0) {
      return true;
    }
    double busyness = (Double) day.busyness.get(hourIndex);
    return busyness < 0.001;
  }
}
