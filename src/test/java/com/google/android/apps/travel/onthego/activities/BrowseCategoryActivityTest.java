package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.google.android.apps.travel.onthego.StartRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.ContentId;
import unnamed.Destination;
import unnamed.Landmark2;
import unnamed.MessageBase;
import unnamed.PageLayout;
import unnamed.Profile2;
import unnamed.RouteMode;
import unnamed.StopId;
import unnamed.Tag;

/** A category chosen in place search, opened as the search screen opens it: the stored places of that category show. */
@RunWith(RobolectricTestRunner.class)
public class BrowseCategoryActivityTest {

    @Test
    public void storedPlacesOfCategoryShow() throws Exception {
        StartRunner.run(null, null, null, null);
        Application app = RuntimeEnvironment.getApplication();
        String userId = StartRunner.ACCOUNT_ID;
        AppComponentImpl component = (AppComponentImpl) ((AppComponent) app).injectorProvider.get();
        Destination lisbon = new Destination(new StopId(ContentId.parse("0x1:0x2")), "Lisbon", null, null, null, null, null);
        Tag museums = (Tag) MessageBase.parseFrom(Tag.DEFAULT_INSTANCE, new byte[0]);
        museums.key = "Museums";
        museums.value = "/m/museum";
        Landmark2 tower = new Landmark2();
        tower.place = (PageLayout) PageLayout.newBuilder().setSubtitle("Belem Tower").build();
        tower.place.title = "torre-de-belem";
        tower.place.enabled = true;
        tower.place.items = MessageBase.mutableCopy(MessageBase.emptyProtobufList());
        tower.place.items.add(museums);
        Profile2 trip = new Profile2();
        trip.name = "trip-1";
        component.tripDatabase.get().insertTrip(userId, trip);
        component.tripDatabase.get().insertTripDestination(userId, "trip-1", lisbon.featureId, 1, System.currentTimeMillis());
        component.dataStore.get().insertEntities(userId, lisbon.featureId, new Landmark2[] {tower}, RouteMode.FULL, System.currentTimeMillis());

        app.getSharedPreferences("preferences.account." + userId, 0).edit()
                .putLong("constellations_sync_timestamp", System.currentTimeMillis()).commit();
        Intent intent = new Intent(app, BrowseCategoryActivity.class).putExtra("trip_id", "trip-1")
                .putExtra("destination_metadata", lisbon).putExtra("category_mid", "/m/museum")
                .putExtra("category_text", "Museums");
        Activity activity = Robolectric.buildActivity(BrowseCategoryActivity.class, intent).setup().get();
        StartRunner.idle();
        String shown = String.join("\n", StartRunner.texts(activity.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("Museums") && shown.contains("Belem Tower"));
    }
}
