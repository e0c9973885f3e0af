package unnamed;

import android.view.Menu;

/**
 * An implementation of {@link PageActions} for titles without subtitles.
 */
final class PlainTitleActions implements PageActions {
    /**
     * Leaves the menu empty, since nothing is inflated.
     */
    @Override
    public final void onMenuCreated(TitleHost host, Menu menu) {
        // No action needed.
    }

    @Override
    public final void onTitleRequested(TitleHost host) {
        host.updateTitle();
    }

    @Override
    public final void onPageResumed(PageView page) {
        // Treats a resumed page as done loading: hide the progress view, then show the empty
        // state.
        page.hideProgress();
        page.showEmptyState();
    }

    @Override
    public final void onPageDataLoaded(PageView page, ResponseResult result) {
        // New data is passed straight to the page.
        page.showPageData(result);
    }
}
