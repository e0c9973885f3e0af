/*
 * Handles a click on an item's action button. It logs the view against the current trip, then runs
 * a save task for the item's key and label. Finally it shows a snackbar whose action is wired to
 * StartTaskClickListener.
 */
package unnamed;

import android.support.design.widget.Snackbar;
import android.view.View;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

final class ActionSnackbarClickListener implements View.OnClickListener {

  public final SubtitledViewHolder holder;
  public final ItemModel model;

  ActionSnackbarClickListener(SubtitledViewHolder holder, ItemModel model) {
    this.holder = holder;
    this.model = model;
  }

  @Override
  public final void onClick(View view) {
    // checkNotNull makes the click throw NullPointerException if the root view is absent or the
    // intent has no trip_id extra, before anything is logged or saved.
    View source = Preconditions.checkNotNull(
        holder.activity.findViewById(TripViewIds.root));

    String tripId = Preconditions.checkNotNull(
        holder.activity.getIntent().getStringExtra("trip_id"));

    holder.tracker.logView(source, tripId);

    SaveEntitiesParams params = new SaveEntitiesParams(model.key, ImmutableList.of(model.label));

    // The task comes from get on the model's startTime field. Its callback is set before execute
    // so that the result reaches SaveEntitiesCallback.
    LifecycleAsyncTask task = (SaveEntitiesTask) model.startTime.get();
    task.callback = new SaveEntitiesCallback(model);
    task.execute(new SaveEntitiesParams[]{params});

    // Offer an action that runs the membership task for the same item.
    Snackbar.make(holder.activity.findViewById(android.R.id.content), TravelFeedStringIds.savedMessage, 0)
        .setAction(TravelFeedStringIds.actionLabel, new StartTaskClickListener(model)).show();
  }
}
