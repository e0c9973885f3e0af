package unnamed;

import android.view.Menu;

/**
 * Provides a common interface between tabbed "host content" activities and their pages.
 */
public interface TitleHost {
    /**
     * Resets the menu state after {@link #inflateMenu(Menu)}.
     *
     * @param menu The activity's menu.
     */
    void resetMenu(Menu menu);

    /**
     * Inflates the activity menu.
     *
     * @param menu The activity's menu.
     */
    void inflateMenu(Menu menu);

    /** Updates the toolbar's title and subtitle. */
    void updateTitleAndSubtitle();

    /** Updates the toolbar's title. */
    void updateTitle();
}
