package unnamed;

import android.view.View;

/**
 * Notifies Previously selected tab
 */
public interface TabDeselectListener {
  /**
   * Called before the newly chosen tab is selected.
   */
  void onTabDeselected(View tab);
}
