/*
 * Stores three places for one destination, then opens the attraction picker with that destination,
 * a list of place ids and an initial query. The picker must not show a place outside that id list,
 * even though the initial query matches it. A new query must show a listed place, and tapping it
 * must return that place's id as the result. The landmark helper builds the minimal stored place
 * these searches read: an id, a display name and the enabled flag.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import com.google.android.apps.travel.onthego.StartRunner;
import java.util.ArrayList;
import java.util.Arrays;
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
import unnamed.R;
import unnamed.RouteMode;
import unnamed.StopId;

/** Adding a place to a day plan: the picker searches the destination's stored places that the plan can take and returns the one tapped. */
@RunWith(RobolectricTestRunner.class)
public class ItineraryAttractionPickerActivityTest {

    @Test
    public void findsAndReturnsAnAttraction() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        StopId lisbonId = new StopId(ContentId.parse("0x1:0x2"));
        ((AppComponentImpl) ((AppComponent) app).injectorProvider.get()).dataStore.get().insertEntities(
                StartRunner.ACCOUNT_ID, lisbonId, new LandmarkEntity[] {landmark("torre-de-belem", "Torre de Belem"),
                        landmark("castelo", "Sao Jorge Castle"), landmark("oceanario", "Oceanarium")},
                RouteMode.FULL, System.currentTimeMillis());

        // mids names two of the three stored places. The initial query "ocean" matches only the
        // third, so an empty result shows that mids limits what is offered.
        Intent intent = new Intent(app, ItineraryAttractionPickerActivity.class)
                .putExtra("destination_metadata", new Destination(lisbonId, "Lisbon", null, null, null, null, null))
                .putStringArrayListExtra("mids", new ArrayList<>(Arrays.asList("torre-de-belem", "castelo")))
                .putExtra("initial_search_value", "ocean");
        ItineraryAttractionPickerActivity picker = Robolectric.buildActivity(ItineraryAttractionPickerActivity.class, intent).setup().get();
        StartRunner.idle();
        // A place the plan can't take is not offered.
        String shown = String.join("\n", StartRunner.texts(picker.getWindow().getDecorView()));
        assertFalse(shown, shown.contains("Oceanarium"));

        // Setting the text starts the new search; idle lets it finish before the list is read.
        picker.searchField.setText("castle");
        StartRunner.idle();
        shown = String.join("\n", StartRunner.texts(picker.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Sao Jorge Castle"));
        ((ViewGroup) picker.findViewById(R.id.searchContainer)).getChildAt(0).performClick();
        // "castle" matches only the castle's name, so the first row is that place and its id comes
        // back under mid.
        assertEquals("castelo", shadowOf(picker).getResultIntent().getStringExtra("mid"));
    }

    /**
     * The title field holds the id that mids and the result use. The subtitle holds the name that
     * search matches and the list shows.
     */
    private static LandmarkEntity landmark(String mid, String name) {
        PageLayout place = (PageLayout) PageLayout.newBuilder().setSubtitle(name).setImage(Info.newBuilder()).build();
        place.title = mid;
        place.enabled = true;
        LandmarkEntity landmark = new LandmarkEntity();
        landmark.place = place;
        return landmark;
    }
}
