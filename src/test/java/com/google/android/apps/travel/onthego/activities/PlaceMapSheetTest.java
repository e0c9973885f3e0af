package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertTrue;

import java.util.List;
import com.google.android.apps.travel.onthego.StartRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.PoiMapFragment;

/** A place map's sheet: it takes the bottom of the map, so the camera fits the places, and its card shows the selected place. */
@RunWith(RobolectricTestRunner.class)
public class PlaceMapSheetTest {

    @Test
    public void sheetShowsThePlaceAndLeavesTheMapToThePlaces() throws Exception {
        PoiMapFragment map = PlaceMapsTest.openMuseumsMap();
        // Belem Tower and the Design Museum are 7 km apart: a city zoom, not a country one.
        assertTrue(String.valueOf(map.googleMap.getCameraPosition().zoom), map.googleMap.getCameraPosition().zoom >= 11);
        List<String> sheet = StartRunner.texts(map.poiPager);
        assertTrue(sheet.toString(), sheet.contains("Belem Tower") || sheet.contains("Design Museum"));
    }
}
