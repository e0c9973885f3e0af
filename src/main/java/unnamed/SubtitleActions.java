package unnamed;

import android.view.Menu;

/**
 * An implementation of {@link PageActions} for titles with subtitles.
 */
final class SubtitleActions implements PageActions {
    @Override
    public final void onMenuCreated(TitleHost host, Menu menu) {
        // Inflate first; resetMenu is meant to run after inflateMenu.
        host.inflateMenu(menu);
        host.resetMenu(menu);
    }

    @Override
    public final void onTitleRequested(TitleHost host) {
        host.updateTitleAndSubtitle();
    }

    @Override
    public final void onPageResumed(PageView page) {
        // Every resume asks the page to refresh.
        page.onRefreshRequested();
    }

    /**
     * New data is passed to the page, which makes its cards from it.
     */
    @Override
    public final void onPageDataLoaded(PageView page, ResponseResult result) {
        page.showPageData(result);
    }
}
