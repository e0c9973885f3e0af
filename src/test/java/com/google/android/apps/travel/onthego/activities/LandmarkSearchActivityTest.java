/*
 * Stores a trip, links one destination to it and stores two places for that destination. It then
 * opens the place search for the trip and destination and types a query matching one of them. The
 * result list is polled until the match appears. It must show without the other place, and tapping
 * it must start the details screen.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.google.android.apps.travel.onthego.StartRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.ContentId;
import unnamed.Destination;
import unnamed.LandmarkEntity;
import unnamed.PageLayout;
import unnamed.TripMessage;
import unnamed.RouteMode;
import unnamed.StopId;

/** Place search over a destination's stored places; picking a result opens its details. */
@RunWith(RobolectricTestRunner.class)
public class LandmarkSearchActivityTest {

    @Test
    public void queryShowsMatchingPlacesAndOpensThePicked() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) ((AppComponent) app).injectorProvider.get();
        Destination lisbon = new Destination(new StopId(ContentId.parse("0x1:0x2")), "Lisbon", null, null, null, null, null);
        TripMessage trip = new TripMessage();
        trip.name = "trip-1";
        component.tripDatabase.get().insertTrip(StartRunner.ACCOUNT_ID, trip);
        component.tripDatabase.get().insertTripDestination(StartRunner.ACCOUNT_ID, "trip-1", lisbon.featureId, 1, System.currentTimeMillis());
        component.dataStore.get().insertEntities(StartRunner.ACCOUNT_ID, lisbon.featureId,
                new LandmarkEntity[] {place("torre-de-belem", "Belem Tower"), place("oceanario", "Oceanarium")},
                RouteMode.FULL, System.currentTimeMillis());

        LandmarkSearchActivity activity = Robolectric.buildActivity(LandmarkSearchActivity.class,
                new Intent(app, LandmarkSearchActivity.class).putExtra("trip_id", "trip-1")
                        .putExtra("destination_metadata", lisbon)).setup().get();
        activity.searchField.setText("belem");
        String shown = "";
        // Polls at most 40 idle rounds, stopping as soon as the tower shows. If it never shows,
        // the assertion below fails with the shown text as its message.
        for (int i = 0; i < 40 && !shown.contains("Belem Tower"); i++) {
            StartRunner.idle();
            shown = String.join("\n", StartRunner.texts(activity.searchContainer));
        }
        assertTrue(shown, shown.contains("Belem Tower") && !shown.contains("Oceanarium"));
        // The tower is the only match, so the first row is the one to tap.
        activity.searchContainer.getChildAt(0).performClick();
        // The started intent is read from the application's shadow, and its class is matched by
        // name suffix.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertTrue(String.valueOf(opened), opened.getComponent().getClassName().endsWith("LandmarkDetailsActivity"));
    }

    /**
     * The title holds the place id, the subtitle the name that search matches, and enabled is set
     * true.
     */
    private static LandmarkEntity place(String id, String name) {
        LandmarkEntity landmark = new LandmarkEntity();
        landmark.place = (PageLayout) PageLayout.newBuilder().setSubtitle(name).build();
        landmark.place.title = id;
        landmark.place.enabled = true;
        return landmark;
    }
}
