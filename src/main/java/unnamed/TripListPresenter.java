/*
 * Sets up a vertical trip list inside an existing root view and builds ShareRow items from
 * RouteItems; trips and selectedTrip are public and are not assigned in this class.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;
import java.util.Locale;

public final class TripListPresenter {

  public final Context context;
  public final Locale locale;
  public final View rootView;
  public final RecyclerView recyclerView;
  public final View emptyView;
  public final View loadingView;
  public final MoodSelectionListener listener;

  public MoodListAdapter selectedTrip;
  public List trips;

  public TripListPresenter(Context context, Locale locale, View root, MoodSelectionListener listener) {
    this.context = context;
    this.locale = locale;
    this.rootView = root;
    this.listener = listener;
    recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    // 1 = vertical orientation.
    layoutManager.setOrientation(1);
    recyclerView.setLayoutManager(layoutManager);
    emptyView = rootView.findViewById(R.id.empty_view);
    loadingView = rootView.findViewById(R.id.loading_view);
  }

  public final boolean hasMultipleTrips() {
    // True only with two or more trips; a null list or a list of one gives false.
    return trips != null && trips.size() > 1;
  }

  public final ShareRow shareRow(RouteItem routeItem, int rating) {
    String name = routeItem.getName();
    String description = routeItem.getDescription();
    // The label is "name - description": "Rome" and "Day 1" give "Rome - Day 1", and a null part
    // shows as "null"; the capacity adds 3 for the separator. The subtext shows the route's time
    // formatted in UTC.
    ShareRow item = new ShareRow(rating,
        new StringBuilder(String.valueOf(name).length() + 3 + String.valueOf(description).length())
            .append(name)
            .append(" - ")
            .append(description)
            .toString(),
        context.getString(R.string.trip_list_item_subtext,
            DateTimeFormatter.formatTimeInUtc(context, routeItem.getColor().millis)),
        routeItem.getTag());
    return item;
  }
}
