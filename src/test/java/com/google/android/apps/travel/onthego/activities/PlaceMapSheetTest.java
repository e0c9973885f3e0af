package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import java.util.List;
import com.google.android.apps.travel.onthego.StartRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.PoiMapFragment;
import unnamed.ViewIds;

/** A place map's sheet: it takes the bottom of the map, so the camera fits the places, and its card shows the selected place. */
@RunWith(RobolectricTestRunner.class)
public class PlaceMapSheetTest {

    @Test
    public void sheetShowsThePlaceAndLeavesTheMapToThePlaces() throws Exception {
        Application app = PlaceMapsTest.storePlaces();
        Intent intent = new Intent(app, BrowseCategoryActivity.class).putExtra("trip_id", "trip-1")
                .putExtra("destination_metadata", PlaceMapsTest.lisbon).putExtra("category_mid", "/m/museum")
                .putExtra("category_text", "Museums");
        BrowseCategoryActivity activity = Robolectric.buildActivity(BrowseCategoryActivity.class, intent).setup().get();
        StartRunner.idle();
        shadowOf(activity).clickMenuItem(ViewIds.toggleMap);
        StartRunner.idle();
        PoiMapFragment map = activity.categoryFragment;
        // Belem Tower and the Design Museum are 7 km apart: a city zoom, not a country one.
        assertTrue(String.valueOf(map.googleMap.getCameraPosition().zoom), map.googleMap.getCameraPosition().zoom >= 11);
        List<String> sheet = StartRunner.texts(map.poiPager);
        assertTrue(sheet.toString(), sheet.contains("Belem Tower") || sheet.contains("Design Museum"));
    }
}
