/*
 * Loads one trip and tells an ItineraryView to show its days, hide the itinerary, or report an
 * error and finish. start() wraps a TripFetchingCallback in a CancelableCallback and launches
 * TripLoadTask. The task reads the injected tripDataHelper and userManager and passes the loaded
 * trip to tripFetchingCallback. The callback checks isBound() before each view call, so nothing is
 * sent to the view while it is null.
 */
package com.google.android.apps.travel.onthego.presenter;

import com.google.android.apps.travel.onthego.libs.datahelper.ItineraryDataHelper;
import com.google.android.apps.travel.onthego.libs.datahelper.TripDataHelper;
import com.google.android.apps.travel.onthego.libs.model.ItineraryDay;
import com.google.android.apps.travel.onthego.libs.state.UserManager;
import com.google.android.apps.travel.onthego.libs.tasks.CancelableCallback;
import com.google.android.apps.travel.onthego.libs.utils.Callback;
import com.google.travel.onthego.proto.nano.CompactTrip;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class ItineraryPresenter {
    @Inject
    TripDataHelper tripDataHelper;
    /**
     * Public because TripLoadTask.onPostExecute calls it directly. start() sets it before the task
     * runs.
     */
    public CancelableCallback<CompactTrip.Trip> tripFetchingCallback;
    @Inject
    UserManager userManager;
    /**
     * Null means no view is attached, and isBound() reports exactly that.
     */
    public ItineraryView view;

    public interface ItineraryView {
        void finish();

        void hideItinerary();

        void showError();

        void showItinerary(List<ItineraryDay> list);
    }

    public final class TripFetchingCallback implements Callback {
        public final void onResponse(Object response) {
            CompactTrip.Trip trip = (CompactTrip.Trip) response;
            if (trip == null && ItineraryPresenter.this.isBound()) {
                ItineraryPresenter.this.view.hideItinerary();
                return;
            }
            // The days are taken in the iteration order of ItineraryDataHelper's itineraryDayMap.
            // If the trip has no days, the itinerary is hidden rather than shown empty.
            ArrayList arrayList = new ArrayList(new ItineraryDataHelper(trip).itineraryDayMap.values());
            if (ItineraryPresenter.this.isBound()) {
                if (arrayList.isEmpty()) {
                    ItineraryPresenter.this.view.hideItinerary();
                } else {
                    ItineraryPresenter.this.view.showItinerary(arrayList);
                }
            }
        }

        public final void onError(Exception e) {
            // On failure the view shows the error first and is then asked to finish.
            if (ItineraryPresenter.this.isBound()) {
                ItineraryPresenter.this.view.showError();
                ItineraryPresenter.this.view.finish();
            }
        }
    }

    /**
     * Loads the trip in the background; the view hears of it through tripFetchingCallback.
     */
    public final void start(String tripId) {
        // A new wrapper is created on each start(), replacing any earlier one.
        tripFetchingCallback = CancelableCallback.create(new TripFetchingCallback());
        new TripLoadTask(this, tripId).execute();
    }

    final boolean isBound() {
        return this.view != null;
    }
}
