package unnamed;

import android.view.Menu;

/**
 * Joins sets of actions taken at specific points in the lifecycle of a tabbed page.
 */
public interface PageActions {
    /** Prepares the toolbar menu for display. Called from {@code onCreateOptionsMenu}. */
    void onMenuCreated(TitleHost host, Menu menu);

    /** Updates the title of the host. */
    void onTitleRequested(TitleHost host);

    /**
     * Called when a page with data is resumed or becomes visible.
     */
    void onPageResumed(PageView page);

    /**
     * Called when the page has received a new data model.
     *
     * @param ui The page.
     * @param result The new data.
     */
    void onPageDataLoaded(PageView ui, ResponseResult result);
}
