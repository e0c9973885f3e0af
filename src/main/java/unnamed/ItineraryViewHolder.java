/*
 * Fills a reused ItineraryCardView from a FlightItinerary. bind sets the title and subtitle, the
 * airport names with spoken descriptions, a status row chosen by status code, the duration, one
 * segment row per proto member, and the confirmation codes. It finishes with the departure and
 * arrival time views and their labels. Every section both shows and hides its views, because a
 * recycled card still carries the previous flight's state.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.travel.onthego.views.ConfirmationCodesView;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ItineraryViewHolder extends BindingViewHolder {
  public final ItineraryCardView card;
  /**
   * Passed to the time views so they format times in this locale.
   */
  public final Locale locale;

  public ItineraryViewHolder(ItineraryCardView itemView, Locale locale) {
    super(itemView);
    this.card = itemView;
    this.locale = locale;
  }

  @Override
  public final void bind(final Typed typedData) {
    final FlightItinerary flight = (FlightItinerary) typedData;
    String gate = flight.getGateLabel();
    // A missing carrier or airport becomes an empty string rather than null.
    String note = flight.departure.carrier == null ? "" : flight.departure.carrier.getVal();
    String originAirport = flight.info.departureAirport != null ? flight.info.departureAirport.getTitle() : "";
    String destinationAirport =
        flight.info.arrivalAirport != null ? flight.info.arrivalAirport.getTitle() : "";
    // An empty gate label hides the title view instead of showing a blank line.
    if (!TextUtils.isEmpty(gate)) {
      card.titleView.setText(gate);
      card.titleView.setVisibility(View.VISIBLE);
    } else {
      card.titleView.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(note)) {
      card.subtitleView.setVisibility(View.VISIBLE);
      card.subtitleView.setText(note);
    } else {
      card.subtitleView.setVisibility(View.GONE);
    }
    card.originView.setText(originAirport);
    // Content descriptions wrap the airport name in a localized sentence for screen readers.
    card.originView.setContentDescription(
        card.getContext().getString(Strings.origin_description, originAirport));
    card.destinationView.setText(destinationAirport);
    card.destinationView.setContentDescription(
        card.getContext().getString(Strings.destination_description, destinationAirport));

    // Status and icon
    switch (flight.getStatusCode()) {
      // Codes 1 and 2 share the first background and icon and differ only in their text; codes 3
      // and 4 share the second pair.
      case 1:
        card.statusView.setText(Strings.first_status_text);
        card.statusView.setBackgroundResource(Drawables.first_status_background);
        card.statusRow.setVisibility(View.VISIBLE);
        card.setIcon(Drawables.first_status_icon);
        break;
      case 2:
        card.statusView.setText(Strings.second_status_text);
        card.statusView.setBackgroundResource(Drawables.first_status_background);
        card.statusRow.setVisibility(View.VISIBLE);
        card.setIcon(Drawables.first_status_icon);
        break;
      case 3:
        card.statusView.setText(Strings.third_status_text);
        card.statusView.setBackgroundResource(Drawables.second_status_background);
        card.statusRow.setVisibility(View.VISIBLE);
        card.setIcon(Drawables.second_status_icon);
        break;
      case 4:
        card.statusView.setText(Strings.fourth_status_text);
        card.statusView.setBackgroundResource(Drawables.second_status_background);
        card.statusRow.setVisibility(View.VISIBLE);
        card.setIcon(Drawables.second_status_icon);
        break;
      // Any other code, including 0 or a negative value, takes this branch, which undoes a status
      // left by an earlier bind.
      default:
        // Reset the status views to their defaults.
        card.reset();
    }

    // Duration
    long durationMillis = 0L;
    // Duration needs both times, and otherwise stays 0. For a departure at 10:00 and an arrival at
    // 12:30, the difference is 9,000,000 ms, which formatDuration turns into text.
    if (flight.status.hasDepartureTime() && flight.status.hasArrivalTime()) {
      long departureMillis = flight.status.getDepartureTime().getMillis();
      long arrivalMillis = flight.status.getArrivalTime().getMillis();
      durationMillis = arrivalMillis - departureMillis;
    }

    // Zero or negative durations, from missing times or an arrival not after the departure, hide
    // the row.
    if (durationMillis <= 0L) {
      card.durationRow.setVisibility(View.GONE);
    } else {
      card.durationRow.setVisibility(View.VISIBLE);
      card.durationView.setText(DateTimeFormatter.formatDuration(durationMillis));
    }

    List<LabelPair> segments = new ArrayList<>();
    // Each proto member becomes one LabelPair whose primary and secondary strings fill one segment
    // row.
    for (ProtoMember entry : flight.proto.members) {
      Preconditions.checkNotNull(entry);
      Preconditions.checkArgument(entry instanceof ProtoMember);
      segments.add(new LabelPair(entry));
    }
    // Old rows are cleared first, so rows from an earlier bind don't pile up.
    card.segmentsContainer.removeAllViews();
    if (segments.isEmpty()) {
      card.segmentsContainer.setVisibility(View.GONE);
    } else {
      card.segmentsContainer.setVisibility(View.VISIBLE);
    }
    LayoutInflater inflater = LayoutInflater.from(card.getContext());
    for (LabelPair pair : segments) {
      // Inflating against the card without attaching yields layout params; the row is then added
      // to the segments container with them.
      View view = inflater.inflate(Layouts.segment_row, card, false);
      ((TextView)view.findViewById(ViewIds.segment_primary)).setText(pair.primary);
      ((TextView)view.findViewById(ViewIds.segment_secondary)).setText(pair.secondary);
      card.segmentsContainer.addView(view, view.getLayoutParams());
    }

    // Confirmation codes
    String[] codes = (String[]) ObjectUtils.coalesce(flight.proto.stringNames,
        new String[0]);
    // An empty codes array hides the confirmation codes view.
    if (codes.length == 0) {
      card.confirmationCodes.setVisibility(View.GONE);
    } else {
      final ConfirmationCodesView view = card.confirmationCodes;
      view.setVisibility(View.VISIBLE);
      LayoutInflater inflater2 = LayoutInflater.from(view.getContext());
      // The first code always goes into firstView's container, which is cleared first. With codes
      // AB1 and CD2, firstView shows AB1, secondView lists both AB1 and CD2, and the view becomes
      // clickable with codeImage visible.
      ViewGroup codeContainer = (ViewGroup) view.firstView.findViewById(ViewIds.code_container);
      codeContainer.removeAllViews();
      View codeView = inflater2.inflate(Layouts.confirmation_code_item, view, false);
      ((TextView) codeView.findViewById(ViewIds.code_text)).setText(codes[0]);
      codeContainer.addView(codeView, codeView.getLayoutParams());
      // A single code needs no second list, so the image is hidden and clicks are disabled.
      if (codes.length == 1) {
        view.codeImage.setVisibility(View.GONE);
        view.setClickable(false);
      } else {
        view.codeImage.setVisibility(View.VISIBLE);
        view.setClickable(true);
        ViewGroup codeContainer2 =
            (ViewGroup) view.secondView.findViewById(ViewIds.code_container);
        codeContainer2.removeAllViews();
        for (String code : codes) {
          codeView = inflater2.inflate(Layouts.confirmation_code_item, view, false);
          TextView tv = (TextView) codeView.findViewById(ViewIds.code_text);
          tv.setText(code);
          tv.setContentDescription(code);
          codeContainer2.addView(codeView, codeView.getLayoutParams());
        }
      }
    }

    // Departure and arrival labels.
    String primaryDeparture = TextUtils.isEmpty(flight.status.getDepartureName()) ?
        flight.status.getDepartureCode() :
        flight.status.getDepartureName();
    // Each label prefers the name and falls back to the code when the name is null or empty; the
    // arrival labels below follow the same rule.
    String secondaryDeparture = TextUtils.isEmpty(flight.status.getDepartureSecondaryName()) ?
        flight.status.getDepartureSecondaryCode() :
        flight.status.getDepartureSecondaryName();

    // The estimated time is passed as null when the status has none, and the status code is passed
    // along with the scheduled time.
    card.departureTimes.bindFlight(
        Timestamp.of(flight.status.getDepartureTime()),
        flight.status.hasEstimatedDeparture()
            ? Timestamp.of(flight.status.getEstimatedDeparture())
            : null,
        flight.getStatusCode(),
        locale);
    card.departureTimes.setPrimaryLabel(primaryDeparture);
    card.departureTimes.setSecondaryLabel(secondaryDeparture);

    String primaryArrival = TextUtils.isEmpty(flight.status.getArrivalPrimaryName()) ?
        flight.status.getArrivalPrimaryCode() :
        flight.status.getArrivalPrimaryName();
    String secondaryArrival = TextUtils.isEmpty(flight.status.getArrivalSecondaryName()) ?
        flight.status.getArrivalSecondaryCode() :
        flight.status.getArrivalSecondaryName();

    card.arrivalTimes.bindFlight(
        Timestamp.of(flight.status.getArrivalTime()),
        flight.status.hasEstimatedArrival()
            ? Timestamp.of(flight.status.getEstimatedArrival())
            : null,
        flight.getStatusCode(),
        locale);
    card.arrivalTimes.setPrimaryLabel(primaryArrival);
    card.arrivalTimes.setSecondaryLabel(secondaryArrival);
  }
}
