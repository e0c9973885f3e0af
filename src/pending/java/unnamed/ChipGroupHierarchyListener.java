/*
 * Watches a ChipGroup's child additions and removals. It prepares dv children on add and clears
 * them on remove, then passes every event on to an optional delegate.
 */
package unnamed;

import android.os.Build;
import android.support.design.chip.ChipGroup;
import android.view.View;
import android.view.ViewGroup;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final ChipGroup chipGroup;
    public ViewGroup.OnHierarchyChangeListener delegate;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public final void onChildViewAdded(View view, View view2) {
        // For dv children of this group, a child is given an id if it lacks one, then receives the
        // group's e in its g field.
        if (view == this.chipGroup && (view2 instanceof dv)) {
            // An id of -1 is View.NO_ID; such a child gets generateViewId on API 17 and up,
            // otherwise its hash code.
            if (view2.getId() == -1) {
                view2.setId(Build.VERSION.SDK_INT >= 17 ? View.generateViewId() : view2.hashCode());
            }
            ((dv) view2).g = this.chipGroup.e;
        }
        // The delegate receives every event, not only those for dv children or for this group.
        if (this.delegate != null) {
            this.delegate.onChildViewAdded(view, view2);
        }
    }

    @Override
    public final void onChildViewRemoved(View view, View view2) {
        // On removal, the child's g is reset to null.
        if (view == this.chipGroup && (view2 instanceof dv)) {
            ((dv) view2).g = null;
        }
        if (this.delegate != null) {
            this.delegate.onChildViewRemoved(view, view2);
        }
    }
}
