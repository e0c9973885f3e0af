/*
 * Handles a click on any popup menu item, whichever it is, by asking the held button to show its
 * about dialog, and returns that call's boolean as the menu's answer.
 */
package unnamed;

import android.view.MenuItem;
import android.support.v7.widget.PopupMenu;
import com.google.android.libraries.social.sendkit.ui.AboutSuggestedPeopleOverflowMenuButton;

/** The overflow menu holds one item, which opens the about dialog. */
public final class OverflowMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
  public final AboutSuggestedPeopleOverflowMenuButton button;

  public OverflowMenuItemClickListener(AboutSuggestedPeopleOverflowMenuButton button) {
    this.button = button;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    return button.showAboutDialog();
  }
}
