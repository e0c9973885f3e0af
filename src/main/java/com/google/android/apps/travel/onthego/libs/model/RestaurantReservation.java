/*
 * Wraps a restaurant reservation proto as a trip Element, exposing restaurant name, booking time,
 * address lines, phone number and location with fallbacks for absent fields. fromProto is the only
 * way in: it casts a generic nano message, and the private constructor caches the restaurant and
 * its converted Location and registers the reservation's email references with the Element base.
 */
package com.google.android.apps.travel.onthego.libs.model;

import com.google.android.apps.travel.onthego.libs.utils.ObjectUtils;
import com.google.protobuf.nano.MessageNano;
import com.google.travel.onthego.proto.nano.CompactTrip;

public final class RestaurantReservation extends Element {
    public final Location location;
    public final CompactTrip.RestaurantReservation reservation;
    private final CompactTrip.Restaurant restaurant;

    private RestaurantReservation(final CompactTrip.RestaurantReservation reservation) {
        this.reservation = reservation;
        // Reads reservation.restaurant without a null check, so the proto must carry a restaurant.
        restaurant = reservation.restaurant;
        location = Location.from(reservation.restaurant.location);
        super.setEmailReferences(reservation.emailReference);
    }

    public final String getRestaurantName() {
        return ObjectUtils.firstNonNull(restaurant.name, "");
    }

    public final CivilTime getBookingCivilTime() {
        return reservation.time == null ? null : CivilTime.from(reservation.time);
    }

    public final String[] getAddressLines() {
        // Returns an empty array rather than null when the location or its address lines are
        // missing, so callers can iterate directly.
        return restaurant.location == null || restaurant.location.addressLine == null
            ? new String[]{} : restaurant.location.addressLine;
    }

    public final String getPhoneNumber() {
        // Uses "-" as the placeholder when there is no location or no formatted number.
        return restaurant.location == null || restaurant.location.formattedPhoneNumber == null
            ? "-"
            : restaurant.location.formattedPhoneNumber;

    }

    public static RestaurantReservation fromProto(MessageNano messageNano) {
        // The cast throws ClassCastException for any message that isn't a
        // CompactTrip.RestaurantReservation.
        return new RestaurantReservation((CompactTrip.RestaurantReservation) messageNano);
    }

    @Override
    public final boolean hasLocation() {
        // True whenever Location.from gave a non-null value in the constructor.
        return location != null;
    }

    @Override
    public final Location getLocation() {
        return location;
    }
}
