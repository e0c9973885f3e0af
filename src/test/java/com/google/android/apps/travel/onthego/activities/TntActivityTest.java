/*
 * Runs one backend for the whole class from a tips data file and points the app at it with a
 * system property. Each test opens the getting-around tips category of a destination built in the
 * test. A helper builds the screen and polls its text until an expected string appears, so one
 * test checks loaded subcategories and tips and the other a load error.
 */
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

/** A tips category of a destination, fetched from the backend stand-in (a test data file) on a free port. */
@RunWith(RobolectricTestRunner.class)
public class TntActivityTest {

    private static Server backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = OnTheGoBackend.start(0, Paths.get("src/test/resources/backend/tboard-tips.txt"));
        // The server starts on port 0 and the port it got is read back, so the address is set
        // before any screen is built.
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
    }

    @AfterClass
    public static void stopBackend() {
        backend.shutdownNow();
        // Clearing the property keeps this server's address from reaching later test classes.
        System.clearProperty("onthego.api.endpoint");
    }

    @Test
    public void categoryShowsItsSubcategoriesAndTips() throws Exception {
        String shown = open("0xb:0xc", "Stand on the right");
        assertTrue(shown, shown.contains("Getting around") && shown.contains("Underground") && shown.contains("Bikes"));
    }

    @Test
    public void destinationWithoutTipsShowsLoadError() throws Exception {
        open("0x9:0x9", "Could not load tips");
    }

    /** Opens the "getting-around" category of the destination and waits for the text. */
    private static String open(String destinationId, String expected) throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        Destination destination = new Destination(new StopId(ContentId.parse(destinationId)), "Vienna", null, null, null, null, null);
        Intent intent = new Intent(app, TntActivity.class).putExtra("trip_id", "vienna-2023")
                .putExtra("destination_metadata", destination).putExtra("tnt_category_id", "getting-around");
        Activity activity = Robolectric.buildActivity(TntActivity.class, intent).setup().get();
        String shown = "";
        // Up to 60 rounds of idling give the fetch time to land; the loop stops as soon as the
        // text shows, and the assertion after it fails with everything last seen.
        for (int i = 0; i < 60 && !shown.contains(expected); i++) {
            StartRunner.idle();
            // The activity title is appended so that text shown only as the title is matched too.
            shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()))
                    + "\n" + activity.getTitle();
        }
        assertTrue(shown, shown.contains(expected));
        return shown;
    }
}
