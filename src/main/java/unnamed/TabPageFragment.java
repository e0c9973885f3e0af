package unnamed;

import android.support.v4.view.ViewCompat;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A fragment that belongs to the view pager in the tabbed host activity.
 */
public class TabPageFragment extends ScrollFragment implements PageView, ScrollListener {

    /**
     * Two columns in portrait, three otherwise.
     */
    public LinearLayout[] columns;

    public PageData pageData;

    public PageActions pageActions;

    public View cardRoot;
    
    /**
     * Latest value from setUserVisibleHint, so onResume notifies only the visible pager page.
     */
    public boolean userVisible;

    public boolean hasCardData;

    public View progressBar;

    public ViewInitializer carousel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        // Inflated without attaching, then added explicitly.
        cardRoot = layoutInflater.inflate(Layouts.tabPage, contentContainer, false);
        contentContainer.addView(cardRoot);

        progressBar = cardRoot.findViewById(ViewIds.progressBar);

        // Log taps on the progress view's button.
        View progressButton = progressBar.findViewById(ViewIds.progressButton);
        ViewElement element = new ViewElement(MessageCodes.code05);
        GestureType interaction = GestureType.TAP;
        // Interaction numbers outside 0 to 38 are rejected before being recorded.
        if (interaction.getNumber() < 0 || interaction.getNumber() > 38) {
            throw new IllegalArgumentException();
        }
        element.actions.add(interaction.getNumber());
        ViewTreeRegistry.putNode(progressButton, element);

        LinearLayout layout = (LinearLayout) cardRoot.findViewById(ViewIds.columnsContainer);

        columns = new LinearLayout[screenMetrics.isPortrait() ? 2 : 3];
        for (int i = 0; i < columns.length; ++i) {
            // Width 0 with weight 1 gives the columns equal shares; with three columns, each gets
            // a third.
            LinearLayout.LayoutParams param =
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F);
            param.gravity = Gravity.TOP;

            LinearLayout column = new LinearLayout(getActivity());
            column.setOrientation(LinearLayout.VERTICAL);
            column.setLayoutParams(param);

            columns[i] = column;
            layout.addView(columns[i]);
        }

        // scrollView exists by now because onCreateView has run.
        setScrollListener(this);

        if (hasPageData()) {
            getActivity();
            throw new NoSuchMethodError();
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();

        // Covers a page that is already visible when it resumes; setUserVisibleHint covers one
        // that becomes visible later.
        if (userVisible && hasPageData()) {
            notifyPageResumed();
        }
    }

    /**
     * Delegates to {@link #pageActions} to refresh the current page.
     *
     * <p>This should only be called if the page contains data.
     */
    private final void notifyPageResumed() {
        pageActions.onPageResumed(this);
    }

    @Override
    public final void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void showEmptyState() {
        if (hasCardData && (carousel != null)) {
            View nextTextContainer = cardRoot.findViewById(ViewIds.nextTextContainer);
            ViewInitializer carousel = this.carousel;
            getActivity();
            throw new NoSuchMethodError();
        }
    }

    @Override
    public final void showPageData(ResponseResult pageData) {
        throw new NoSuchMethodError();
    }

    /**
     * Data counts as present whenever pageData is non-null; loaded is not checked.
     */
    private final boolean hasPageData() {
        return pageData != null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;

        // Syncs the host header with this page's scroll before the page actions run.
        if (isVisibleToUser && isResumed() && hasPageData()) {
            restoreScrollPosition();
            notifyPageResumed();
        }
    }

    /**
     * Synchronizes the host with this fragment's scroll position when the fragment is revealed by
     * a pager change.
     */
    private final void restoreScrollPosition() {
        // Before layout the scroll position cannot be read, so the read is deferred.
        if (!ViewCompat.isLaidOut(scrollView)) {
            // Wait for layout before reading the scroll position.
            scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollRestoreListener(this));
            return;
        }
        ((TabbedActivity) getActivity()).notifyScrollRestored(scrollView.getScrollY());
    }

    /**
     * The activity must be a TabbedActivity; every scroll is forwarded to it.
     */
    @Override
    public final void onScrollChanged(int scrollY) {
        ((TabbedActivity) getActivity()).notifyScrollChanged(scrollY);
    }

    /**
     * Does nothing, so refresh requests from SubtitleActions have no effect here.
     */
    @Override
    public final void onRefreshRequested() {
    }
}
