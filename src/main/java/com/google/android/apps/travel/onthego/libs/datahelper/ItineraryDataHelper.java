/*
 * Turns a CompactTrip.Trip into itinerary events grouped by calendar day. The constructor walks
 * every trip element once. For each flight leg, hotel, car rental or restaurant reservation whose
 * required fields are present, it builds an ItineraryEvent and files it by date in itineraryDayMap
 * and by generatedId in itineraryEventMap. Incomplete items are only logged. Both maps are filled
 * before the constructor returns, and getTripLocations reads the id map afterwards.
 */
package com.google.android.apps.travel.onthego.libs.datahelper;

import com.google.android.apps.travel.onthego.libs.model.CivilTime;
import com.google.android.apps.travel.onthego.libs.model.Element;
import com.google.android.apps.travel.onthego.libs.model.ItineraryDay;
import com.google.android.apps.travel.onthego.libs.model.ItineraryEvent;
import com.google.android.apps.travel.onthego.libs.model.Location;
import com.google.android.apps.travel.onthego.libs.utils.L;
import com.google.android.apps.travel.onthego.libs.utils.TimeUtil;
import com.google.android.libraries.stitch.util.Preconditions;
import com.google.travel.onthego.proto.nano.CompactTrip;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Helper class for accessing data from the Itinerary protobuf.
 */
public final class ItineraryDataHelper {
    /**
     * LinkedHashMap keeps insertion order, so days appear in the order their first event was met
     * in trip.element, not sorted by date. Keys are the values returned by TimeUtil.getDateOnly.
     */
    public Map<Long, ItineraryDay> itineraryDayMap = new LinkedHashMap<>();
    /**
     * Keyed by generatedId. If two events share an id, the later put replaces the earlier one
     * here, while both remain in their day's list.
     */
    public Map<Integer, ItineraryEvent> itineraryEventMap = new LinkedHashMap<>();

    public final CompactTrip.Trip trip;

    public ItineraryDataHelper(CompactTrip.Trip trip) {
        // Rejects a null trip before addEventMetadata dereferences trip.element.
        Preconditions.checkNotNull(trip);
        this.trip = trip;

        addEventMetadata();
    }

    /**
     * Extract all event locations for this trip.
     */
    public List<Location> getTripLocations() {
        // A new list is built on each call, in itineraryEventMap order. Events with no element or
        // no location are skipped, so the list may be shorter than the event count, or empty.
        List<Location> locations = new ArrayList<>();

        for (ItineraryEvent event : itineraryEventMap.values()) {
            Element element = event.getElement();
            if (element != null &&
                    element.hasLocation()) {
                locations.add(element.getLocation());
            }
        }

        return locations;
    }

    /**
     * Loops through each trip element and add it to the itinerary event map.
     */
    private void addEventMetadata() {
        // The four reservation kinds are checked independently rather than with else-if. An
        // element carrying several kinds therefore yields one event per kind.
        for (CompactTrip.Trip.Element tripElement: trip.element) {
            if (tripElement.flightEvent != null) {
                CompactTrip.FlightLegReservation[] legEvents = tripElement.flightEvent.flightLeg;

                String tripId = trip.id;
                // A flight contributes one event per leg, each dated by that leg's departure day.
                // A leg missing its status or either time is logged and skipped, while the other
                // legs are still added.
                for (CompactTrip.FlightLegReservation legEvent : legEvents) {
                    if (legEvent != null &&
                            legEvent.flightLeg != null &&
                            legEvent.flightLeg.flightStatus != null &&
                            legEvent.flightLeg.flightStatus.departureTime != null &&
                            legEvent.flightLeg.flightStatus.arrivalTime != null) {
                        CivilTime departureTime = CivilTime.from(legEvent.flightLeg.flightStatus
                                .departureTime);
                        // event type 2: flight
                        addEvent(TimeUtil.getDateOnly(departureTime.civilMillis), new
                                ItineraryEvent(tripId, 2, legEvent));
                    } else {
                        L.e("Unable to add flight item to the itinerary list. " + legEvent);
                    }
                }
            }

            if (tripElement.hotelReservation != null) {
                CompactTrip.HotelReservation hotelReservation = tripElement.hotelReservation;
                String tripId = trip.id;

                // Checkout time must be present, but only the check-in day dates the event, so a
                // multi-night stay appears on one day only.
                if (hotelReservation.hotel != null &&
                        hotelReservation.checkinTime != null &&
                        hotelReservation.checkoutTime != null) {
                    CivilTime checkinTime = CivilTime.from(hotelReservation.checkinTime);
                    // event type 4: hotel
                    addEvent(TimeUtil.getDateOnly(checkinTime.civilMillis), new
                            ItineraryEvent(tripId, 4, hotelReservation));
                } else {
                    L.e("Unable to add hotel item to the itinerary list. " + hotelReservation);
                }
            }

            if (tripElement.carRentalReservation != null) {
                CompactTrip.CarRentalReservation carRentalReservation = tripElement.carRentalReservation;
                String tripId = trip.id;

                // Return time must be present, but the rental is listed only on its pickup day.
                if (carRentalReservation.rentalItem != null &&
                        carRentalReservation.rentalItem.pickupTime != null &&
                        carRentalReservation.rentalItem.returnTime != null) {
                    CivilTime pickupTime = CivilTime.from(carRentalReservation.rentalItem
                            .pickupTime);
                    // event type 1: car rental
                    addEvent(TimeUtil.getDateOnly(pickupTime.civilMillis), new ItineraryEvent
                            (tripId, 1, carRentalReservation));
                } else {
                    L.e("Unable to add car rental item to the itinerary list. " +
                            carRentalReservation);
                }
            }

            if (tripElement.restaurantReservation != null) {
                CompactTrip.RestaurantReservation restaurantReservation = tripElement.restaurantReservation;
                String tripId = trip.id;

                // Both the time and the restaurant must be present. The event goes on the day of
                // the reservation time.
                if (restaurantReservation.time != null &&
                        restaurantReservation.restaurant != null) {
                    CivilTime reservationTime = CivilTime.from(restaurantReservation.time);
                    // event type 5: restaurant
                    addEvent(TimeUtil.getDateOnly(reservationTime.civilMillis), new ItineraryEvent
                            (tripId, 5, restaurantReservation));
                } else {
                    L.e("Unable to add restaurant reservation to the itinerary list. " +
                            restaurantReservation);
                }
            }
        }
    }

    /**
     * Add the event to the corresponding date in the itineraryDayMap
     *
     * @param date  the date of the event
     * @param event the ItineraryEvent to add
     */
    private void addEvent(long date, ItineraryEvent event) {
        // A day entry is created on its first event, so days without events never appear in the
        // map.
        if (!itineraryDayMap.containsKey(date)) {
            itineraryDayMap.put(date, new ItineraryDay(date));
        }
        // Events are appended, so within a day they keep trip-element order, with flight legs in
        // array order.
        itineraryDayMap.get(date).events.add(event);

        // map the generated id to the event
        itineraryEventMap.put(event.generatedId, event);
    }
}
