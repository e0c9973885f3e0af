package com.google.android.apps.travel.onthego.libs.model;

import com.google.android.apps.travel.onthego.libs.utils.ObjectUtils;
import com.google.android.apps.travel.onthego.libs.utils.TimeUtil;
import com.google.protobuf.nano.MessageNano;
import com.google.travel.onthego.proto.nano.CompactTrip;

/**
 * Wrapper class for any CompactTrip.HotelReservation proto.
 */
public final class HotelReservation extends Element {

  public final CompactTrip.HotelReservation reservation;
  public final Location location;

  /**
   * reservation.hotel and emailReference must be non-null.
   */
  private HotelReservation(CompactTrip.HotelReservation reservation) {
    this.reservation = reservation;
    this.location = Location.from(reservation.hotel.location);
    setEmailReferences(reservation.emailReference);
  }

  /**
   * Returns the hotel's name or an empty string if this information is missing.
   */
  public String getHotelName() {
    // A missing name gives "".
    return ObjectUtils.firstNonNull(reservation.hotel.name, "");
  }

  /**
   * Returns the hotel's address lines or an empty array if this information is missing.
   */
  public String[] getAddressLines() {
    // Gives an empty array when the location or its lines are missing; otherwise returns the
    // proto's own array.
    return reservation.hotel.location == null || reservation.hotel.location.addressLine == null
        ? new String[0]
        : reservation.hotel.location.addressLine;
  }

  /**
   * Returns the hotel's phone number.
   */
  public String getPhoneNumber() {
    // A missing location or phone number gives "-" instead of "".
    return reservation.hotel.location == null
        || reservation.hotel.location.formattedPhoneNumber == null
        ? "-"
        : reservation.hotel.location.formattedPhoneNumber;
  }

  /**
   * Returns the stay duration as the number of nights it'll take for this reservation.
   */
  public int getDuration()  {
    // Nights are counted between civil times, so each end's own UTC offset applies.
    return TimeUtil.getNumberOfNightsBetween(
        getCheckinCivilTime().civilMillis, getCheckoutCivilTime().civilMillis);
  }

  /**
   * Returns the check-in time as {@link CivilTime}.
   */
  public CivilTime getCheckinCivilTime() {
    return CivilTime.from(reservation.checkinTime);
  }

  /**
   * Returns the check-out time as {@link CivilTime}.
   */
  public CivilTime getCheckoutCivilTime() {
    return CivilTime.from(reservation.checkoutTime);
  }

  /**
   * Creates a new {@link HotelReservation} from a proto.
   */
  public static HotelReservation fromProto(MessageNano proto) {
    // Throws ClassCastException if the message is not a CompactTrip.HotelReservation.
    return new HotelReservation((CompactTrip.HotelReservation) proto);
  }

  @Override
  public Location getLocation() {
    return location;
  }

  @Override
  public boolean hasLocation() {
    return location != null;
  }
}
