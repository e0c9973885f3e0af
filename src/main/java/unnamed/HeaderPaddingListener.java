package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Updates the top padding of a RecyclerView to the header's height when the layout changes.
 */
public final class HeaderPaddingListener implements View.OnLayoutChangeListener {
    public final RecyclerView recyclerView;
    public final View headerView;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {

        // The padding follows the header height on every layout change; left, right and bottom are
        // reset to 0.
        recyclerView.setPadding(0, headerView.getHeight(), 0, 0);
        recyclerView.scrollToPosition(0);
    }

    public HeaderPaddingListener(RecyclerView recyclerView, View headerView) {
        this.recyclerView = recyclerView;
        this.headerView = headerView;
    }
}
