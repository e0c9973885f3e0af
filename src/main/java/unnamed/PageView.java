package unnamed;

/** Views for pages that contain an inner ScrollView and a toolbar menu. */
public interface PageView {
    /** Updates the UI with new data. */
    void showPageData(ResponseResult data);

    /** Hides the progress view. */
    void hideProgress();

    /** Updates the page once no more data is loading. */
    void showEmptyState();

    /** Asks the page to refresh. */
    void onRefreshRequested();
}
