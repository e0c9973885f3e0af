package com.google.android.apps.travel.onthego.libs.model;

import com.google.android.apps.travel.onthego.libs.utils.TimeUtil;
import com.google.protobuf.nano.MessageNano;
import com.google.travel.onthego.proto.nano.CompactTrip;

/**
 * Wrapper class for any CompactTrip.CarRentalReservation proto. Add high-level methods to access
 * the data.
 */
public final class CarRentalReservation extends Element {

  public final CompactTrip.CarRentalReservation reservation;
  public final CompactTrip.CarRentalReservationItem item;
  public final Location location;

  /**
   * Dereferences rentalItem unconditionally, and emailReference must be a non-null array because
   * setEmailReferences reads its length.
   */
  private CarRentalReservation(CompactTrip.CarRentalReservation reservation) {
    this.reservation = reservation;
    this.item = reservation.rentalItem;
    this.location = Location.from(reservation.rentalItem.pickupLocation);
    setEmailReferences(reservation.emailReference);
  }

  /**
   * Returns the display name of the car rental provider (e.g; Avis, Hertz or Alamo) or an empty
   * string if this information is missing.
   */
  public String getProvider() {
    // A missing provider gives "" while a present provider's displayName is returned as is.
    return reservation.provider == null ? "" : reservation.provider.displayName;
  }

  /**
   * Returns the pickup address lines as an array.
   */
  public String[] getPickUpAddressLines() {
    // Gives an empty array when the pickup location or its lines are missing; otherwise returns
    // the proto's own array, not a copy.
    return item.pickupLocation == null || item.pickupLocation.addressLine == null
        ? new String[0]
        : item.pickupLocation.addressLine;
  }

  /**
   * Returns the expected duration of this rental in days.
   */
  public int getDuration() throws IllegalArgumentException {
    // Both ends are civil times, each shifted by its own UTC offset, so the day count follows
    // local wall-clock dates.
    return TimeUtil.getDiffInDays(
        CivilTime.from(item.pickupTime).civilMillis, CivilTime.from(item.returnTime).civilMillis);
  }

  /**
   * Returns the pick-up time as {@link CivilTime}.
   */
  public CivilTime getPickUpCivilTime() {
    return CivilTime.from(reservation.rentalItem.pickupTime);
  }

  /**
   * Returns the drop-off time as {@link CivilTime}.
   */
  public CivilTime getDropOffCivilTime() {
    return CivilTime.from(reservation.rentalItem.returnTime);
  }

  /**
   * Creates a new {@link CarRentalReservation} from a proto.
   */
  public static CarRentalReservation fromProto(MessageNano proto) {
    // Throws ClassCastException if the message is not a CompactTrip.CarRentalReservation.
    return new CarRentalReservation((CompactTrip.CarRentalReservation) proto);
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
