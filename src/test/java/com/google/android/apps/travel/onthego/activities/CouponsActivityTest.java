/*
 * Tests the deals screen and a single deal screen against a gRPC server started from a place data
 * file, with the app pointed at it through the onthego.api.endpoint system property. The one test
 * builds the deals screen for a Rome destination and polls until its deals appear. It then clicks
 * one deal's row and builds CouponActivity from the intent that click started. On the deal screen
 * it dismisses the privacy notice and checks that the partner button and a related deal's row each
 * start a view whose data carries a server signature.
 */
package com.google.android.apps.travel.onthego.activities;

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
import java.nio.file.Paths;
import java.util.ArrayList;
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
import unnamed.ViewIds;

/** The deals of a destination, fetched from the backend stand-in (test data) on a free port; one deal opened, its privacy notice read and dismissed, its partner and related links signed. */
@RunWith(RobolectricTestRunner.class)
public class CouponsActivityTest {

    private static Server backend;

    /**
     * Port 0 lets the server take any free port, so the endpoint property is built from getPort
     * after start, before any activity in the test is created.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = OnTheGoBackend.start(0, Paths.get("src/test/resources/backend/rome-barcelona-places.txt"));
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
    }

    @AfterClass
    public static void stopBackend() {
        // shutdownNow does not wait for calls in flight, and clearing the property keeps this
        // class's server address from outliving it.
        backend.shutdownNow();
        System.clearProperty("onthego.api.endpoint");
    }

    @Test
    public void destinationShowsItsDealsAndOpensOne() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        // The destination travels to the screen as an intent extra, so Destination has to be
        // Parcelable or Serializable for putExtra to accept it.
        Destination rome = new Destination(new StopId(ContentId.parse("0x5:0x6")), "Rome", "Italy", null, null, null, null);
        Activity activity = Robolectric.buildActivity(CouponsActivity.class, new Intent(app, CouponsActivity.class)
                .putExtra("trip_id", "rome-2020").putExtra("destination_metadata", rome)).setup().get();
        String shown = "";
        // Deals arrive asynchronously, so up to 60 idle-and-read rounds give the fetch time to
        // land, stopping early once the last expected deal's text is on screen; the assertion then
        // also checks that one name is absent.
        for (int i = 0; i < 60 && !shown.contains("Vespa tour"); i++) {
            StartRunner.idle();
            shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        }
        assertTrue(shown, shown.contains("Colosseum skip-the-line entry") && shown.contains("Roma Pass")
                && shown.contains("Vespa tour, 20% off") && shown.contains("Scooteroma") && !shown.contains("Sagrada"));

        // A deal opens on its own screen with its partner.
        RecyclerView list = ((CouponsActivity) activity).recyclerView;
        // Only rows currently laid out are children of the RecyclerView, so the wanted deal has to
        // be among the visible rows; every matching child is clicked, not just the first.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (String.join("\n", StartRunner.texts(list.getChildAt(i))).contains("Vespa tour")) {
                list.getChildAt(i).performClick();
            }
        }
        // The row click starts the deal screen through the application, so its intent is read from
        // the application's shadow and used to build CouponActivity by hand.
        Intent opened = shadowOf(app).getNextStartedActivity();
        Activity deal = Robolectric.buildActivity(CouponActivity.class, opened).setup().get();
        StartRunner.idle();
        shown = String.join("\n", StartRunner.texts(deal.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Vespa tour, 20% off") && shown.contains("Scooteroma")
                && shown.contains("privacy policy applies"));
        // The privacy notice goes once the user has seen it.
        ArrayList<View> ok = new ArrayList<>();
        // findViewsWithText matches on contained text, so the first hit is taken to be the
        // notice's OK button.
        deal.getWindow().getDecorView().findViewsWithText(ok, "OK", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        assertEquals(View.GONE, deal.findViewById(ViewIds.privacy_notice).getVisibility());

        // The partner button opens the deal's page, signed by the server for the account.
        deal.findViewById(ViewIds.coupon_button).performClick();
        // The signed link comes from a server call, so the loop is idled before the started intent
        // is read from the deal activity's shadow.
        StartRunner.idle();
        Intent page = shadowOf(deal).getNextStartedActivity();
        assertTrue(String.valueOf(page), page != null && page.getDataString().startsWith("https://example.org/deals/vespa?signature="));
        // So does a related deal's row.
        ArrayList<View> rows = new ArrayList<>();
        deal.getWindow().getDecorView().findViewsWithText(rows, "Roma Pass \u2022 Colosseum skip-the-line entry", View.FIND_VIEWS_WITH_TEXT);
        View row = rows.get(0);
        // The matched view holds the row's text and is not itself clickable, so the walk climbs
        // parents until it reaches the clickable row.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        StartRunner.idle();
        page = shadowOf(deal).getNextStartedActivity();
        assertTrue(String.valueOf(page), page != null && page.getDataString().startsWith("https://example.org/deals/colosseum?signature="));
    }
}
