package com.google.android.apps.travel.onthego.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.libs.model.Passenger;

import java.util.List;

/** Custom view populated specifically with flight information. */
public final class FlightHeaderView extends FrameLayout {
  TextView titleView;
  TextView operatingCarrierView;
  TextView departureAirportCodeView;
  TextView arrivalAirportCodeView;
  View statusPanel;

  private TextView departsInText;

  TextView statusText;

  FlightTimesView departureTimeView;
  FlightTimesView arrivalTimeView;

  private ImageView planeIcon;

  private ConfirmationCodesView confirmationCodesView;

  TextView flightDurationView;

  private ViewGroup passengersView;

  public FlightHeaderView(Context context) {
    super(context);
    // Inflates with this FrameLayout as the root, so the findViewById calls below search the
    // inflated layout.
    inflate(getContext(), R.layout.itinerary_flight_header, this);
    titleView = (TextView) findViewById(R.id.flight_header_title);
    operatingCarrierView = (TextView) findViewById(R.id.flight_header_operating_carrier);
    departureAirportCodeView = (TextView) findViewById(R.id.flight_header_departure_airport_code);
    arrivalAirportCodeView = (TextView) findViewById(R.id.flight_header_arrival_airport_code);
    statusPanel = findViewById(R.id.flight_status);
    departsInText = (TextView) findViewById(R.id.flight_departs_in);
    statusText = (TextView) findViewById(R.id.flight_status_text);
    departureTimeView = (FlightTimesView) findViewById(R.id.flight_departure);
    arrivalTimeView = (FlightTimesView) findViewById(R.id.flight_arrival);
    planeIcon = (ImageView) findViewById(R.id.plane_icon);
    confirmationCodesView = (ConfirmationCodesView) findViewById(R.id.flight_confirmation_codes);
    flightDurationView = (TextView) findViewById(R.id.flight_duration);
    passengersView = (ViewGroup) findViewById(R.id.flight_passengers_container);

    // Starts with the status panel hidden, empty status text and the grey plane until a binder
    // sets a status.
    setUnknown();
  }

  /**
   * Populates and displays {@code confirmationCodes} in the {@code confirmationCodesView}. If no
   * code is provided, the view will go GONE. If there is at least one code provided, the first will
   * be displayed. If more than one code is provided, all of the codes are also added to the
   * expanded view.
   *
   * @param confirmationCodes one or more confirmation codes for display
   */
  public void setConfirmationCodes(String[] confirmationCodes) {
    // An empty array hides the whole view. The array itself must not be null;
    // FlightHeaderViewHolder passes an empty array in place of null.
    if (confirmationCodes.length == 0) {
      confirmationCodesView.setVisibility(View.GONE);
    } else {
      ConfirmationCodesView view = confirmationCodesView;
      view.setVisibility(View.VISIBLE);

      LayoutInflater inflater = LayoutInflater.from(view.getContext());

      ViewGroup firstContainer =
          (ViewGroup) view.firstView.findViewById(R.id.confirmation_codes_container);

      // Not attached here. The parent only supplies layout params, and the row is added to
      // firstContainer below.
      View confirmationCodeView = inflater.inflate(R.layout.confirmation_code_view, view, false);
      TextView confCode = (TextView) confirmationCodeView.findViewById(R.id.confirmation_code);
      confCode.setText(confirmationCodes[0]);

      // Rows from an earlier call are removed before the new row is added.
      firstContainer.removeAllViews();
      firstContainer.addView(confirmationCodeView, confirmationCodeView.getLayoutParams());

      // With a single code there is nothing to expand, so the toggle is hidden and clicks are
      // disabled.
      if (confirmationCodes.length == 1) {
        view.codeImage.setVisibility(View.GONE);
        view.setClickable(false);
      } else {
        ViewGroup secondContainer =
            (ViewGroup) view.secondView.findViewById(R.id.confirmation_codes_container);
        secondContainer.removeAllViews();
        view.codeImage.setVisibility(View.VISIBLE);
        view.setClickable(true);

        // The expanded list repeats every code, including the first one already shown in the
        // collapsed row.
        for (String confirmationCode : confirmationCodes) {
          View secondConfirmationCodeView =
              inflater.inflate(R.layout.confirmation_code_view, view, false);
          confCode = (TextView) secondConfirmationCodeView.findViewById(R.id.confirmation_code);
          confCode.setText(confirmationCode);
          confCode.setContentDescription(confirmationCode);
          secondContainer.addView(
              secondConfirmationCodeView, secondConfirmationCodeView.getLayoutParams());
        }
      }
    }
  }

  /**
   * Adds a row to the passengers container for each of the given passengers. The container goes
   * GONE when the list is empty.
   *
   * @param passengers passengers on flight
   */
  public void setPassengers(List<Passenger> passengers) {
    // An empty list hides the container and the loop adds nothing. A non-empty list shows the
    // container.
    if (passengers.isEmpty()) {
      passengersView.setVisibility(View.GONE);
    } else {
      passengersView.setVisibility(View.VISIBLE);
    }
    passengersView.removeAllViews();
    LayoutInflater inflater = LayoutInflater.from(getContext());
    for (Passenger passenger : passengers) {
      // Inflated against this view only for layout params, then added to passengersView.
      View passengerView = inflater.inflate(R.layout.flight_passenger_view, this, false);
      TextView passengerName = (TextView) passengerView.findViewById(R.id.flight_passenger_name);
      passengerName.setText(passenger.name);
      TextView passengerSeat = (TextView) passengerView.findViewById(R.id.flight_passenger_seat);
      passengerSeat.setText(passenger.seat);
      passengersView.addView(passengerView, passengerView.getLayoutParams());
    }
  }

  /** Status info not available, set to "unknown" state. */
  public void setUnknown() {
    statusPanel.setVisibility(View.GONE);
    // Clear the text and background so a status from an earlier bind does not remain.
    statusText.setText("");
    statusText.setBackground(null);
    setPlaneIcon(R.drawable.plane_grey);
  }

  void setPlaneIcon(int icon) {
    planeIcon.setImageResource(icon);
    // The resource id is kept as a tag because ImageView offers no way to read back which resource
    // it shows.
    planeIcon.setTag(Integer.valueOf(icon));
  }
}
