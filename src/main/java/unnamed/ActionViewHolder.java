/*
 * Binds a row with an icon and a title to a LiveData of a feed item. bind swaps which LiveData is
 * observed, and an ItemBindCallback fills the views each time the observed value changes.
 * Observers are registered against the activity, so they stop with its lifecycle.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.arch.lifecycle.LiveData;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ActionViewHolder implements BindableView {
    public final FragmentActivity activity;
    public final View itemView;
    public final ImageView iconView;
    public final TextView titleView;
    private LiveData boundData;
    private ItemBindCallback boundCallback;

    public ActionViewHolder(FragmentActivity activity, View itemView) {
        this.activity = activity;
        this.itemView = itemView;
        iconView = (ImageView) itemView.findViewById(ResIds.iconId);
        titleView = (TextView) itemView.findViewById(ResIds.titleId);
    }

    @Override
    public View getView() {
        return itemView;
    }

    /**
     * Observation is tied to the activity's lifecycle. bind removes the previous item's observer
     * first.
     */
    public final void observeItem(LiveData in) {
        boundData = in;
        // A fresh callback is made on each bind, so the removal in bind targets exactly the
        // observer added here.
        boundCallback = new ItemBindCallback(this);
        in.observe(activity, boundCallback);
    }

    @Override
    public void bind(Object item) {
        LiveData in = (LiveData) item;
        // On the first bind there is nothing to remove. On later binds, skipping this would let
        // the old item keep writing into these reused views.
        if (boundData != null) {
            boundData.removeObserver(boundCallback);
        }
        observeItem(in);
    }
}
