package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import io.grpc.Server;
import java.nio.file.Paths;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ContentId;
import unnamed.Destination;
import unnamed.StopId;
import unnamed.TileIndex;

/** The user's saved lists, synced from the backend stand-in (README data) on a free port, as tabs of their places. */
@RunWith(RobolectricTestRunner.class)
public class ConstellationsListsActivityTest {

    private static Server backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = OnTheGoBackend.start(0, Paths.get("stubs/backend/trips.txt"));
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
    }

    @AfterClass
    public static void stopBackend() {
        backend.shutdownNow();
        System.clearProperty("onthego.api.endpoint");
    }

    @Test
    public void syncedListShowsItsPlaces() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        Destination lisbon = new Destination(new StopId(ContentId.parse("0x1:0x2")), "Lisbon", null,
                new TileIndex(387223000, -91393000), null, null, null);
        Activity activity = Robolectric.buildActivity(ConstellationsListsActivity.class,
                new Intent(app, ConstellationsListsActivity.class).putExtra("trip_id", "lisbon-2019")
                        .putExtra("destination_metadata", lisbon)).setup().get();
        String shown = "";
        for (int i = 0; i < 40 && !shown.contains("Sao Jorge Castle"); i++) {
            StartRunner.idle();
            shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        }
        assertTrue(shown, shown.contains("Lisbon picks") && shown.contains("Belem Tower") && shown.contains("Sao Jorge Castle"));
    }
}
