package unnamed;

import android.view.View;

/**
 * Notifies New tab selected
 */
public interface TabSelectListener {
  /**
   * Called after the tab is marked selected; position is its index in the strip.
   */
  void onTabSelected(View newTab, int position);
}
