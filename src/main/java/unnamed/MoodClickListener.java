/*
 * Click handler for one mood row. It passes the adapter's trip id, the row's id and the action
 * code chosen when the row was bound to the adapter's selection listener.
 */
package unnamed;

import android.view.View;

final class MoodClickListener implements View.OnClickListener {
    public final MoodListAdapter adapter;
    public final ShareRow mood;
    public final int actionType;

    MoodClickListener(MoodListAdapter adapter, ShareRow mood, int actionType) {
        this.adapter = adapter;
        this.mood = mood;
        this.actionType = actionType;
    }

    @Override
    public final void onClick(View v) {
        MoodListAdapter adapter = this.adapter;
        adapter.listener.onMoodSelected(adapter.tripId, mood.id, actionType);
    }
}
