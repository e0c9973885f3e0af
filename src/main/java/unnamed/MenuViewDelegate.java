/*
 * Adds collection info to the menu RecyclerView's accessibility node. The row count is read from
 * the current adapter each time the node is built, so it follows changes to the menu. The
 * presenter is only stored.
 */
package unnamed;

import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerViewAccessibilityDelegate;
import android.view.View;

/** Describes the navigation menu list to accessibility services as one list of its rows. */
public final class MenuViewDelegate extends RecyclerViewAccessibilityDelegate {
    public final NavigationMenuPresenter presenter;

    public MenuViewDelegate(NavigationMenuPresenter presenter, RecyclerView menuView) {
        super(menuView);
        this.presenter = presenter;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // super runs first, so the base node info is filled before the collection info is added on
        // top.
        super.onInitializeAccessibilityNodeInfo(host, info);
        RecyclerView.Adapter adapter = ((RecyclerView) host).getAdapter();
        // With no adapter yet, 0 rows are reported. For example, an adapter with 6 items gives a
        // 6-row, 1-column collection.
        int rows = adapter == null ? 0 : adapter.getItemCount();
        // The third argument, false, marks the collection as flat rather than hierarchical.
        info.setCollectionInfo(AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(rows, 1, false));
    }
}
