/*
 * Receives a list of flight matches and, only when exactly one is found, copies its airports,
 * carrier, number and times into the flight edit activity. Each field is filled only if the user
 * has not edited it, so user input wins over the match. The restored flag is raised while the copy
 * runs and lowered after it, and the time offset is refreshed once at the end.
 */
package unnamed;

import com.google.android.apps.travel.onthego.activities.ReservationEditFlightActivity;

import java.util.List;
import java.util.Locale;

public final class FlightMatchConsumer implements Consumer {
   public final ReservationEditFlightActivity activity;

   public FlightMatchConsumer(ReservationEditFlightActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object result) {
      ReservationEditFlightActivity activity = this.activity;
      List matches = (List)result;
      // Zero matches and several matches are treated alike: nothing is copied.
      if (matches.size() != 1) {
         Logger.d("No exact flight match found.");
      } else {
         // restored is true only while the fields below are being filled; it is set back to false
         // at the end of this branch.
         activity.restored = true;
         ProtoLocation match = (ProtoLocation)matches.get(0);
         if (!activity.departureAirportEdited) {
            // The time zone id is passed as null when the airport carries no options.
            activity.setDepartureAirport(match.departureAirport.getTitle(), match.departureAirport.getDescription(), match.departureAirport.hasOptions()?match.departureAirport.getOptions().getTimeZoneId():null);
         }

         if (!activity.arrivalAirportEdited) {
            activity.setArrivalAirport(match.arrivalAirport.getTitle(), match.arrivalAirport.getDescription(), match.arrivalAirport.hasOptions()?match.arrivalAirport.getOptions().getTimeZoneId():null);
         }

         if (!activity.carrierEdited) {
            activity.setCarrier(match.flight.carrier.getVal(), match.flight.carrier.getKey());
         }

         if (!activity.flightNumberEdited) {
            // Formats the number with the default locale, so the digits follow that locale's
            // numbering.
            activity.flightNumberField.setText(String.format(Locale.getDefault(), "%d", new Object[]{Integer.valueOf(match.flight.number)}));
         }

         if (!activity.departureDateEdited) {
            // A missing start is treated as 0 ms. Order matters: the time step below reads the
            // start this step has just set.
            long depTime = TimeUtils.toMillis(match.times.getDeparture());
            activity.timeWindow.setStart(TimeUtils.withTimeOf(depTime, activity.timeWindow.start != null ? activity.timeWindow.start.longValue() : 0L));
         }

         if (!activity.departureTimeEdited) {
            long time = TimeUtils.toMillis(match.times.getDeparture());
            activity.timeWindow.setStart(TimeUtils.withTimeOf(activity.timeWindow.start != null ? activity.timeWindow.start.longValue() : 0L, time));
         }

         if (!activity.arrivalTimeEdited) {
            long time = TimeUtils.toMillis(match.times.getArrival());
            activity.timeWindow.setEnd(TimeUtils.withTimeOf(activity.timeWindow.end != null ? activity.timeWindow.end.longValue() : 0L, time));
            // Marks the offset as changed before refreshTimeOffset runs further down.
            activity.timeOffsetChanged = true;
         }

         activity.restored = false;
         activity.extraHidden = true;
         activity.refreshTimeOffset();
         // A new search follows only when the user had set the departure date themselves.
         if (activity.departureDateEdited) {
            activity.searchFlights();
         }

      }
   }
}
