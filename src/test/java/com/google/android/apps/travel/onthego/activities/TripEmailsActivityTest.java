package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.apps.travel.onthego.libs.service.DownloadService;
import io.grpc.Server;
import java.nio.file.Paths;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The e-mails a downloaded trip was built from, listed by their subject. */
@RunWith(RobolectricTestRunner.class)
public class TripEmailsActivityTest {

    private static Server backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = OnTheGoBackend.start(0, Paths.get("src/test/resources/backend/reservations.txt"));
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
    }

    @AfterClass
    public static void stopBackend() {
        backend.shutdownNow();
        System.clearProperty("onthego.api.endpoint");
    }

    @Test
    public void listsTheTripsEmails() throws Exception {
        StartRunner.run(null, null, null, null);
        StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_TRIPS", null, "user_id=" + StartRunner.ACCOUNT_ID);
        StartRunner.run(DownloadService.class.getName(), "action.UPDATE_TRIP", null,
                "user_id=" + StartRunner.ACCOUNT_ID + ",trip_id=rome-2021");
        Application app = RuntimeEnvironment.getApplication();
        Activity emails = Robolectric.buildActivity(TripEmailsActivity.class,
                new Intent(app, TripEmailsActivity.class).putExtra("trip_id", "rome-2021")).setup().get();
        StartRunner.idle();
        String shown = String.join("\n", StartRunner.texts(emails.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Your stay at Hotel Artemide"));
    }
}
