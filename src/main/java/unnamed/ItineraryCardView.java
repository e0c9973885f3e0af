/*
 * Flight card view that inflates its layout into itself and caches each child view in a public
 * field, so a view holder can fill them directly. The constructor ends with reset, so a fresh card
 * starts with the status row hidden and the default status icon shown.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.travel.onthego.views.ConfirmationCodesView;
import com.google.android.apps.travel.onthego.views.FlightTimesView;

public final class ItineraryCardView extends FrameLayout {
  public TextView titleView;
  public TextView subtitleView;
  public TextView originView;
  public TextView destinationView;
  public View statusRow;
  public TextView labelView;
  public TextView statusView;
  public FlightTimesView departureTimes;
  public FlightTimesView arrivalTimes;
  public ImageView iconView;
  public ConfirmationCodesView confirmationCodes;
  public TextView durationView;
  public View durationRow;
  public ViewGroup segmentsContainer;
  
  public ItineraryCardView(Context context) {
    super(context);
    inflate(getContext(), Layouts.flight_card, this);
    titleView = (TextView) findViewById(ViewIds.flight_title);
    subtitleView = (TextView) findViewById(ViewIds.flight_subtitle);
    originView = (TextView) findViewById(ViewIds.flight_origin);
    destinationView = (TextView) findViewById(ViewIds.flight_destination);
    statusRow = findViewById(ViewIds.status_row);
    labelView = (TextView) findViewById(ViewIds.flight_label);
    statusView = (TextView) findViewById(ViewIds.flight_status);
    departureTimes = (FlightTimesView) findViewById(ViewIds.departure_times);
    arrivalTimes = (FlightTimesView) findViewById(ViewIds.arrival_times);
    iconView = (ImageView) findViewById(ViewIds.flight_icon);
    confirmationCodes = (ConfirmationCodesView) findViewById(ViewIds.confirmation_codes);
    durationView = (TextView) findViewById(ViewIds.flight_duration);
    durationRow = findViewById(ViewIds.duration_row);
    segmentsContainer = (ViewGroup) findViewById(ViewIds.segments_container);
    // Must come after all the lookups, since reset touches statusRow, statusView and iconView.
    reset();
  }

  /**
   * Returns the status views to their empty state: row hidden, text and background cleared,
   * default icon shown. Holders call it for unknown status codes, so a reused card drops a status
   * left from an earlier bind.
   */
  public final void reset() {
    statusRow.setVisibility(GONE);
    statusView.setText("");
    statusView.setBackground(null);
    setIcon(Drawables.default_status_icon);
  }

  final void setIcon(int drawableId) {
    iconView.setImageResource(drawableId);
    // The drawable id is stored as the tag, so the icon currently shown can be read back with
    // getTag.
    iconView.setTag(Integer.valueOf(drawableId));
  }
}
