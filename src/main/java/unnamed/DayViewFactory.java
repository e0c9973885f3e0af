/*
 * Builds one day's chart view; the pager adapter calls it for days with hours.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public interface DayViewFactory {
  View createDayView(Activity activity, BusynessData data, int day);
}
