package com.google.android.apps.travel.onthego.features.travelboard;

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
import unnamed.Destination;
import unnamed.Detail;
import unnamed.Info;
import unnamed.Profile2;
import unnamed.ReviewPlacesIntents;
import unnamed.Segment2;
import unnamed.Size2;

/**
 * The travel board and the travel feed of a stored trip's destination, opened as its destination card opens them,
 * with no server answering: the board shows its empty state, the feed its load error, a board item's review its count of places.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelBoardActivityTest {

    private static String open(Class<? extends Activity> screen) throws Exception {
        return open(screen, null);
    }

    private static String open(Class<? extends Activity> screen, String itemId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartRunner.run(null, null, null, null);
        String userId = StartRunner.ACCOUNT_ID;
        AppComponentImpl component = (AppComponentImpl) ((AppComponent) app).injectorProvider.get();
        Profile2 trip = new Profile2();
        trip.name = "trip-1";
        trip.label = "Lisbon";
        trip.enabled = true;
        trip.primary = (Detail) Detail.newBuilder().setMillis(1767225600000L).build();
        trip.secondary = (Detail) Detail.newBuilder().setMillis(1767484800000L).build();
        Segment2 lisbon = new Segment2();
        lisbon.place = (Info) Info.newBuilder().setName("Lisbon")
                .setValue((Size2) Size2.newBuilder().setWidth(387223000).setHeight(-91393000).build()).build();
        lisbon.info = lisbon.place;
        trip.groups = new Segment2[] {lisbon};
        assertTrue(component.tripDatabase.get().insertTrip(userId, trip));

        Intent intent = new Intent(app, screen);
        intent.putExtra("trip_id", "trip-1");
        intent.putExtra("destination_metadata", Destination.fromProto(lisbon));
        if (itemId != null) {
            // A board item opens the review of its places; the board has filled the places cache.
            open(TravelBoardActivity.class);
            intent = ReviewPlacesIntents.createIntent(app, "trip-1", Destination.fromProto(lisbon), itemId);
        }
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        StartRunner.idle();
        StringBuilder out = new StringBuilder("title: " + activity.getTitle() + "\n");
        StartRunner.describe(activity.getWindow().getDecorView(), out, "");
        return out.toString();
    }

    @Test
    public void boardWithNoItemsShowsItsEmptyState() throws Exception {
        String shown = open(TravelBoardActivity.class);
        assertTrue(shown, shown.contains("Nothing here yet") && shown.contains("Add an item"));
    }

    @Test
    public void feedThatCannotLoadSaysSo() throws Exception {
        String shown = open(TravelFeedActivity.class);
        assertTrue(shown, shown.contains("Something went wrong"));
    }

    @Test
    public void reviewOfABoardItemCountsItsPlaces() throws Exception {
        String shown = open(ReviewPlacesActivity.class, "item-1");
        assertTrue(shown, shown.contains("title: 0 places"));
    }
}
