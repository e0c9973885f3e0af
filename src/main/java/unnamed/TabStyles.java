package unnamed;

import com.google.android.apps.travel.onthego.libs.base.Constants.VisualElements;

/** The visual element that each mood tab carries, as the older things-to-do screen gave it. */
public final class TabStyles {
  public static final Integer defaultStyle = VisualElements.ON_THE_GO_SELECT_MOOD_TAB;

  private TabStyles() {}
}
