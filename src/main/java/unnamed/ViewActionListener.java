package unnamed;

import android.view.View;

/**
 * Receives actions performed on views.
 */
public interface ViewActionListener {
  void onViewTapped(View view);

  /**
   * Receives the view, plus the action and source strings of the selected action.
   */
  void onViewActionSelected(View view, String action, String source);
}
