/*
 * Told when busyness is bound and which control a user changed.
 */
package unnamed;

import android.view.View;

public interface ViewSelectionListener {
  void onPageSelected(View page);
  void onPageDeselected(View listener);
}
