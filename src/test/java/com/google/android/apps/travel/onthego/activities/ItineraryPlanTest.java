package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.m1p.maps.model.Marker;
import io.grpc.Server;
import java.nio.file.Paths;
import java.util.Arrays;
import org.junit.AfterClass;
import org.junit.BeforeClass;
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
import unnamed.DayPlan;
import unnamed.RouteMode;
import unnamed.StopId;
import unnamed.ViewIds;

/**
 * A new day plan, as the day plans list's add button starts it: the destination's graph comes from
 * the backend stand-in, the plan action routes its sights as numbered stops, a stop's marker menu
 * removes it, and save stores the plan.
 */
@RunWith(RobolectricTestRunner.class)
public class ItineraryPlanTest {

    private static Server backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = OnTheGoBackend.start(0, Paths.get("src/test/resources/backend/ttrips-plans.txt"));
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
    }

    @AfterClass
    public static void stopBackend() {
        backend.shutdownNow();
        System.clearProperty("onthego.api.endpoint");
    }

    /** Opens a new plan from the day plans of a trip's destination (named name) where the places are stored. */
    static ItineraryActivity openNewPlan(String tripId, String destinationId, String name, LandmarkEntity... places) throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) ((AppComponent) app).injectorProvider.get();
        Destination destination = new Destination(new StopId(ContentId.parse(destinationId)), name, null, null, null, null, null);
        component.dataStore.get().insertEntities(StartRunner.ACCOUNT_ID, destination.featureId, places, RouteMode.FULL, System.currentTimeMillis());
        Intent list = new Intent(app, ItinerariesActivity.class).putExtra("trip_id", tripId).putExtra("destination_metadata", destination);
        ItinerariesActivity plans = Robolectric.buildActivity(ItinerariesActivity.class, list).setup().get();
        StartRunner.idle();
        plans.findViewById(ViewIds.add_itinerary_button).performClick();
        Intent started = shadowOf(plans).getNextStartedActivity();
        ItineraryActivity activity = Robolectric.buildActivity(ItineraryActivity.class, started).setup().get();
        StartRunner.idle();
        return activity;
    }

    @Test
    public void plannedDayPlanIsShownAndSaved() throws Exception {
        ItineraryActivity activity = openNewPlan("vienna-2023", "0xb:0xc", "Vienna",
                PlaceMapsTest.place("schoenbrunn", "Schonbrunn Palace", 481845000, 163122000),
                PlaceMapsTest.place("prater", "Prater", 482166000, 163959000),
                PlaceMapsTest.place("stephansdom", "St. Stephen's Cathedral", 482085000, 163731000));
        activity.addFab.performClick();
        StartRunner.idle();
        // Nearest neighbour from the first sight: Schonbrunn, then the cathedral, then the Prater.
        assertEquals(Arrays.asList("schoenbrunn", "stephansdom", "prater"), activity.markerManager.routeMids);
        assertTrue(activity.itineraries.peekLast().badges[1].getQuota().getLimit() > 0);
        String shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Schonbrunn Palace"));

        // A stop's marker menu offers adding (pinning) and removal; removing the cathedral routes the plan again.
        activity.onMarkerClick((Marker) activity.markerManager.markersByMid.get("stephansdom"));
        StartRunner.idle();
        Application app = RuntimeEnvironment.getApplication();
        ((ListView) shadowOf(app).getLatestPopupWindow().getContentView()).performItemClick(null, 1, 0);
        StartRunner.idle();
        assertEquals(Arrays.asList("schoenbrunn", "prater"), activity.markerManager.routeMids);

        shadowOf(activity).clickMenuItem(ViewIds.saveItem);
        StartRunner.idle();
        assertTrue(activity.isFinishing());
        AppComponentImpl component = (AppComponentImpl) ((AppComponent) app).injectorProvider.get();
        DayPlan saved = (DayPlan) component.itineraryStore.get().getItineraries(StartRunner.ACCOUNT_ID, activity.destinationMetadata.featureId).get(0);
        assertEquals("prater", saved.badges[1].getName());
    }

    @Test
    public void destinationWithoutGraphClosesThePlan() throws Exception {
        // The backend has no sights of Salzburg: no graph, so no attractions to plan with; the screen closes.
        ItineraryActivity activity = openNewPlan("salzburg-2023", "0xd:0xe", "Salzburg");
        assertTrue(activity.isFinishing());
    }
}
