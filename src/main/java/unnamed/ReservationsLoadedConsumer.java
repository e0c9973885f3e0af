/*
 * Takes a loaded itinerary entry, stores its itinerary on the share activity and flattens it into
 * share rows for the presenter. The rows are a header row, then for each dated group a date row
 * followed by one row per supported item, and for an undated group a fixed header followed by its
 * places. Rows are built only when an itinerary is present; the presenter then shows either its
 * list or the loading view. Finally the activity either reveals its content and logs a display
 * event, or counts an empty share.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.apps.travel.onthego.activities.ShareReservationsActivity;

import java.util.ArrayList;
import java.util.List;

public final class ReservationsLoadedConsumer implements Consumer {
   public final ShareReservationsActivity activity;

   public ReservationsLoadedConsumer(ShareReservationsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object result) {
      ShareReservationsActivity activity = this.activity;
      // The itinerary is stored on the activity first, because the analytics call at the end reads
      // its label from there.
      activity.reservations = ((ItineraryEntry)result).itinerary;
      TripListPresenter presenter = activity.reservationsView;
      TripMessage tripData = activity.reservations;
      // With no itinerary, the rows and the presenter's views are left untouched and only the
      // final visibility check runs.
      if(tripData != null) {
         List rows = new ArrayList<>();
         // The header row carries the trip label, and empty strings fill the unused detail and tag
         // slots.
         rows.add(new ShareRow(ValueUtils.HEADER, tripData.label, "", ""));
         for (ItemList group : (List<ItemList>)new ItineraryBuilder(tripData).getDayItems()) {
            // Dated groups yield a formatted date row and then their items; groups that are
            // neither dated nor PlainList add nothing.
            if (group instanceof TimestampedList) {
               long timestamp = ((TimestampedList)group).timestamp;
               String date = DateTimeFormatter.formatDate(presenter.context, presenter.locale, timestamp);
               rows.add(new ShareRow(ValueUtils.DATE, date, "", ""));
               for (MapItem item : (List<MapItem>)group.items) {
                  // Kinds 1, 2, 4, 5, 6 and 7 become rows; kind 3 and every other kind are
                  // skipped.
                  switch (item.getKind()) {
                     case 1: {
                        TransitStepItem step = (TransitStepItem)item;
                        // The step label is wrapped in the stepFormat string, and the step's items
                        // are joined with ", " into the second field.
                        String label = presenter.context.getString(CommonStrings.stepFormat, step.getLabel());
                        String stops = TextUtils.join(", ", step.getItems());
                        rows.add(new ShareRow(ValueUtils.TRANSIT_STEP, label, stops, step.getTag()));
                        break;
                     }
                     case 2: {
                        FlightItinerary flight = (FlightItinerary)item;
                        String terminal = flight.getTerminal();
                        String gate = flight.getGate();
                        // Pre-sizes the builder, where 3 covers " - " and String.valueOf turns a
                        // null part into "null"; terminal "2" and gate "B7" give 1 + 3 + 2 = 6 and
                        // the title "2 - B7".
                        int length = String.valueOf(terminal).length() + 3 + String.valueOf(gate).length();
                        String title = new StringBuilder(length).append(terminal).append(" - ").append(gate).toString();
                        String gateLabel = flight.getGateLabel();
                        rows.add(new ShareRow(ValueUtils.FLIGHT, title, gateLabel, flight.getTag()));
                        break;
                     }
                     case 4: {
                        HotelItinerary hotel = (HotelItinerary)item;
                        // Falls back from entries to aliases to the plain detail, keeping the
                        // first that is non-empty; no entries and aliases [A, B] give "A, B".
                        String detail = TextUtils.join(", ", hotel.getEntries());
                        if (TextUtils.isEmpty(detail)) {
                           detail = TextUtils.join(", ", hotel.getAliases());
                           if (TextUtils.isEmpty(detail)) {
                              detail = hotel.getDetail();
                           }
                        }
                        rows.add(new ShareRow(ValueUtils.HOTEL, hotel.getCode(), detail, hotel.getTag()));
                        break;
                     }
                     case 5: {
                        TransitStopItem stop = (TransitStopItem)item;
                        String departures = TextUtils.join(", ", stop.getDepartures());
                        rows.add(new ShareRow(ValueUtils.TRANSIT_STOP, stop.getName(), departures, stop.getTag()));
                        break;
                     }
                     case 6:
                        // Kinds 6 and 7 share the presenter's route row builder and differ only in
                        // the row type.
                        rows.add(presenter.shareRow((RouteItem)item, ValueUtils.ROUTE));
                        break;
                     case 7:
                        rows.add(presenter.shareRow((RouteItem)item, ValueUtils.ROUTE_LINE));
                        break;
                     default:
                        break;
                  }
               }
            } else if (group instanceof PlainList) {
               // The undated group gets a fixed header in a DATE-type row, and only its kind 8
               // items, read as places, become rows.
               String header = presenter.context.getString(Strings.otherPlacesHeader);
               rows.add(new ShareRow(ValueUtils.DATE, header, "", ""));
               for (MapItem item : (List<MapItem>)group.items) {
                  if (item.getKind() == 8) {
                     String title = ((PlaceItem)item).title;
                     rows.add(new ShareRow(ValueUtils.PLACE, title, "", ""));
                  }
               }
            }
         }

         // The new rows replace the presenter's previous list outright.
         presenter.trips = rows;
         presenter.emptyView.setVisibility(8);
         // hasMultipleTrips chooses between the list and the loading view; a new adapter is built
         // each time rows are built.
         if(!presenter.hasMultipleTrips()) {
            presenter.recyclerView.setVisibility(8);
            presenter.loadingView.setVisibility(0);
         } else {
            presenter.selectedTrip = new MoodListAdapter(presenter.context, presenter.trips, tripData.name, presenter.listener);
            presenter.recyclerView.setAdapter(presenter.selectedTrip);
            presenter.loadingView.setVisibility(8);
            presenter.recyclerView.setVisibility(0);
         }
      }

      // Checked on the presenter even when no rows were built this time, so an earlier list still
      // counts.
      if(activity.reservationsView.hasMultipleTrips()) {
         activity.findViewById(ViewIds.reservationsContent).setVisibility(0);
         activity.analytics2.logEventWithLabel(activity.tripId, activity.reservations.label, AnalyticsEvent.TRIP_SHARING_DISPLAYED);
      } else {
         // The empty case is only counted; the content view is not touched.
         activity.analytics.incrementCounter("share_reservations_empty");
      }

   }
}
