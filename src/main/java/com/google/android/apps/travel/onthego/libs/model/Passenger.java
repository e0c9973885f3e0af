package com.google.android.apps.travel.onthego.libs.model;

import com.google.travel.onthego.proto.nano.CompactTrip;

/**
 * Wraps the proto fields needed to display flight passenger information, using "-" for a
 * missing passenger name or seat number.
 */
public final class Passenger {

    public final String name;
    public final String seat;

    /**
     * Null and empty strings both become "-", so neither field is ever null or empty.
     */
    public Passenger(final CompactTrip.FlightPassengerInfo proto) {
        name = (proto.passengerName == null || proto.passengerName.isEmpty())
            ? "-"
            : proto.passengerName;
        seat = (proto.seatNumber == null || proto.seatNumber.isEmpty()) ? "-" : proto.seatNumber;
    }
}
