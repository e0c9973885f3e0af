/*
 * Picks the color of each hour bar in one day's busyness chart. The bar for the present hour is
 * highlighted, and when live data exists its usual value is compared with the live one.
 */
package unnamed;

import android.app.Activity;

final class BusynessColorFunction implements ValueFormatter {
  public final Activity activity;
  public final BusynessData data;
  public final int dayIndex;

  BusynessColorFunction(BusynessData data, int dayIndex, Activity activity) {
    this.data = data;
    this.dayIndex = dayIndex;
    this.activity = activity;
  }

  @Override
  public final Object format(Object value, int seriesIndex, DataSeries series) {
    BusynessData data = this.data;
    int dayIndex = this.dayIndex;
    Activity activity = this.activity;
    SeriesPoint point = (SeriesPoint) value;
    boolean isCurrent = false;
    // A bar is current when this chart is today's and its hour matches the clock hour modulo 24,
    // so bar 26 on today's chart matches at 2:00.
    if (data.getCurrentHourIndex() / 24 == dayIndex && point.getHour().doubleValue() % 24.0 == data.getCurrentHourIndex() % 24) {
      isCurrent = true;
    }
    boolean isBelowCurrent = false;
    if (isCurrent && data.hasBusyness()) {
      isBelowCurrent = true;
    }
    int color;
    if (isBelowCurrent) {
      // getCurrentValues has the live value only for today, which isCurrent ensures. For example,
      // bar 0.6 under live 0.9 gets colorLower, and equal values get colorHigher.
      double currentBusyness = (Double) data.getCurrentValues(data.getCurrentHourIndex() / 24).get(0);
      if (point.getValue().doubleValue() < currentBusyness) {
        color = ChartColorIds.colorLower;
      } else {
        color = ChartColorIds.colorHigher;
      }
    } else if (isCurrent) {
      color = ChartColorIds.colorCurrent;
    } else {
      color = ChartColorIds.colorDefault;
    }
    return activity.getResources().getColor(color);
  }
}
