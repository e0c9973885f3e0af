/*
 * A CursorAdapter for the trip list: newView inflates layoutResId without attaching it, and
 * bindView turns the cursor's current row into an ItineraryEntry through
 * TripDatabase.cursorToTripRecord. It then fills the title, a locale-aware date range and an image
 * loaded through imageLoader, and sets a click listener. The click logs the view through
 * eventLogger and passes the trip's name to tripSelectionListener, which may be set at any time
 * because it is read on each click.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.apps.travel.onthego.R;
import com.squareup.otto.Bus;
import java.util.Locale;

/**
 * Rows of the trip list, one per trip in the loader's cursor: the trip's picture, title and dates.
 * A tap opens the trip through tripSelectionListener.
 */
public final class TripAdapter extends CursorAdapter {
  public final Activity activity;
  public final FormatHelper tripRepository;
  public final Locale locale;
  public final int layoutResId;
  public final ImageLoader imageLoader;
  public final String accountName;
  public final TripStatusGateway tripStatus;
  public final EventLogger eventLogger;
  public final Bus eventBus;
  public final ExpiringCache destinationCache;
  public final PositionHolder positionHolder;
  public final LayoutInflater inflater;
  public TripSelectionListener tripSelectionListener;

  public TripAdapter(Activity activity, FormatHelper tripRepository, Locale locale, int layoutResId,
      ImageLoader imageLoader, String accountName, TripStatusGateway tripStatus,
      EventLogger eventLogger, Bus eventBus, ExpiringCache destinationCache,
      PositionHolder positionHolder) {
    // Starts without a cursor; the fragment swaps one in when the loader finishes.
    super(activity, null, 0);
    this.activity = activity;
    this.tripRepository = tripRepository;
    this.locale = locale;
    this.layoutResId = layoutResId;
    this.imageLoader = imageLoader;
    this.accountName = accountName;
    this.tripStatus = tripStatus;
    this.eventLogger = eventLogger;
    this.eventBus = eventBus;
    this.destinationCache = destinationCache;
    this.positionHolder = positionHolder;
    // Built once from the activity, so every newView reuses the same inflater.
    this.inflater = LayoutInflater.from(activity);
  }

  @Override
  public final View newView(Context context, Cursor cursor, ViewGroup parent) {
    // attachToRoot is false because the list attaches the row itself; the parent still supplies
    // the layout params.
    return inflater.inflate(layoutResId, parent, false);
  }

  @Override
  public final void bindView(View view, Context context, Cursor cursor) {
    // CursorAdapter reuses row views, so each bind must either set or clear the click listener;
    // otherwise a reused row would keep an earlier trip's listener.
    ItineraryEntry entry = TripDatabase.cursorToTripRecord(cursor);
    // A row whose trip cannot be read stays empty and does nothing when tapped.
    if (entry == null) {
      view.setOnClickListener(null);
      return;
    }
    TripMessage trip = entry.itinerary;
    ((TextView) view.findViewById(R.id.trip_list_item_title)).setText(trip.label);
    ((TextView) view.findViewById(R.id.trip_list_item_dates)).setText(
        DateTimeFormatter.formatDateRange(
            context, locale, entry.getStartMillis(), entry.getEndMillis()));
    imageLoader.loadImage(trip.metadata,
        (ImageView) view.findViewById(R.id.trip_list_item_image),
        DrawableResources.fallbackDrawable);
    // Captured on each bind, so a recycled row's listener carries the id of the trip it now shows.
    String tripId = trip.name;
    view.setOnClickListener(v -> {
      eventLogger.logView(v, tripId);
      // Checked at click time, so a tap before a listener is set is only logged.
      if (tripSelectionListener != null) {
        tripSelectionListener.onTripSelected(tripId);
      }
    });
  }
}
