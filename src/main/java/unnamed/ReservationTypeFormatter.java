/*
 * Maps reservation type codes to localized labels and builds a short description for a map item
 * according to its kind, logging a warning and returning an empty string for unknown codes.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Preconditions;

/** Returns text description for reservation type. */
public final class ReservationTypeFormatter {
  public final Context context;

  public ReservationTypeFormatter(Context context) {
    this.context = Preconditions.checkNotNull(context);
  }

  public final String getTypeLabel(int reservationType) {
    // Code 3 and any code outside 1 to 8 have no label and fall through to the default.
    switch (reservationType) {
      case 1:
        return this.context.getString(StringIds.reservationTypeLabel1);
      case 2:
        return this.context.getString(StringIds.reservationTypeLabel2);
      case 4:
        return this.context.getString(StringIds.reservationTypeLabel4);
      case 5:
        return this.context.getString(StringIds.reservationTypeLabel5);
      case 6:
        return this.context.getString(StringIds.reservationTypeLabel6);
      case 7:
        return this.context.getString(StringIds.reservationTypeLabel7);
      case 8:
        return this.context.getString(StringIds.reservationTypeLabel8);
      default:
        // A capacity of 37 fits the 26-character prefix plus the longest int text, "-2147483648",
        // at 11 characters.
        Logger.warn(new StringBuilder(37).append("Invalid reservation type: ").append(reservationType).toString());
        return "";
    }
  }

  public final String getReservationDescription(MapItem reservationItem) {
    // Each kind is cast to its concrete type, so an item whose kind does not match its class
    // throws a ClassCastException.
    switch (reservationItem.getKind()) {
      case 1:
        TransitStepItem transitStepItem = (TransitStepItem) reservationItem;
        return this.context.getString(StringIds.reservationDescriptionFormat, transitStepItem.getLabel());
      case 2:
        FlightItinerary flightItem = (FlightItinerary) reservationItem;
        String terminal = flightItem.getTerminal();
        String gate = flightItem.getGate();
        // Both parts must be non-empty: terminal "B" and gate "22" give "B - 22", while an empty
        // gate gives "".
        if (terminal.isEmpty() || gate.isEmpty()) {
          return "";
        } else {
          // The capacity adds 3 for the " - " separator.
          return new StringBuilder(3 + String.valueOf(terminal).length() + String.valueOf(gate).length()).append(terminal).append(" - ").append(gate).toString();
        }
      case 4:
        return ((HotelItinerary) reservationItem).getCode();
      case 5:
        return ((TransitStopItem) reservationItem).getName();
      case 6:
      // Kinds 6 and 7 share the route name-and-description format.
      case 7:
        RouteItem routeItem = (RouteItem) reservationItem;
        return this.context.getString(StringIds.reservationNameAndDescriptionFormat, routeItem.getName(), routeItem.getDescription());
      case 8:
        // Kind 8 returns the same text as type label 8.
        return this.context.getString(StringIds.reservationTypeLabel8);
      default:
        Logger.warn(new StringBuilder(37).append("Invalid reservation type: ").append(reservationItem.getKind()).toString());
        return "";
    }
  }
}
