/*
 * Reacts to a Boolean empty-state signal by showing or hiding the empty-state view held in
 * TripContext, and fills that view's title, message and action when it is shown. It reads the
 * current item list from a separate LiveData to choose the case. When there are no items at all,
 * the action opens the travel feed. When items exist but all are filtered out, the action re-runs
 * the FilterController refresh.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.LiveData;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/** Shows the empty state and picks its texts and action. */
public final class EmptyStateObserver implements Observer {
  public final LiveData liveData;
  public final TripContext context;
  public final FilterController state;

  public EmptyStateObserver(
      TripContext context, LiveData liveData, FilterController state) {
    this.context = context;
    this.liveData = liveData;
    this.state = state;
  }

  @Override
  public final void onChanged(Object data) {
    TripContext context = this.context;
    LiveData liveData = this.liveData;
    FilterController controller = state;

    // data must be a non-null Boolean, because unboxing null throws NullPointerException.
    boolean show = (Boolean) data;
    List items = (List) liveData.getValue();

    View view = context.view;
    view.setVisibility(show ? View.VISIBLE : View.GONE);
    if (show) {
      TextView titleView = (TextView) context.view.findViewById(ViewIds2.emptyStateTitle);
      TextView messageView = (TextView) context.view.findViewById(ViewIds2.emptyStateMessage);
      TextView actionView = (TextView) context.view.findViewById(ViewIds2.emptyStateAction);

      // A null list counts as empty, for example when getValue() is read before any item list was
      // posted.
      if (items == null || items.isEmpty()) {
        titleView.setText(TravelBoardStringIds.emptyNoItemsTitle);
        messageView.setText(TravelBoardStringIds.emptyNoItemsMessage);
        actionView.setText(TravelBoardStringIds.emptyNoItemsAction);
        actionView.setOnClickListener(new OpenTravelFeedListener(context));
      } else {
        titleView.setText(TravelBoardStringIds.emptyFilteredTitle);
        messageView.setText(TravelBoardStringIds.emptyFilteredMessage);
        actionView.setText(TravelBoardStringIds.emptyFilteredAction);
        actionView.setOnClickListener(new ActionClickListener(controller));
      }
    }
  }
}
