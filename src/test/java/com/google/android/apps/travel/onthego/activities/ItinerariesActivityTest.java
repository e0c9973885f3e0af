package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.apps.travel.onthego.libs.service.DownloadService;
import io.grpc.Server;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.Destination;
import unnamed.ItinerariesIntents;

/**
 * The day plans of a destination, opened as the itineraries card opens them: a destination with no plans and no graph
 * closes the list (the task's error) instead of crashing.
 */
@RunWith(RobolectricTestRunner.class)
public class ItinerariesActivityTest {

    @Test
    public void destinationWithNoPlansClosesTheList() throws Exception {
        Server backend = OnTheGoBackend.start(0, Paths.get("src/test/resources/backend/rome-barcelona.txt"));
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
        try {
            Application app = RuntimeEnvironment.getApplication();
            StartRunner.run(null, null, null, null);
            StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_TRIPS", null, "user_id=" + StartRunner.ACCOUNT_ID);
            // Barcelona has no day plans and no sights in the data file.
            Destination barcelona = Destination.fromProto(((AppComponentImpl) ((AppComponent) app).injectorProvider.get())
                    .tripDatabase.get().getTrip(StartRunner.ACCOUNT_ID, "barcelona-2020").groups[0]);
            Activity activity = Robolectric.buildActivity(ItinerariesActivity.class,
                    ItinerariesIntents.createIntent(app, "barcelona-2020", barcelona)).setup().get();
            StartRunner.idle();
            assertTrue(activity.isFinishing());
        } finally {
            backend.shutdownNow();
            System.clearProperty("onthego.api.endpoint");
        }
    }
}
