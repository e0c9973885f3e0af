package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DaySlots {
  public List hours = new ArrayList();
  public List busyness = new ArrayList();

  // A day covers the hour slots 4 to 27 (4:00 until 4:00 the next morning) of the weekly data.
  public DaySlots(List measurements, int start) {
    boolean hasData = false;
    int firstDisplayedHour = 4;
    int firstNonZero = -1;
    int lastNonZero = -1;
    for (int i = 4; i < 28; ++i) {
      // Wraps past the last weekly slot back to the start. For example, start 6 and i 27 give 171
      // % 168 = 3.
      int index = (start * 24 + i) % 168;
      if (((Double) measurements.get(index)) != 0.0) {
        hasData = true;
        if (firstNonZero < 0) {
          firstNonZero = i;
        }
        lastNonZero = i;
      }
    }
    // An all-zero day leaves both lists empty, and BusynessData counts it as a missing day.
    if (!hasData) {
      Logger.w(new StringBuilder(31).append("Empty data for day: ").append(start).toString());
      return;
    }
    int lastDisplayedHour;
    // A busy span wider than 16 slots shows all of 4..27, for example first 5 and last 25.
    if (lastNonZero - firstNonZero > 16) {
      lastDisplayedHour = 27;
    } else {
      // Show 18 hours starting one hour before the first busy hour, at the latest from slot 6.
      if (firstNonZero > 4) {
        firstNonZero--;
      }
      firstDisplayedHour = 6;
      if (firstNonZero <= 6) {
        firstDisplayedHour = firstNonZero;
      }
      // For example, a first busy slot of 9 shows 6..23, and a first busy slot of 5 shows 4..21.
      lastDisplayedHour = firstDisplayedHour + 17;
    }
    for (int j = firstDisplayedHour; j <= lastDisplayedHour; ++j) {
      int index = (start * 24 + j) % 168;
      // Hours keep day-relative slot numbers, so after-midnight slots are 24..27.
      this.hours.add(Integer.valueOf(j));
      this.busyness.add((Double) measurements.get(index));
    }
  }
}
