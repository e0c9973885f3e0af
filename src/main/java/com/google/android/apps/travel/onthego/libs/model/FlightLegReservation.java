package com.google.android.apps.travel.onthego.libs.model;

import com.google.android.apps.travel.onthego.libs.utils.ObjectUtils;
import com.google.protobuf.nano.MessageNano;
import com.google.travel.onthego.proto.nano.CompactTrip;

/**
 * Wrapper class for any CompactTrip.FlightLegReservation proto.
 */
public final class FlightLegReservation extends Element implements Section {

  public final CompactTrip.Flight flight;
  public final CompactTrip.FlightLegReservation reservation;
  public final CompactTrip.FlightHeader header;
  public final CompactTrip.FlightStatus status;

  /**
   * flightLeg must be non-null; header and status are captured once here and are dereferenced by
   * the getters without checks.
   */
  private FlightLegReservation(CompactTrip.FlightLegReservation reservation) {
    this.reservation = reservation;
    this.flight = reservation.flightLeg;
    this.header = flight.flightHeader;
    this.status = flight.flightStatus;
    setEmailReferences(reservation.emailReference);
  }

  /**
   * Returns a wrapper object for a flight leg reservation.
   */
  public static FlightLegReservation fromProto(MessageNano proto) {
    return new FlightLegReservation((CompactTrip.FlightLegReservation) proto);
  }

  /**
   * Returns the company.carrier's name and the flight number for the air-plane.
   */
  public String getCarrierAndFlightNumberLine() {
    // Gives "" when the carrier or its name is missing; e.g. name "X" and number 42 give "X 42".
    return header.carrier == null || header.carrier.name == null
        ? ""
        : header.carrier.name + " " + Integer.toString(header.flightNumber);
  }

  /**
   * Returns an identifier describing the flight status.
   */
  public int getStatus() {
    int returnStatus;
    // Codes map 1→4, 2→3, 4→2 and 5→1; code 3 and any other code give 0.
    switch(status.statusCode) {
      case 1:
        returnStatus = 4;
        break;
      case 2:
        returnStatus = 3;
        break;
      case 4:
        returnStatus = 2;
        break;
      case 5:
        returnStatus = 1;
        break;
      default:
        returnStatus = 0;
        break;
    }
    return returnStatus;
  }

  /**
   * Returns the actual departure terminal as reported by the flight status feed.
   */
  public String getDepartureTerminalActual() {
    // A null or empty terminal becomes "".
    return firstNonEmpty(status.departureTerminalActual, "");
  }

  /**
   * Returns the actual departure gate as reported by the flight status feed.
   */
  public String getDepartureGateActual() {
    return firstNonEmpty(status.departureGateActual, "");
  }

  /**
   * Returns the actual arrival terminal as reported by the flight status feed.
   */
  public String getArrivalTerminalActual() {
    return firstNonEmpty(status.arrivalTerminalActual, "");
  }

  /**
   * Returns the actual arrival gate as reported by the flight status feed.
   */
  public String getArrivalGateActual() {
    return firstNonEmpty(status.arrivalGateActual, "");
  }

  /**
   * Returns the status departure time as {@link CivilTime}.
   */
  public CivilTime getDepartureCivilTime() {
    // status.departureTime must be non-null.
    return CivilTime.from(status.departureTime);
  }

  /**
   * Null and "" both give the fallback, e.g. firstNonEmpty("", "-") returns "-".
   */
  public static String firstNonEmpty(String value, String fallback) {
    String nonNull = ObjectUtils.firstNonNull(value, "");
    String end = nonNull.isEmpty() ? fallback : nonNull;
    return end;
  }

  @Override
  public Location getLocation() {
    // Always throws; hasLocation returns false so that callers can avoid this.
    throw new UnsupportedOperationException("Locations for flight reservations is not supported.");
  }

  @Override
  public boolean hasLocation() {
    return false;
  }

  @Override
  public int getType() {
    return 2;
  }

}
