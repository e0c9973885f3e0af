package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.travel.onthego.libs.ui.ObservableScrollView;

/**
 * A fragment whose root is an observable scroll view holding a content container.
 *
 * <p>The scroll view is padded at the top by the default height.
 */
public class ScrollFragment extends BaseFragment {

    public ObservableScrollView scrollView;
    public LinearLayout contentContainer;

    public DisplaySize screenMetrics;

    public ImageLoader imageLoader;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the scroll view is the fragment root.
        scrollView = (ObservableScrollView) inflater.inflate(Layouts.scrollFragment, container, false);
        contentContainer = (LinearLayout) scrollView.findViewById(ViewIds.contentContainer);

        // imageLoader must be set before onCreateView runs.
        scrollView.setPadding(0, imageLoader.getDefaultHeight(), 0, 0);

        return scrollView;
    }

    /** Sets the top padding of the scroll view. */
    public final void setTopPadding(int top) {
        // Left, right and bottom padding are reset to 0.
        scrollView.setPadding(0, top, 0, 0);
    }

    /**
     * Sets the minimum height of the content to the screen height less the toolbar, the status
     * bar and, if {@code collapsedSz} is not zero, the tab height.
     */
    public final void updateMinHeight(int collapsedSz) {
        // Screen 1920, toolbar 168, status bar 72 and tab 144 give 1536; with collapsedSz 0, the
        // result is 1680.
        int minHeight =
                screenMetrics.getHeight() - getResources().getDimensionPixelSize(Dimens.toolbarHeight);

        // The identifier is 0 if the platform lacks this dimen, and nothing is subtracted.
        int statusBar = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBar > 0) {
            minHeight -= getResources().getDimensionPixelSize(statusBar);
        }

        if (collapsedSz != 0) {
            // getDimension is truncated to int.
            minHeight -= (int) getResources().getDimension(Dimens.tabHeight);
        }

        contentContainer.setMinimumHeight(minHeight);
    }

    /** Sets a listener to receive a callback during scrolls. */
    public final void setScrollListener(ScrollListener listener) {
        // Only one listener is kept; this replaces any previous one.
        scrollView.scrollListener = listener;
    }
}
