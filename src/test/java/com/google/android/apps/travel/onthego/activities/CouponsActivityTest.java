package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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

/** The deals of a destination, fetched from the backend stand-in (README data) on a free port, and one deal opened. */
@RunWith(RobolectricTestRunner.class)
public class CouponsActivityTest {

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
    public void destinationShowsItsDealsAndOpensOne() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        Destination lisbon = new Destination(new StopId(ContentId.parse("0x1:0x2")), "Lisbon", "Portugal", null, null, null, null);
        Activity activity = Robolectric.buildActivity(CouponsActivity.class, new Intent(app, CouponsActivity.class)
                .putExtra("trip_id", "lisbon-2019").putExtra("destination_metadata", lisbon)).setup().get();
        String shown = "";
        for (int i = 0; i < 60 && !shown.contains("Hills tram tour"); i++) {
            StartRunner.idle();
            shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        }
        assertTrue(shown, shown.contains("10% off Oceanarium tickets") && shown.contains("Lisbon Card")
                && shown.contains("Hills tram tour, two for one") && shown.contains("Carris") && !shown.contains("Tea ceremony"));

        // A deal opens on its own screen with its partner.
        RecyclerView list = ((CouponsActivity) activity).recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (String.join("\n", StartRunner.texts(list.getChildAt(i))).contains("Hills tram tour")) {
                list.getChildAt(i).performClick();
            }
        }
        Intent opened = shadowOf(app).getNextStartedActivity();
        Activity deal = Robolectric.buildActivity(CouponActivity.class, opened).setup().get();
        StartRunner.idle();
        shown = String.join("\n", StartRunner.texts(deal.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Hills tram tour, two for one") && shown.contains("Carris"));
    }
}
