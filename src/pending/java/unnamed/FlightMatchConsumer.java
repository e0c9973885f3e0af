package unnamed;

import com.google.android.apps.travel.onthego.activities.ReservationEditFlightActivity;

import java.util.List;
import java.util.Locale;

/**
 * Fills the flight form from a lookup result, but only when exactly one flight matched.
 */
public final class FlightMatchConsumer implements Consumer {
   public final ReservationEditFlightActivity activity;

   public FlightMatchConsumer(ReservationEditFlightActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object result) {
      ReservationEditFlightActivity activity = this.activity;
      List matches = (List)result;
      // Zero or several matches leave every field as it is.
      if (matches.size() != 1) {
         Logger.d("No exact flight match found.");
      } else {
         // Stays true only while the fields below are set from the match, and is cleared before
         // the sections update.
         activity.matching = true;
         ProtoLocation match = (ProtoLocation)matches.get(0);
         // Each field is overwritten only if the user has not edited it.
         if (!activity.originEdited) {
            activity.setOrigin(match.origin.getName(), match.origin.getAddress(), match.origin.hasLocation()?match.origin.getLocation().toLatLng():null);
         }

         if (!activity.destinationEdited) {
            activity.setDestination(match.destination.getName(), match.destination.getAddress(), match.destination.hasLocation()?match.destination.getLocation().toLatLng():null);
         }

         if (!activity.airlineEdited) {
            activity.setAirline(match.flight.airline.getName(), match.flight.airline.getCode());
         }

         if (!activity.numberEdited) {
            // Uses the device's default locale, so the digits follow that locale.
            activity.flightNumberEdit.setText(String.format(Locale.getDefault(), "%d", new Object[]{Integer.valueOf(match.flight.number)}));
         }

         if (!activity.departureEdited) {
            // A missing window start is passed as 0.
            long depTime = TimeUtils.toMillis(match.times.getDepartureTime());
            activity.departureWindow.setStart(TimeUtils.withTimeOf(depTime, activity.departureWindow.start != null ? activity.departureWindow.start.longValue() : 0L));
         }

         if (!activity.departureEndEdited) {
            long time = TimeUtils.toMillis(match.times.getDepartureTime());
            activity.departureWindow.setStart(TimeUtils.withTimeOf(activity.departureWindow.start != null ? activity.departureWindow.start.longValue() : 0L, time));
         }

         if (!activity.arrivalEdited) {
            long time = TimeUtils.toMillis(match.times.getArrivalTime());
            activity.departureWindow.setEnd(TimeUtils.withTimeOf(activity.departureWindow.end != null ? activity.departureWindow.end.longValue() : 0L, time));
            activity.arrivalUpdated = true;
         }

         activity.matching = false;
         activity.matchFound = true;
         activity.updateSections();
         // A new search runs only when the user chose the departure.
         if (activity.departureEdited) {
            activity.searchFlight();
         }

      }
   }
}
