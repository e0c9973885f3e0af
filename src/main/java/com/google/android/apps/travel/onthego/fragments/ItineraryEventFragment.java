/*
 * Shows the details of one itinerary event (car rental, flight leg, hotel or restaurant) as a
 * vertical list of sections. On resume it registers on the Otto bus and reads the trip off the
 * main thread from TripDataHelper. It then looks the event up by generatedId and hands it to a
 * ReservationReloadCallback, which builds a Section list for the event type and installs a new
 * ItinerarySectionAdapter. tripId and generatedId come from the arguments or saved state and must
 * be read in onActivityCreated before onResume uses them. Trip updates posted on the bus reload
 * the local copy, while pull-to-refresh and resume-time loads start a DownloadService trip update.
 */
package com.google.android.apps.travel.onthego.fragments;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.common.inject.DaggerActivity;
import com.google.android.apps.travel.onthego.R;
import com.google.android.apps.travel.onthego.libs.datahelper.ItineraryDataHelper;
import com.google.android.apps.travel.onthego.libs.datahelper.TripDataHelper;
import com.google.android.apps.travel.onthego.libs.image.ImageUtils;
import com.google.android.apps.travel.onthego.libs.logging.EventLogging;
import com.google.android.apps.travel.onthego.libs.maps.MapUtils;
import com.google.android.apps.travel.onthego.libs.model.CarRentalReservation;
import com.google.android.apps.travel.onthego.libs.model.Element;
import com.google.android.apps.travel.onthego.libs.model.FlightLegReservation;
import com.google.android.apps.travel.onthego.libs.model.ItineraryEvent;
import com.google.android.apps.travel.onthego.libs.model.RestaurantReservation;
import com.google.android.apps.travel.onthego.libs.model.Section;
import com.google.android.apps.travel.onthego.libs.service.DownloadService;
import com.google.android.apps.travel.onthego.libs.service.TripUpdatedEvent;
import com.google.android.apps.travel.onthego.libs.state.UserManager;
import com.google.android.apps.travel.onthego.libs.tasks.CancelableCallback;
import com.google.android.apps.travel.onthego.libs.tasks.WebLoginAuthenticatorTask;
import com.google.android.apps.travel.onthego.libs.utils.Callback;
import com.google.android.apps.travel.onthego.libs.utils.DateTimeFormatUtils;
import com.google.android.apps.travel.onthego.libs.utils.L;
import com.google.android.apps.travel.onthego.libs.utils.ObjectUtils;
import com.google.android.libraries.logging.ClientVe;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The fragment for a detailed itinerary event, such as flight, restaurant, hotel.
 */
public final class ItineraryEventFragment extends Fragment implements SwipeRefreshLayout
    .OnRefreshListener {

  /**
   * Gets a new ItinerarySectionAdapter each time an event is rendered; its vertical layout manager
   * is set once in onActivityCreated.
   */
  RecyclerView itineraryDetailsRecyclerView;

  /**
   * A {@link CancelableCallback} that receives the event loaded in the background.
   * Canceled when the fragment is paused. Re-created by reloadReservation, which runs when the
   * fragment is resumed.
   */
  CancelableCallback<ItineraryEvent> eventFetchingCallback;

  /**
   * True when the requested event was previously fetched.
   */
  boolean eventPreviouslyFetched;

  /**
   * The tripId to which relates the requested event.
   */
  String tripId;

  /**
   * Value of generatedId to which relates the requested event.
   */
  int generatedId;

  /**
   * Shown until the first event is rendered; the callback then hides it and reveals contentLayout.
   */
  View loadingLayout;
  View contentLayout;

  @Inject ImageUtils imageUtils;
  @Inject MapUtils mapUtils;
  @Inject TripDataHelper tripDataHelper;
  @Inject UserManager userManager;
  @Inject EventLogging eventLogger;

  /**
   * Registered in onResume and unregistered in onPause, so onTripChanged only runs while the
   * fragment is resumed.
   */
  @Inject Bus bus; // Bus subscribed to trip change events.
  @Inject
  Provider<WebLoginAuthenticatorTask> webAuthTaskProvider;

  /**
   * Its spinner is turned on by onRefresh and turned off only through resetRefreshing.
   */
  private SwipeRefreshLayout reservationSwipeContainer;
  private View rootView;

  public ItineraryEventFragment() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    // Kept because onActivityCreated looks up the child views here, and showInfo anchors its
    // snackbar to this view.
    rootView =  inflater.inflate(R.layout.itinerary_event_fragment, container, false);
    return rootView;
  }

  @Override
  public void onActivityCreated(final Bundle savedInstanceState) {
    // Injection comes right after the super call, and it must finish before onResume uses bus,
    // eventLogger and the data helpers.
    super.onActivityCreated(savedInstanceState);
    ((DaggerActivity) getActivity()).inject(this);

    reservationSwipeContainer =
        (SwipeRefreshLayout) rootView.findViewById(R.id.reservation_swipe_container);
    reservationSwipeContainer.setOnRefreshListener(this);
    itineraryDetailsRecyclerView =
        (RecyclerView) rootView.findViewById(R.id.itinerary_event_details_recycler_view);

    loadingLayout = rootView.findViewById(R.id.loading_layout);
    contentLayout = rootView.findViewById(R.id.content_layout);

    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
        LinearLayoutManager.VERTICAL, false);
    itineraryDetailsRecyclerView.setLayoutManager(layoutManager);

    // Retrieve the arguments.
    Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
    // Saved state takes precedence over the arguments. After recreation, the ids of the event last
    // rendered are used, and the callback may have replaced them with the event's own values.
    tripId = args.getString("trip_id");
    generatedId = args.getInt("element_generated_id");
  }

  @Override
  public void onResume() {
    super.onResume();
    // Registration comes before the reload, so any TripUpdatedEvent posted while that load or its
    // server refresh is running reaches onTripChanged.
    bus.register(this);
    reloadReservation(true);
    // Logs an impression on every resume, carrying only the trip id.
    eventLogger.logEvent(eventLogger.makeLogEvent(tripId, null, null, 0),
        ClientVe.getClientVeProtoForImpression(rootView));
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    String.format("Saving generatedId %s for tripId %s.", generatedId, tripId);
    // Uses the same keys as the fragment arguments, so onActivityCreated can read either bundle
    // the same way.
    outState.putInt("element_generated_id", generatedId);
    outState.putString("trip_id", tripId);
  }

  @Override
  public void onPause() {
    super.onPause();
    bus.unregister(this);
    // Null until the first onResume. Marking the current callback canceled is how a load still
    // running at pause time is dropped, and the next onResume creates a fresh callback.
    if (eventFetchingCallback != null) {
      eventFetchingCallback.canceled = true;
    }
  }

  /**
   * Called by the Otto event bus when the trip related to this event changes.
   */
  @Subscribe
  public void onTripChanged(TripUpdatedEvent event) {
    // tripId was set in onActivityCreated, so the call on it is made on a non-null value here;
    // updates for any other trip are ignored.
    if (!tripId.equals(event.tripId)) {
      // Some other trip has changed, so no need to reload.
      return;
    }
    // Passes false so the reload only re-reads the local trip; passing true would start another
    // server download on every update.
    if (event.tripContentChanged) {
      // Reload the event.
      reloadReservation(false);
    } else {
      // The trip was refreshed without content changes, so only the pull-to-refresh spinner needs
      // stopping.
      resetRefreshing();
    }
  }

  /**
   * Reads the trip off the main thread and looks up the event by generatedId. onPostExecute
   * delivers to the callback created for this load, so a canceled load never reaches a newer one.
   */
  private void reloadReservation(boolean shouldUpdateTripFromServer) {
    // Each load gets its own callback, and eventFetchingCallback points at the latest one, so
    // onPause cancels only the load in flight.
    final CancelableCallback<ItineraryEvent> callback = CancelableCallback.create(
        new ReservationReloadCallback(shouldUpdateTripFromServer));
    eventFetchingCallback = callback;
    // A raw AsyncTask: doInBackground runs on a worker thread, and onPostExecute runs back on the
    // main thread, where the views may be touched.
    new AsyncTask() {
      @Override
      protected ItineraryEvent doInBackground(Object[] objects) {
        ItineraryDataHelper itineraryDataHelper = new ItineraryDataHelper(
            tripDataHelper.getTrip(userManager.accountId, tripId));
        // Returns null when the trip holds no event with this generatedId, and the callback then
        // finishes the activity.
        return itineraryDataHelper.itineraryEventMap.get(generatedId);
      }

      @Override
      protected void onPostExecute(Object eventObj) {
        // The cast is needed because the task is untyped; the value is whatever doInBackground
        // returned.
        ItineraryEvent event = (ItineraryEvent) eventObj;

        // Deliver the event to the fetching callback.
        callback.onResponse(event);
      }
    }.execute(new String[0]);
  }

  /**
   * Built with true only for the load started in onResume. That flag decides whether a server
   * refresh follows the local render.
   */
  private final class ReservationReloadCallback implements Callback<ItineraryEvent> {
    private final boolean refreshTripFromServer;

    ReservationReloadCallback(boolean refreshTripFromServer) {
      this.refreshTripFromServer = refreshTripFromServer;
    }
    @Override
    public void onResponse(ItineraryEvent event) {

      // A null event means the lookup by generatedId found nothing, for example after the event
      // left the trip.
      if (event == null) {
        L.e("Requested event no longer exists.");
        getActivity().finish();
        return;
      }

      // If the event was already reloaded, skip.
      int newEventId = event.generatedId;
      // Example: on a second resume the lookup returns the same generatedId, so the list is not
      // rebuilt; only the spinner stops and, for resume loads, a server refresh starts. A
      // different id falls through to a full render plus a snackbar.
      if (eventPreviouslyFetched) {
        if (newEventId == generatedId) {
          resetRefreshing();
          if (refreshTripFromServer) {
            refreshReservationFromServer();
          }
          return;
        } else {
          // The event came from a trip change, so notify the user.
          showInfo(getResources().getString(R.string.itinerary_reservation_updated));
        }
      }
      // From here on the event is rendered. The ids are copied from the event so that later
      // reloads and onSaveInstanceState follow it.
      eventPreviouslyFetched = true;
      // Set the tripId and eventId so we can refresh if needed.
      tripId = event.tripId;
      generatedId = event.generatedId;

      final int eventType = event.type;
      // Supplies the resources, context, locale and mapUtils used to format every section below.
      ItinerarySectionHelper sectionHelper = new ItinerarySectionHelper(
          getActivity().getApplicationContext(), mapUtils);
      Element element = event.getElement();
      // Stop refreshing then render the event.

      resetRefreshing();
      // Swaps the loading view for the content; on later renders this has no visible effect.
      loadingLayout.setVisibility(View.GONE);
      contentLayout.setVisibility(View.VISIBLE);

      List<Section> sectionList = new ArrayList<>();
      // The event type picks the sections: 1 car rental, 2 flight leg, 4 hotel, 5 restaurant. Any
      // other value adds nothing here but still gets the related emails below.
      switch (eventType) {
        case 1: {
          // Car rental.
          CarRentalReservation carRental = (CarRentalReservation) element;
          // Car rental order: a place header, a pick-up and drop-off row, then duration, car type
          // and booking number, a divider, and a map action.
          sectionList.add(new ItinerarySection.PlaceHeader(carRental.getProvider(),
              element.getLocation()));
          // Each time is shown as "date, time", joined with ", ", with both parts formatted as UTC
          // from the civil millis.
          sectionList.add(new ItinerarySection.Columns()
              .put(sectionHelper.resources.getString(R.string.car_rental_pickup_time),
                  TextUtils.join(", ", new String[] {
                      DateTimeFormatUtils.formatDateAsUTC(sectionHelper.context,
                          carRental.getPickUpCivilTime().civilMillis, true),
                      DateTimeFormatUtils.formatTimeAsUTC(sectionHelper.locale,
                          carRental.getPickUpCivilTime().civilMillis)}))
              .put(sectionHelper.resources.getString(R.string.car_rental_drop_off_time),
                  TextUtils.join(", ", new String[] {
                      DateTimeFormatUtils.formatDateAsUTC(sectionHelper.context,
                          carRental.getDropOffCivilTime().civilMillis, true),
                      DateTimeFormatUtils.formatTimeAsUTC(sectionHelper.locale,
                          carRental.getDropOffCivilTime().civilMillis)})));
          // The duration both selects the plural form and fills the format; for example, 3 picks
          // the plural string and prints 3.
          sectionList.add(new ItinerarySection.Columns()
              .put(sectionHelper.resources.getString(R.string.itinerary_duration),
                  sectionHelper.resources.getQuantityString(
                      R.plurals.car_rental_duration_detail_format, carRental.getDuration(),
                      carRental.getDuration())));
          // Falls back to an empty value when rentalCar, carModel or carClass is missing.
          sectionList.add(new ItinerarySection.Columns()
              .put(sectionHelper.resources.getString(R.string.car_rental_car_type),
                  carRental.item.rentalCar != null && carRental.item.rentalCar.carModel != null
                      && carRental.item.rentalCar.carModel.carClass != null
                      ? carRental.item.rentalCar.carModel.carClass : ""));
          // firstNonNull with "" shows an empty value instead of null when there is no
          // confirmation code.
          sectionList.add(new ItinerarySection.Columns()
              .put(sectionHelper.resources.getString(R.string.itinerary_booking_number),
                  ObjectUtils.firstNonNull(carRental.reservation.confirmationCode, "")));
          sectionList.add(new ItinerarySection.Divider());
          // Type 6 matches the adapter's map action, which is built with ACTION_VIEW and a
          // location icon; the uri comes from mapUtils for the rental location.
          sectionList.add(new ItinerarySection.Action(
              TextUtils.join(", ", carRental.getPickUpAddressLines()),
              sectionHelper.mapUtils.getMapIntentUri(carRental.location).toString(), 6));
          break;
        }
        // The FlightLegReservation element is itself a Section, so its own getType decides which
        // view holder renders it.
        case 2:
          // Flight leg, rendered as its own section.
          sectionList.add((FlightLegReservation) element);
          sectionList.add(new ItinerarySection.Divider());
          break;
        // Hotel sections are built entirely by the helper.
        case 4:
          // Hotel.
          sectionHelper.prepareForHotel(sectionList, element);
          break;
        // Restaurant order: a place header, date and time columns, party size, reservation number,
        // a divider, a map action and an optional dial action.
        case 5: {
          // Restaurant.
          RestaurantReservation restaurant = (RestaurantReservation) element;
          sectionList.add(new ItinerarySection.PlaceHeader(restaurant.getRestaurantName(),
              element.getLocation()));
          sectionList.add(new ItinerarySection.Columns()
              .put(sectionHelper.resources.getString(R.string.itinerary_date),
                  DateTimeFormatUtils.formatDateAsUTC(sectionHelper.context,
                      restaurant.getBookingCivilTime().civilMillis, true))
              .put(sectionHelper.resources.getString(R.string.itinerary_time),
                  DateTimeFormatUtils.formatTimeAsUTC(sectionHelper.locale,
                      restaurant.getBookingCivilTime().civilMillis)));
          // partySize selects the plural form and is also the number printed.
          sectionList.add(new ItinerarySection.Columns()
              .put(sectionHelper.resources.getString(R.string.restaurant_reservation_party_size),
                  sectionHelper.resources.getQuantityString(
                      R.plurals.restaurant_reservation_party_size_detail_format,
                      restaurant.reservation.partySize, restaurant.reservation.partySize)));
          sectionList.add(new ItinerarySection.Columns()
              .put(sectionHelper.resources.getString(R.string.itinerary_reservation_number),
                  ObjectUtils.firstNonNull(restaurant.reservation.confirmationCode, "")));
          sectionList.add(new ItinerarySection.Divider());
          sectionList.add(new ItinerarySection.Action(
              TextUtils.join(", ", restaurant.getAddressLines()),
              sectionHelper.mapUtils.getMapIntentUri(restaurant.location).toString(), 6));
          // The dial action is added only when the number passes isPhoneNumber. Type 5 with a
          // "tel:" uri matches the adapter's ACTION_DIAL holder.
          if (ItinerarySectionHelper.isPhoneNumber(restaurant.getPhoneNumber())) {
            sectionList.add(new ItinerarySection.Action(restaurant.getPhoneNumber(),
                String.format("tel:%s", restaurant.getPhoneNumber()), 5));
          }
          break;
        }
        default:
          break;
      }
      // Related emails are appended for every event type, including unhandled ones.
      sectionHelper.addRelatedEmails(sectionList, element);

      // A new adapter replaces the previous one, so a re-render never mutates a list already on
      // screen.
      ItinerarySectionAdapter itinerarySectionAdapter = new ItinerarySectionAdapter(
          imageUtils, mapUtils, sectionList);
      itineraryDetailsRecyclerView.setAdapter(itinerarySectionAdapter);
      // The server refresh starts only after the local copy is on screen.
      if (refreshTripFromServer) {
        // Also fetch the trip from the server.
        refreshReservationFromServer();
      }
    }

    @Override
    public void onError(Exception e) {
      // Any load error shows a message and closes the screen.
      showInfo(getResources().getString(R.string.itinerary_event_fetch_error));
      getActivity().finish();
    }
  }

  /**
   * Refreshes the reservation from the server.
   */
  void refreshReservationFromServer() {
    // Asks DownloadService to update this trip for the current account; it runs as a started
    // service, outside this fragment's lifecycle.
    Intent intent = DownloadService.createTripIntent(getActivity(), userManager.accountId,
        tripId);
    intent.setAction("action.UPDATE_TRIP");
    getActivity().startService(intent);
  }

  @Override
  public void onRefresh() {
    // Initiate a pull-to-refresh reservation update request.
    reservationSwipeContainer.setRefreshing(true);
    // The spinner stays on until resetRefreshing is called from onTripChanged or from the reload
    // callback.
    refreshReservationFromServer();
  }

  void resetRefreshing() {
    // Checking first avoids touching the spinner state when no refresh is running.
    if (reservationSwipeContainer.isRefreshing()) {
      reservationSwipeContainer.setRefreshing(false);
    }
  }

  void showInfo(String infoMessage) {
    // Anchored to the fragment's root view and shown for LENGTH_LONG.
    Snackbar.make(rootView, infoMessage, Snackbar.LENGTH_LONG).show();
  }
}
