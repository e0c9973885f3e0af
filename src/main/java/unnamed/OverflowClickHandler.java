package unnamed;

import android.view.View;
import com.google.android.libraries.social.sendkit.ui.AboutSuggestedPeopleOverflowMenuButton;

/** Opens the overflow menu of the button it was set on. */
public final class OverflowClickHandler implements View.OnClickListener {
  public final AboutSuggestedPeopleOverflowMenuButton button;

  public OverflowClickHandler(AboutSuggestedPeopleOverflowMenuButton button) {
    this.button = button;
  }

  @Override
  public final void onClick(View view) {
    button.showOverflowMenu();
  }
}
