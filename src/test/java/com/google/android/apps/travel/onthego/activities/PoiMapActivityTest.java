/*
 * Seeds one account with a trip, its Lisbon destination and a single stored place. It then opens
 * PoiMapActivity with an explicit component intent that carries the trip id, the destination and
 * the place's mid. Each store insert is asserted to return true, so a failed seed stops the test
 * before the screen is checked. After idle, the activity's map fragment must hold exactly one
 * marker, keyed by that mid, at the stored latitude.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import com.google.android.apps.travel.onthego.StartRunner;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.ContentId;
import unnamed.Destination;
import unnamed.Info;
import unnamed.LandmarkEntity;
import unnamed.PageLayout;
import unnamed.PoiMapFragment;
import unnamed.TripMessage;
import unnamed.RouteMode;
import unnamed.GeoPoint;
import unnamed.StopId;

/** The place map, opened as the place details screen opens it: the stored place is its marker. */
@RunWith(RobolectricTestRunner.class)
public class PoiMapActivityTest {

    @Test
    public void showsThePlaceAsAMarker() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        String userId = StartRunner.ACCOUNT_ID;
        AppComponentImpl component = (AppComponentImpl) ((AppComponent) app).injectorProvider.get();
        // Built directly from a content id. Its featureId is the key that both inserts below use.
        Destination lisbon = new Destination(new StopId(ContentId.parse("0x1:0x2")), "Lisbon", null, null, null, null, null);
        TripMessage trip = new TripMessage();
        trip.name = "lisbon-2019";
        trip.label = "Lisbon";
        assertTrue(component.tripDatabase.get().insertTrip(userId, trip));
        // The destination's guide is downloaded: the place is stored with its full details and location.
        assertTrue(component.tripDatabase.get().insertTripDestination(userId, "lisbon-2019", lisbon.featureId, 1, System.currentTimeMillis()));
        LandmarkEntity belem = new LandmarkEntity();
        // Latitude 386916000 and longitude -92160000 in e7 degrees. The marker check reads the
        // first back as 38.6916.
        belem.place = (PageLayout) PageLayout.newBuilder().setSubtitle("Belem Tower").setImage(Info.newBuilder()
                .setValue((GeoPoint) GeoPoint.newBuilder().setWidth(386916000).setHeight(-92160000).build())).build();
        // The title is the mid that the intent names and that the map keys its marker by.
        belem.place.title = "torre-de-belem";
        assertTrue(component.dataStore.get().insertEntities(userId, lisbon.featureId, new LandmarkEntity[] {belem}, RouteMode.FULL, System.currentTimeMillis()));
        // The extras match what the place details screen passes: the trip id, the destination and
        // the mid of the place to show.
        Intent intent = new Intent().setComponent(new ComponentName(app, PoiMapActivity.class.getName()))
                .putExtra("trip_id", "lisbon-2019").putExtra("destination_metadata", lisbon).putExtra("mid", "torre-de-belem");
        PoiMapActivity activity = Robolectric.buildActivity(PoiMapActivity.class, intent).setup().get();
        StartRunner.idle();

        PoiMapFragment map = (PoiMapFragment) activity.mapFragment;
        // The keys must be exactly this one mid, so no other marker was added.
        assertEquals(Collections.singleton("torre-de-belem"), map.markerByPoiId.keySet());
        assertEquals(38.6916, map.markerByPoiId.get("torre-de-belem").getPosition().latitude, 1e-6);
    }
}
