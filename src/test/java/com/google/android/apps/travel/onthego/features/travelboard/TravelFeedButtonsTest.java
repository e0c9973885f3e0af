/*
 * Taps each button on the first card of the travel feed and checks where it leads. The test starts
 * a local backend from a temporary data file holding one Porto trip with two places, and points
 * the app at it through a system property. It inserts the same trip into the app's trip database
 * and opens TravelFeedActivity on it. Clicks are then checked through Robolectric's record of
 * started activities, and the Save click is checked by the text that appears on screen.
 */
package com.google.android.apps.travel.onthego.features.travelboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import io.grpc.Server;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import org.junit.After;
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
import unnamed.TravelBoardViewIds;
import unnamed.TripViewIds;

/** The travel feed's card buttons, tapped: each says what it does and does it. */
@RunWith(RobolectricTestRunner.class)
public class TravelFeedButtonsTest {

    /**
     * Started anew inside the test and shut down in stopBackend, so each run gets its own server.
     */
    private Server backend;

    @After
    public void stopBackend() {
        backend.shutdownNow();
        // Clearing the endpoint keeps later tests in this JVM from reaching a server that is no
        // longer running.
        System.clearProperty("onthego.api.endpoint");
    }

    @Test
    public void feedCardButtonsOpenTheTripsPlacesAndItsPageAndSaveIt() throws Exception {
        // The data file is removed when the JVM exits, not when the test ends.
        Path data = Files.createTempFile("feed", ".txt");
        data.toFile().deleteOnExit();
        // The trip id and the destination-id value here match the TripMessage built below, so the
        // feed's card and the backend describe the same trip. The Ribeira place comes first.
        Files.write(data, Arrays.asList("key | feed-key", "client | 1.0.0",
                "destination | Porto | Portugal | 41.1579 | -8.6291", "destination-id | Porto | 0x5:0x6",
                "trip | porto-2024 | Porto by the river | Porto | 2024-06-01 | 2024-06-03",
                "place | porto-2024 | ribeira | Ribeira | Cais da Ribeira, Porto | | 4.6 | https://example.org/porto/ribeira | 41.1406 | -8.6131",
                "place | porto-2024 | livraria | Livraria Lello | R. das Carmelitas 144, Porto | | 4.4 | https://example.org/porto/lello | 41.1469 | -8.6148"));
        // Started on port 0, and the bound port is then read back through getPort for the
        // endpoint.
        backend = OnTheGoBackend.start(0, data);
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
        Application app = RuntimeEnvironment.getApplication();
        StartRunner.run(null, null, null, null);
        // The destination's featureId repeats the destination-id line of the data file. Its info
        // and place are one and the same object.
        TripDestinationMessage porto = new TripDestinationMessage();
        porto.place = (Info) Info.newBuilder().setName("Porto").build();
        porto.place.featureId = "0x5:0x6";
        porto.info = porto.place;
        TripMessage trip = new TripMessage();
        trip.name = "porto-2024";
        trip.label = "Porto by the river";
        trip.groups = new TripDestinationMessage[] {porto};
        ((AppComponentImpl) ((AppComponent) app).injectorProvider.get()).tripDatabase.get()
                .insertTrip(StartRunner.ACCOUNT_ID, trip);
        // The trip_id extra must equal the inserted trip's name, or the activity would find no
        // trip in the database.
        Intent intent = new Intent(app, TravelFeedActivity.class)
                .putExtra("trip_id", "porto-2024")
                .putExtra("destination_metadata", Destination.fromProto(porto));
        // setup() takes the activity through create, start and resume, so the RecyclerView is laid
        // out when it is read.
        Activity activity = Robolectric.buildActivity(TravelFeedActivity.class, intent).setup().get();
        // Lets the queued work that fills the feed run before the card is read.
        StartRunner.idle();
        RecyclerView feed = activity.findViewById(TravelBoardViewIds.recyclerView);
        View card = feed.getChildAt(0);
        // On failure the assertion message lists every text found on the card.
        assertTrue(StartRunner.texts(card).toString(), StartRunner.texts(card).containsAll(Arrays.asList("Review places", "Open", "Save")));

        card.findViewById(TripViewIds.infoId).performClick();
        // getNextStartedActivity removes the intent it returns, so each of the next checks sees
        // only its own click.
        assertEquals(ReviewPlacesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        card.findViewById(TripViewIds.actionId).performClick();
        // The action opens the first place's URL, the Ribeira entry listed first in the data file.
        assertEquals("https://example.org/porto/ribeira", shadowOf(activity).getNextStartedActivity().getDataString());
        card.findViewById(TripViewIds.actionButton).performClick();
        StartRunner.idle();
        // The whole window is searched, since the "Saved" text is not looked for inside the card
        // itself.
        assertTrue(StartRunner.texts(activity.getWindow().getDecorView()).contains("Saved"));
    }
}
