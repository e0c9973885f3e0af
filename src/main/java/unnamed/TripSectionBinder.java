package unnamed;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * Shows a single item as a card, or several items as a count plus a list.
 */
public final class TripSectionBinder {

  public final ViewGroup container;
  public final TextView countLabel;
  public final RecyclerView list;

  public final FragmentActivity activity;

  public final ImageLoader imageLoader;
  public final DecimalFormat numberFormat;
  public final FormatHelper formatter;

  public final EventLogger tracker;

  public TripSectionBinder(FragmentActivity activity, View view, ImageLoader imageLoader,
      DecimalFormat numberFormat, FormatHelper formatter, EventLogger tracker) {
    this.activity = activity;
    this.imageLoader = imageLoader;
    this.numberFormat = numberFormat;
    this.formatter = formatter;
    this.tracker = tracker;

    this.container = (ViewGroup) view.findViewById(TripViewIds.container);
    this.countLabel = (TextView) view.findViewById(TripViewIds.countLabel);
    this.list = (RecyclerView) view.findViewById(TripViewIds.list);
  }

  public final void bind(ItemModel item) {
    // A size of 0 hides the card, the count and the list, and binds nothing.
    int size = item.size;

    // Show one item in a card view.
    container.setVisibility(size == 1 ? View.VISIBLE : View.GONE);

    // Show multiple items as a count, plus a list of items.
    countLabel.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
    list.setVisibility(size > 1 ? View.VISIBLE : View.GONE);

    // Show the item in a place card.
    if (size == 1) {
      // The first preview item must be a PlaceData, or the cast throws ClassCastException.
      PlaceData place = (PlaceData) item.previewItems.get(0);

      // A new card holder is built on every bind.
      PlaceCardHolder summaryHolder = new PlaceCardHolder(activity, container, imageLoader,
          numberFormat, formatter, tracker, TravelFeedLayoutIds.placeCard);

      // Clearing first keeps repeated binds from stacking cards in the container.
      container.removeAllViews();

      // Add the summary view to the container.
      container.addView(summaryHolder.view);

      // Bind the place in the card.
      summaryHolder.bind(place);
    } else if (size > 1) {
      // Describe how many items there are in the list.
      countLabel.setText(activity.getResources().getQuantityString(
          QuantityStringIds.quantityStringId, size, Integer.valueOf(size)));

      list.setLayoutManager(new LinearLayoutManager(activity, 0, false));

      // A new adapter is set on every bind, over previewItems as given.
      list.setAdapter(new ResultsAdapter(activity, item.previewItems, tracker));
    }
  }
}
