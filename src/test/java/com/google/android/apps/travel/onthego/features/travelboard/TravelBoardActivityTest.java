/*
 * Robolectric tests of the travel board, travel feed and review places screens. open seeds a
 * one-destination trip straight into the trip database, opens the given screen with that trip id
 * and the destination as extras, and returns the title plus a description of the view tree. The
 * two tests that use open start no backend. The other two start their own backend from the
 * rome-barcelona data, download trips and the Rome guide through DownloadService, and read the
 * stored destination back before opening the board and the review from it. Both shut the server
 * down and clear the endpoint property in finally.
 */
package com.google.android.apps.travel.onthego.features.travelboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.apps.travel.onthego.libs.service.DownloadService;
import io.grpc.Server;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.Destination;
import unnamed.Detail;
import unnamed.DetailViewIds;
import unnamed.Info;
import unnamed.TripMessage;
import unnamed.ReviewPlacesIntents;
import unnamed.TripDestinationMessage;
import unnamed.GeoPoint;
import unnamed.ToggleableFeedItem;
import unnamed.TravelBoardViewIds;
import unnamed.ResIds;

/**
 * The travel board and the travel feed of a stored trip's destination, opened as its destination card opens them,
 * with no server answering: the board shows its empty state, the feed its load error;
 * against the backend stand-in, the board lists the destination's saved list and the trip's item reviews its places,
 * and a category's filter keeps only that category's places.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelBoardActivityTest {

    /**
     * Takes the screen class as a parameter so the same seeded trip serves both the board and the
     * feed.
     */
    private static String open(Class<? extends Activity> screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartRunner.run(null, null, null, null);
        String userId = StartRunner.ACCOUNT_ID;
        AppComponentImpl component = (AppComponentImpl) ((AppComponent) app).injectorProvider.get();
        TripMessage trip = new TripMessage();
        trip.name = "trip-1";
        trip.label = "Lisbon";
        trip.enabled = true;
        trip.primary = (Detail) Detail.newBuilder().setMillis(1767225600000L).build();
        trip.secondary = (Detail) Detail.newBuilder().setMillis(1767484800000L).build();
        TripDestinationMessage lisbon = new TripDestinationMessage();
        lisbon.place = (Info) Info.newBuilder().setName("Lisbon")
                .setValue((GeoPoint) GeoPoint.newBuilder().setWidth(387223000).setHeight(-91393000).build()).build();
        lisbon.info = lisbon.place;
        trip.groups = new TripDestinationMessage[] {lisbon};
        // Asserting the insert result stops a failed seed here rather than as a wrong screen
        // later.
        assertTrue(component.tripDatabase.get().insertTrip(userId, trip));

        Intent intent = new Intent(app, screen);
        intent.putExtra("trip_id", "trip-1");
        // destination_metadata carries the destination converted by Destination.fromProto,
        // alongside the trip id.
        intent.putExtra("destination_metadata", Destination.fromProto(lisbon));
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        StartRunner.idle();
        // The title line comes first so callers can match it, and describe appends the view tree
        // after it.
        StringBuilder out = new StringBuilder("title: " + activity.getTitle() + "\n");
        StartRunner.describe(activity.getWindow().getDecorView(), out, "");
        return out.toString();
    }

    @Test
    public void boardWithNoItemsShowsItsEmptyState() throws Exception {
        String shown = open(TravelBoardActivity.class);
        // With no server the board holds no items, so it shows its empty state and its add action.
        assertTrue(shown, shown.contains("Nothing here yet") && shown.contains("Add an item"));
    }

    @Test
    public void feedThatCannotLoadSaysSo() throws Exception {
        String shown = open(TravelFeedActivity.class);
        // The feed's load has no server to answer it, so the error text shows.
        assertTrue(shown, shown.contains("Something went wrong"));
    }

    @Test
    public void boardOfATripsDestinationListsItsSavedPlacesAndReviewsOne() throws Exception {
        // The account's saved list of the trip destination's board.
        Path data = Files.createTempFile("trips", ".txt");
        // The backend gets its own temporary copy of the data file, which is deleted when the JVM
        // exits.
        data.toFile().deleteOnExit();
        Files.write(data, Files.readAllLines(Paths.get("src/test/resources/backend/rome-barcelona.txt")));
        Server backend = OnTheGoBackend.start(0, data);
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
        try {
            Application app = RuntimeEnvironment.getApplication();
            StartRunner.run(null, null, null, null);
            // Extras for the Rome destination as comma-separated key=value pairs, shared by the
            // UPDATE_TRIP and DOWNLOAD_GUIDE runs.
            String rome = "user_id=" + StartRunner.ACCOUNT_ID + ",trip_id=rome-2020,destination_id=F:0x5:0x6,name=Rome";
            // Trips are downloaded first, so rome-2020 is stored when the later actions and the
            // database read refer to it.
            StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_TRIPS", null, "user_id=" + StartRunner.ACCOUNT_ID);
            StartRunner.run(DownloadService.class.getName(), "action.UPDATE_TRIP", null, rome);
            StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_GUIDE", null, rome);
            // The board is opened for the stored trip's first destination.
            TripDestinationMessage destination = ((AppComponentImpl) ((AppComponent) app).injectorProvider.get()).tripDatabase.get()
                    .getTrip(StartRunner.ACCOUNT_ID, "rome-2020").groups[0];
            Intent intent = new Intent(app, TravelBoardActivity.class).putExtra("trip_id", "rome-2020")
                    .putExtra("destination_metadata", Destination.fromProto(destination));
            Activity board = Robolectric.buildActivity(TravelBoardActivity.class, intent).setup().get();
            StartRunner.idle();
            List<String> shown = StartRunner.texts(board.getWindow().getDecorView());
            // shown is a list of separate texts, so contains needs an exact match of a whole text,
            // unlike the substring checks on joined strings.
            assertTrue(shown.toString(), shown.contains("Colosseum") && shown.contains("Pantheon"));
            // The trip's item of the board (its feed group) opens the review of its places.
            Activity review = Robolectric.buildActivity(ReviewPlacesActivity.class,
                    ReviewPlacesIntents.createIntent(app, "rome-2020", Destination.fromProto(destination), "rome-2020"))
                    .setup().get();
            StartRunner.idle();
            // The review title gives the number of places in the item.
            assertEquals("2 places", review.getTitle().toString());
        } finally {
            backend.shutdownNow();
            System.clearProperty("onthego.api.endpoint");
        }
    }

    @Test
    public void boardShowsItsFiltersTogglesToItsMapAndItsReviewSavesTheItem() throws Exception {
        // Reads the shared resource file directly, with no temporary copy.
        Server backend = OnTheGoBackend.start(0, Paths.get("src/test/resources/backend/rome-barcelona.txt"));
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
        try {
            Application app = RuntimeEnvironment.getApplication();
            StartRunner.run(null, null, null, null);
            String rome = "user_id=" + StartRunner.ACCOUNT_ID + ",trip_id=rome-2020,destination_id=F:0x5:0x6,name=Rome";
            StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_TRIPS", null, "user_id=" + StartRunner.ACCOUNT_ID);
            // Only the trip list and the Rome guide are downloaded here; there is no UPDATE_TRIP
            // run.
            StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_GUIDE", null, rome);
            TripDestinationMessage destination = ((AppComponentImpl) ((AppComponent) app).injectorProvider.get()).tripDatabase.get()
                    .getTrip(StartRunner.ACCOUNT_ID, "rome-2020").groups[0];
            Intent intent = new Intent(app, TravelBoardActivity.class).putExtra("trip_id", "rome-2020")
                    .putExtra("destination_metadata", Destination.fromProto(destination));
            TravelBoardActivity board = Robolectric.buildActivity(TravelBoardActivity.class, intent).setup().get();
            StartRunner.idle();
            // The filter strip heads the board: its first filter is laid out beside its spacer.
            List<String> shown = StartRunner.texts(board.getWindow().getDecorView());
            // The filter label is read from resources by id, so the check does not depend on its
            // wording.
            assertTrue(shown.toString(), shown.contains("Colosseum") && shown.contains(app.getString(unnamed.TravelBoardStringIds.filterLabel1)));
            // A category's filter reads its title; tapping it keeps only that category's places.
            assertTrue(shown.toString(), shown.contains("Arenas") && shown.contains("Pantheon"));
            // The Colosseum's card shows its phone on the card's phone line (under the address), not its web page.
            View card = find(board.getWindow().getDecorView(), "Colosseum");
            // Climbs from the matching text view to the first ancestor that contains an address
            // view, which is the card. An ancestor like that must exist.
            while (card.findViewById(DetailViewIds.address) == null) {
                card = (View) card.getParent();
            }
            // getText returns a CharSequence, so it is turned into a String before comparing.
            assertEquals("+39 06 3996 7700", ((TextView) card.findViewById(DetailViewIds.address)).getText().toString());
            // performClick returns true only when a click listener ran, so this also checks that
            // the filter reacts to taps.
            assertTrue(find(board.getWindow().getDecorView(), "Arenas").performClick());
            StartRunner.idle();
            shown = StartRunner.texts(board.getWindow().getDecorView());
            // After filtering, Colosseum is still listed and Pantheon is gone.
            assertTrue(shown.toString(), shown.contains("Colosseum") && !shown.contains("Pantheon"));
            // The map toggle hides the list and shows the board's places on the map.
            shadowOf(board).clickMenuItem(TravelBoardViewIds.menuToggle);
            StartRunner.idle();
            // Checks both that a fragment sits in the map container and that the container is on
            // screen; isShown also requires every ancestor to be visible.
            assertNotNull(board.getSupportFragmentManager().findFragmentById(unnamed.ViewIds2.mapFragmentContainer));
            assertTrue(board.findViewById(unnamed.ViewIds2.mapFragmentContainer).isShown());

            // The trip's item opens its review; its save icon saves the item to the destination's list.
            ReviewPlacesActivity review = Robolectric.buildActivity(ReviewPlacesActivity.class,
                    ReviewPlacesIntents.createIntent(app, "rome-2020", Destination.fromProto(destination), "rome-2020"))
                    .setup().get();
            StartRunner.idle();
            // The icon is looked up inside the feed actions view, so the click goes to the icon
            // under that view.
            review.findViewById(TravelBoardViewIds.feedActions).findViewById(ResIds.iconId).performClick();
            StartRunner.idle();
            // The view model's current selection is the reviewed item, cast so its toggle state
            // can be read.
            ToggleableFeedItem item = (ToggleableFeedItem) review.viewModel.selection.getValue();
            // Comparing with Boolean.TRUE makes a null state fail the assertion instead of
            // unboxing.
            assertEquals(Boolean.TRUE, item.getToggleState().getValue());
        } finally {
            backend.shutdownNow();
            System.clearProperty("onthego.api.endpoint");
        }
    }

    /** The text view that shows the text; null if none does. */
    private static View find(View view, String text) {
        // contentEquals matches the whole text exactly, including case.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth-first search in child order; the first match found is returned, and null is
        // returned if there is none.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
