/*
 * Covers the older search screen in two cases. With a destination, a category inserted into the
 * content provider beforehand must appear on screen. Without one, the activity must finish and
 * never add its search fragment. The insert goes to a URI that carries the test account and the
 * same destination id the screen is opened for.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.apps.travel.onthego.libs.contentproviders.ContentProviderHelper;
import com.google.android.apps.travel.onthego.libs.contentproviders.GuideProviderContract;
import com.google.android.apps.travel.onthego.libs.model.DestinationId;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import unnamed.ViewIds;

/** The older search screen, opened with the intent it builds: the destination's stored top categories show. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void topCategoriesShow() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        DestinationId lisbon = DestinationId.fromString("F:0x1:0x2");
        ContentValues museums = new ContentValues();
        museums.put("DestinationId", lisbon.toString());
        museums.put("CategoryMid", "/m/museum");
        museums.put("CategoryText", "Museums");
        // The row is stored before the activity is created, so it is already there when the screen
        // first loads its categories.
        app.getContentResolver().bulkInsert(ContentProviderHelper.appendAccountDestinationIdParameter(
                GuideProviderContract.TOP_CATEGORIES_URI, StartRunner.ACCOUNT_ID, lisbon), new ContentValues[] {museums});

        // createIntent builds the intent from the trip id and destination, the same way other
        // screens open it.
        Activity activity = Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.createIntent(app, "trip-1", lisbon)).setup().get();
        StartRunner.idle();
        String shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Museums"));
    }

    @Test
    public void missingDestinationFinishesWithoutSearching() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        // The intent carries only a trip id and no destination, which is the case under test.
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                new Intent(app, SearchActivity.class).putExtra("trip_id", "trip-1")).setup().get();
        StartRunner.idle();
        assertTrue(activity.isFinishing());
        // An empty search container shows that the search fragment was never added.
        assertNull(activity.getSupportFragmentManager().findFragmentById(ViewIds.searchContainer));
    }
}
