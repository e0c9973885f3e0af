/*
 * Receives a header view together with an integer top position.
 */
package unnamed;

import android.view.View;

public interface IndicatorListener {
  void onIndicatorMoved(View headerView, int top);
}
