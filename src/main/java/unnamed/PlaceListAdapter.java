/*
 * Shows a list of PlaceData as cards in a RecyclerView. Every row is a CardHolder wrapped in a
 * ScreenHolder and built from the same search key, label, params and tracker. The list comes from
 * a LiveData: it is seeded from the current value, and ListUpdateCallback replaces it wholesale on
 * each emission while owner is active.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.FragmentActivity;

import android.arch.lifecycle.LiveData;

import android.view.ViewGroup;

import java.util.List;

public final class PlaceListAdapter extends RecyclerView.Adapter {
    public List items;
    public final String searchKey;
    public final String searchLabel;
    public final Destination searchParams;
    public final FragmentActivity activity;
    public final ListRepository tracker;

    @Override
    public int getItemViewType(int position) {
        // Every row uses one view type, so any holder can be reused for any position.
        return 1;
    }

    @Override
    public int getItemCount() {
        // A source that has no value yet gives zero rows instead of failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((ScreenHolder) viewHolder).holder.bind((PlaceData) items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScreenHolder(new CardHolder(activity, parent, searchKey, searchLabel, searchParams, tracker));
    }

    public PlaceListAdapter(String searchKey, String searchLabel, Destination searchParams, FragmentActivity activity,
                            LifecycleOwner owner, ListRepository tracker, LiveData source) {
        this.searchKey = searchKey;
        this.searchLabel = searchLabel;
        this.searchParams = searchParams;
        this.activity = activity;
        this.tracker = tracker;
        this.items = (List) source.getValue();
        source.observe(owner, new ListUpdateCallback(this));
    }
}
