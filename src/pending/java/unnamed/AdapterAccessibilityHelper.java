/*
 * Describes a menu RecyclerView to accessibility services as a collection whose row count comes
 * from the adapter's item view types.
 */
package unnamed;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AdapterAccessibilityHelper extends AccessibilityHelperBase {
    public final AdapterWrapper adapter;

    public AdapterAccessibilityHelper(AdapterWrapper adapter, RecyclerView recyclerView) {
        super(recyclerView);
        this.adapter = adapter;
    }

    @Override
    public final void onInitializeNodeInfo(View host, NodeInfoWrapper nodeInfo) {
        super.onInitializeNodeInfo(host, nodeInfo);
        boolean hasChildren = true;
        MenuAdapter mAdapter = this.adapter.menuAdapter;
        if (mAdapter.host.recyclerView.getChildCount() == 0) {
            hasChildren = false;
        }
        // Counts one row per item of view type 0, plus one when the RecyclerView has attached
        // children. Example: five items, three of type 0, give 4 rows with children attached and 3
        // without.
        int itemCount = hasChildren ? 1 : 0;
        for (int i = 0; i < mAdapter.host.itemSource.getItemCount(); i++) {
            if (mAdapter.host.itemSource.getItemViewType(i) == 0) {
                itemCount++;
            }
        }
        // CollectionInfo.obtain exists from API 19, so older versions get a null-backed wrapper.
        nodeInfo.setCollectionInfo(Build.VERSION.SDK_INT >= 19 ? new CollectionInfoWrapper(AccessibilityNodeInfo.CollectionInfo.obtain(itemCount, 0, false)) : new CollectionInfoWrapper(null));
    }

}
