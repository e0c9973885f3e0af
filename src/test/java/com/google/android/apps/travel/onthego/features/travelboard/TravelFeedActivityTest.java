/*
 * A single Robolectric test of the travel feed, run against a backend that is started before and
 * stopped after each test, so each test gets a fresh server on a new free port. The test builds a
 * trip whose single destination carries the content id used for Rome in the backend data, inserts
 * it and opens the feed with the trip id and destination extras. It checks the trip card and its
 * place count, the place names, and that a place row starts a details screen with the place's mid.
 */
package com.google.android.apps.travel.onthego.features.travelboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import io.grpc.Server;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.Destination;
import unnamed.Info;
import unnamed.TripMessage;
import unnamed.TripDestinationMessage;

/** The travel feed of a trip's destination from the backend stand-in (on a free port of this machine): a card per trip there, with its count of places and its places by name, each opening its details. */
@RunWith(RobolectricTestRunner.class)
public class TravelFeedActivityTest {

    private Server backend;

    @Before
    public void startBackend() throws Exception {
        backend = OnTheGoBackend.start(0, Paths.get("src/test/resources/backend/rome-barcelona.txt"));
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
    }

    @After
    public void stopBackend() {
        backend.shutdownNow();
        System.clearProperty("onthego.api.endpoint");
    }

    @Test
    public void feedShowsTheTripsPlacesAtTheDestination() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartRunner.run(null, null, null, null);
        TripDestinationMessage rome = new TripDestinationMessage();
        // Rome's content id in the backend's data file.
        rome.place = (Info) Info.newBuilder().setName("Rome").build();
        // featureId is set as a field on the already built Info, not through the builder.
        rome.place.featureId = "0x5:0x6";
        rome.info = rome.place;
        TripMessage trip = new TripMessage();
        trip.name = "rome-2020";
        trip.label = "Rome at Easter";
        // Only name, label and the one destination are set on this trip.
        trip.groups = new TripDestinationMessage[] {rome};
        ((AppComponentImpl) ((AppComponent) app).injectorProvider.get()).tripDatabase.get()
                .insertTrip(StartRunner.ACCOUNT_ID, trip);
        Intent intent = new Intent(app, TravelFeedActivity.class)
                .putExtra("trip_id", "rome-2020")
                .putExtra("destination_metadata", Destination.fromProto(rome));
        Activity activity = Robolectric.buildActivity(TravelFeedActivity.class, intent).setup().get();
        StartRunner.idle();
        StringBuilder out = new StringBuilder();
        StartRunner.describe(activity.getWindow().getDecorView(), out, "");
        // describe's text is searched for the trip's label and its card's count of places at the
        // destination.
        assertTrue(out.toString(), out.toString().contains("Rome at Easter") && out.toString().contains("2 places"));
        // Its places show by name, and one opens on its own details.
        List<String> rows = StartRunner.texts(activity.getWindow().getDecorView());
        // The place's address must not appear, so rows show names only.
        assertTrue(rows.toString(), rows.contains("Colosseum") && !rows.contains("Piazza del Colosseo, Rome"));
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the word, ignoring case, so
        // several views may match; the last one found is used.
        activity.getWindow().getDecorView().findViewsWithText(found, "Colosseum", View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(found.size() - 1);
        // Climbs to the first clickable ancestor, the row; such an ancestor has to exist.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The started details screen receives the place id in the mid extra, and colosseo is the
        // id expected for the tapped place.
        assertEquals("colosseo", shadowOf(activity).getNextStartedActivity().getStringExtra("mid"));
    }
}
