/*
 * Before each test, starts a fresh gRPC server from a temporary data file holding one Lisbon trip
 * with three sights. It then opens a new plan with those places and presses add, so that a route
 * exists whose first stop is the first sight. One test applies the options panel's third choice
 * and checks scrollX and that the panel hides again. The other clicks the second sight's marker,
 * picks the set-start item from its popup menu, and checks that this sight now leads the route.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.m1p.maps.model.Marker;
import io.grpc.Server;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.ViewIds;

/** A planned day: the options panel changes the day's length, and a stop's marker menu makes it the start. */
@RunWith(RobolectricTestRunner.class)
public class DayPlanOptionsTest {

    private Server backend;
    private ItineraryActivity activity;

    @Before
    public void planADay() throws Exception {
        // The file is written fresh for each test and deleted when the JVM exits; its
        // pipe-separated rows are what the server loads.
        Path data = Files.createTempFile("dayplan", ".txt");
        data.toFile().deleteOnExit();
        Files.write(data, Arrays.asList("key | plan-key", "client | 1.0.0", "destination-id | Lisbon | 0x1:0x2",
                "trip | lisbon-2024 | Lisbon days | Lisbon | 2024-04-10 | 2024-04-12",
                "sight | Lisbon | torre-de-belem | 0x1:0x21 | 38.6916 | -9.2160 | landmark",
                "sight | Lisbon | oceanario | 0x1:0x22 | 38.7633 | -9.0950 | museum",
                "sight | Lisbon | castelo | 0x1:0x23 | 38.7139 | -9.1335 | view"));
        backend = OnTheGoBackend.start(0, data);
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
        // The places repeat the data file's coordinates as integers scaled by ten million, for
        // example 38.6916 becomes 386916000.
        activity = ItineraryPlanTest.openNewPlan("lisbon-2024", "0x1:0x2", "Lisbon",
                PlaceMapsTest.place("torre-de-belem", "Belem Tower", 386916000, -92160000),
                PlaceMapsTest.place("oceanario", "Oceanarium", 387633000, -90950000),
                PlaceMapsTest.place("castelo", "Sao Jorge Castle", 387139000, -91335000));
        activity.addFab.performClick();
        StartRunner.idle();
        // Pins the starting stop before any test changes it, so each test's final assertion shows
        // a real change.
        assertEquals("torre-de-belem", activity.markerManager.routeMids.get(0));
    }

    @After
    public void stopBackend() {
        backend.shutdownNow();
        System.clearProperty("onthego.api.endpoint");
    }

    @Test
    public void optionsPanelChangesTheDaysLength() {
        activity.findViewById(ViewIds.dk).performClick();
        View options = activity.findViewById(ViewIds.optionsApply);
        assertTrue(options.isShown());
        // The third choice: a full day (480 minutes) for the planner.
        activity.findViewById(ViewIds.optionThree).performClick();
        options.performClick();
        StartRunner.idle();
        assertEquals(2, activity.scrollX);
        assertTrue(!options.isShown() && activity.findViewById(ViewIds.dk).isShown());
    }

    @Test
    public void markerMenuMakesAStopTheStart() {
        activity.onMarkerClick((Marker) activity.markerManager.markersByMid.get("oceanario"));
        StartRunner.idle();
        // The marker click opens a popup whose content view is a ListView of MenuItems, read back
        // through the application shadow's latest popup window.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // Items are matched by id rather than position, and performItemClick with a null view
            // still fires the item listener for that position.
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == ViewIds.MENU_SET_START) {
                menu.performItemClick(null, i, 0);
            }
        }
        StartRunner.idle();
        assertEquals("oceanario", activity.markerManager.routeMids.get(0));
    }
}
