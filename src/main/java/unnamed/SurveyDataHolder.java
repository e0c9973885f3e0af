package unnamed;

import android.support.v7.view.menu.MenuItemImpl;

/**
 * Holds a survey callback and whether it is active.
 */
final class SurveyDataHolder implements SurveyCallback {
  /**
   * Callback interested in the survey data
   */
  public final MenuItemImpl callback;
  /**
   * Whether the survey is active.
   */
  public boolean active;

  /**
   * The active flag starts false; only the callback is fixed here.
   */
  SurveyDataHolder(MenuItemImpl callback) {
    this.callback = callback;
  }
}
