/*
 * Builds one itinerary day card: a header with the day's date, then one row per event placed in
 * the card's events container. Each row is inflated from the same layout, and the event type
 * decides how the reservation is parsed and which title, detail text and icon the row gets.
 * Clicking a row opens ItineraryEventActivity for that event. The constructor finds the header and
 * events views once and fails fast if either is missing. present() clears and rebuilds the rows on
 * every call, so one presenter can be rebound to another day.
 */
package com.google.android.apps.travel.onthego.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.activities.ItineraryEventActivity;
import com.google.android.apps.travel.onthego.libs.model.CarRentalReservation;
import com.google.android.apps.travel.onthego.libs.model.FlightLegReservation;
import com.google.android.apps.travel.onthego.libs.model.HotelReservation;
import com.google.android.apps.travel.onthego.libs.model.ItineraryDay;
import com.google.android.apps.travel.onthego.libs.model.ItineraryEvent;
import com.google.android.apps.travel.onthego.libs.model.RestaurantReservation;
import com.google.android.apps.travel.onthego.libs.utils.DateTimeFormatUtils;
import com.google.android.apps.travel.onthego.libs.utils.L;
import com.google.android.libraries.stitch.util.Preconditions;

import java.util.Locale;

public final class ItineraryDayPresenter extends AbstractItemPresenter {
    private final Context context;
    private final ViewGroup dayCardView;
    private final ViewGroup eventsView;
    private final TextView headerView;
    /**
     * Read once in the constructor from the resource configuration and used only to format flight
     * departure times.
     */
    private final Locale locale;

    /**
     * Holds the row's displayed title and its event, so a click alone has everything needed to
     * open the detail screen. For flights the title may be empty.
     */
    private static final class ItineraryEventOnClickListener implements View.OnClickListener {
        private final ItineraryEvent event;
        private final String title;

        public ItineraryEventOnClickListener(String title, ItineraryEvent event) {
            this.event = event;
            this.title = title;
        }

        public final void onClick(View view) {
            // The event is identified by trip id, element type and generated id, with the shown
            // title alongside. The receiving screen must read these same keys.
            Bundle bundle = new Bundle();
            bundle.putString("trip_id", this.event.tripId);
            bundle.putString("element_title", this.title);
            bundle.putInt("element_type", this.event.type);
            bundle.putInt("element_generated_id", this.event.generatedId);
            // The clicked view's context is used, so the activity starts from whatever context
            // hosts the row.
            Intent intent = new Intent(view.getContext(), ItineraryEventActivity.class);
            intent.putExtras(bundle);
            view.getContext().startActivity(intent);
        }
    }

    public final View getView() {
        return this.dayCardView;
    }

    /**
     * The item must be an ItineraryDay, otherwise the cast throws. removeAllViews() runs first so
     * that presenting twice does not stack a second set of rows.
     */
    public final void present(Object item) {
        ItineraryDay itineraryDay = (ItineraryDay) item;
        this.eventsView.removeAllViews();
        // The header is formatted from dateInMillis by DateTimeFormatUtils.formatDateAsUTC.
        this.headerView.setText(DateTimeFormatUtils.formatDateAsUTC(this.context, itineraryDay.dateInMillis));
        // Counts every event handled, supported or not, so the divider check below can compare it
        // with events.size().
        int i = 0;
        for (ItineraryEvent itineraryEvent : itineraryDay.events) {
            // Inflated against the card with attachToRoot false, so layout params resolve but the
            // row is not attached. The switch adds it to eventsView itself, and only for supported
            // types.
            View eventView = LayoutInflater.from(this.dayCardView.getContext()).inflate(R.layout.itinerary_event, this.dayCardView, false);
            View divider = eventView.findViewById(R.id.itinerary_divider);
            switch (itineraryEvent.type) {
                case 1:
                    // The car rental is decoded from the event's nano message. Its title comes
                    // from a format resource filled with the provider, and its detail is the
                    // pick-up address lines joined with ", ".
                    CarRentalReservation carRental = CarRentalReservation.fromProto(itineraryEvent.messageNano);
                    TextView carNameView = (TextView) eventView.findViewById(R.id.event_name);
                    TextView carDetailView = (TextView) eventView.findViewById(R.id.event_detail);
                    ImageView carIconView = (ImageView) eventView.findViewById(R.id.event_icon);
                    String carTitle = this.context.getResources().getString(R.string.car_rental_title_format, carRental.getProvider());
                    carNameView.setText(carTitle);
                    carDetailView.setText(TextUtils.join(", ", carRental.getPickUpAddressLines()));
                    carIconView.setImageResource(R.drawable.quantum_ic_directions_car_grey600_24);
                    eventView.setOnClickListener(new ItineraryEventOnClickListener(carTitle, itineraryEvent));
                    // Each row is added with the day card's own layout params.
                    this.eventsView.addView(eventView, this.dayCardView.getLayoutParams());
                    break;
                case 2:
                    FlightLegReservation flightLeg = FlightLegReservation.fromProto(itineraryEvent.messageNano);
                    TextView flightNameView = (TextView) eventView.findViewById(R.id.event_name);
                    TextView flightDetailView = (TextView) eventView.findViewById(R.id.event_detail);
                    ImageView flightIconView = (ImageView) eventView.findViewById(R.id.event_icon);
                    // A missing departure airport or city becomes "", as does the arrival city
                    // below. That lets the next check treat "unknown" as empty.
                    String flightTitle = flightLeg.flight.departureAirport != null ? flightLeg.flight.departureAirport.servesCity : null;
                    if (flightTitle == null) {
                        flightTitle = "";
                    }
                    String arrivalCity = flightLeg.flight.arrivalAirport != null ? flightLeg.flight.arrivalAirport.servesCity : null;
                    if (arrivalCity == null) {
                        arrivalCity = "";
                    }
                    // The title is "departure - arrival", or empty unless both cities are known.
                    if (flightTitle.isEmpty() || arrivalCity.isEmpty()) {
                        flightTitle = "";
                    } else {
                        String separator = " - ";
                        // The capacity is both lengths plus 3 for " - ". For example, departure
                        // "Paris" and arrival "Rome" give the title "Paris - Rome".
                        flightTitle = new StringBuilder(String.valueOf(flightTitle).length() + 3 + String.valueOf(arrivalCity).length()).append(flightTitle).append(separator).append(arrivalCity).toString();
                    }
                    flightNameView.setText(flightTitle);
                    // The detail line fills a format resource with the carrier and flight number
                    // line, plus the departure civil time formatted in the device locale.
                    flightDetailView.setText(this.context.getResources().getString(R.string.itinerary_flight_detail_format, new Object[]{flightLeg.getCarrierAndFlightNumberLine(), DateTimeFormatUtils.formatTimeAsUTC(this.locale, flightLeg.getDepartureCivilTime().civilMillis)}));
                    flightIconView.setImageResource(R.drawable.quantum_ic_flight_grey600_24);
                    eventView.setOnClickListener(new ItineraryEventOnClickListener(flightTitle, itineraryEvent));
                    this.eventsView.addView(eventView, this.dayCardView.getLayoutParams());
                    break;
                case 4:
                    // Hotel rows use the hotel name as title and click title, and the joined
                    // address lines as detail.
                    HotelReservation hotel = HotelReservation.fromProto(itineraryEvent.messageNano);
                    String hotelName = hotel.getHotelName();
                    TextView hotelNameView = (TextView) eventView.findViewById(R.id.event_name);
                    TextView hotelDetailView = (TextView) eventView.findViewById(R.id.event_detail);
                    ImageView hotelIconView = (ImageView) eventView.findViewById(R.id.event_icon);
                    hotelNameView.setText(hotelName);
                    hotelDetailView.setText(TextUtils.join(", ", hotel.getAddressLines()));
                    hotelIconView.setImageResource(R.drawable.quantum_ic_hotel_grey600_24);
                    eventView.setOnClickListener(new ItineraryEventOnClickListener(hotelName, itineraryEvent));
                    this.eventsView.addView(eventView, this.dayCardView.getLayoutParams());
                    break;
                case 5:
                    // Restaurant rows follow the same pattern as hotels, using the restaurant name
                    // and address lines.
                    RestaurantReservation restaurant = RestaurantReservation.fromProto(itineraryEvent.messageNano);
                    TextView restaurantNameView = (TextView) eventView.findViewById(R.id.event_name);
                    TextView restaurantDetailView = (TextView) eventView.findViewById(R.id.event_detail);
                    ImageView restaurantIconView = (ImageView) eventView.findViewById(R.id.event_icon);
                    String restaurantName = restaurant.getRestaurantName();
                    restaurantNameView.setText(restaurantName);
                    restaurantDetailView.setText(TextUtils.join(", ", restaurant.getAddressLines()));
                    restaurantIconView.setImageResource(R.drawable.quantum_ic_restaurant_menu_grey600_24);
                    eventView.setOnClickListener(new ItineraryEventOnClickListener(restaurantName, itineraryEvent));
                    this.eventsView.addView(eventView, this.dayCardView.getLayoutParams());
                    break;
                default:
                    // An unknown type is only logged. Its inflated row is never added, yet it
                    // still counts toward i.
                    L.e("Unsupported element type. This shouldn't have happened.");
                    break;
            }
            i++;
            // No divider after the last event of the day.
            if (i == itineraryDay.events.size()) {
                // 8 is View.GONE. With three events, i reaches 3 on the third one, so only that
                // row's divider is hidden.
                divider.setVisibility(8);
            }
        }
    }

    public ItineraryDayPresenter(ViewGroup dayCardView) {
        super(dayCardView.getContext());
        this.context = dayCardView.getContext();
        this.locale = this.context.getResources().getConfiguration().locale;
        this.dayCardView = dayCardView;
        // checkNotNull throws at construction if the card layout lacks day_header or events,
        // rather than failing later in present().
        this.headerView = Preconditions.checkNotNull((TextView) dayCardView.findViewById(R.id.day_header));
        this.eventsView = Preconditions.checkNotNull((ViewGroup) dayCardView.findViewById(R.id.events));
    }
}
