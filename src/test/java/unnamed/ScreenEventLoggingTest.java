/*
 * Signs a test account into the app, stores a Lisbon trip in the app's trip database, then opens
 * that trip's home, taps its reservations card and opens a day plan. Stopping every activity sends
 * the app to the background, and the test then reads both clearcut log files back as records.
 * `StartRunner.idle()` follows each step so that pending work finishes before views are searched
 * or the logs are read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.apps.travel.onthego.activities.ItineraryActivity;
import com.google.android.apps.travel.onthego.activities.MainActivity;
import com.google.android.apps.travel.onthego.activities.TripHomeActivity;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A trip home's impression and a tap on its reservations card reach the clearcut log with their visual elements (the
 * day plan's header impression follows); the day plan's launch timer reaches it among the counters when the app leaves
 * the foreground.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenEventLoggingTest {

    @Test
    public void impressionClickAndLaunchTimerReachTheClearcutLog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Account account = new Account(StartRunner.ACCOUNT, "com.google");
        shadowOf(AccountManager.get(app)).addAccount(account);
        // Each scope the runner lists gets a token for the account, so no scope the app asks for
        // is missing one.
        for (String scope : StartRunner.SCOPES) {
            AccountManager.get(app).setAuthToken(account, scope, "token");
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        StartRunner.idle();
        AppComponentImpl component = (AppComponentImpl) ((AppComponent) app).injectorProvider.get();
        TripMessage trip = new TripMessage();
        trip.name = "trip-1";
        trip.label = "Lisbon";
        trip.enabled = true;
        trip.primary = (Detail) Detail.newBuilder().setMillis(1767225600000L).build();
        // The end lies 259200000 ms (three days) after the start.
        trip.secondary = (Detail) Detail.newBuilder().setMillis(1767484800000L).build();
        TripDestinationMessage lisbon = new TripDestinationMessage();
        lisbon.place = (Info) Info.newBuilder().setName("Lisbon")
                .setValue((GeoPoint) GeoPoint.newBuilder().setWidth(387223000).setHeight(-91393000).build()).build();
        lisbon.info = lisbon.place;
        trip.groups = new TripDestinationMessage[] {lisbon};
        assertTrue(component.tripDatabase.get().insertTrip(StartRunner.ACCOUNT_ID, trip));

        ActivityController<TripHomeActivity> home =
                Robolectric.buildActivity(TripHomeActivity.class, TripHomeActivity.newIntent(app, "trip-1", null)).setup();
        StartRunner.idle();
        View label = find(home.get().getWindow().getDecorView(), "Reservations");
        // The "Reservations" text view may not take taps itself, so the walk climbs to the nearest
        // clickable ancestor, the card that gets clicked.
        while (!label.isClickable()) {
            label = (View) label.getParent();
        }
        label.performClick();
        home.pause().stop();
        Destination destination = new Destination(new StopId(ContentId.parse("0x1:0x2")), "Lisbon", null, null, null, null, null);
        ActivityController<ItineraryActivity> dayPlan = Robolectric.buildActivity(ItineraryActivity.class,
                ItineraryActivity.createIntent(app, "trip-1", destination, 1, -1, null, null)).setup();
        StartRunner.idle();
        // Once both remaining activities are stopped, no activity is left in the foreground, which
        // is when the counters reach their log.
        main.pause().stop();
        dayPlan.pause().stop();
        StartRunner.idle();

        List<String[]> events = read(new File(app.getFilesDir(), "clearcut/ON_THE_GO.log"));
        // Three events are expected: the home impression, the tap and the day plan header
        // impression.
        assertEquals(3, events.size());
        for (String[] event : events) {
            assertEquals(StartRunner.ACCOUNT, event[0]);
        }
        // The impression carries the home's cards as steps; the tap carries the reservations card alone.
        assertTrue(events.get(0)[2].split("unnamed.Step", -1).length > 3);
        // With limit -1 the split yields one more piece than there are matches, so 2 means exactly
        // one Step, and above 3 means at least three.
        assertEquals(2, events.get(1)[2].split("unnamed.Step", -1).length);
        List<String[]> counters = read(new File(app.getFilesDir(), "clearcut/ON_THE_GO_COUNTERS.log"));
        // Field 1 is the counter record's payload.
        assertTrue(counters.get(0)[1].contains("latency_itinerary_activity"));
    }

    private static View find(View view, String text) {
        // `contentEquals` compares the text's characters, so a styled text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth-first in child order; the first match wins, and null means no view in the subtree
        // shows the text.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Each logged event: account, payload and visual elements (as ISO-8859-1 text). */
    private static List<String[]> read(File log) throws Exception {
        List<String[]> events = new ArrayList<>();
        try (DataInputStream in = new DataInputStream(new FileInputStream(log))) {
            // For a file stream, a positive `available()` means bytes remain, so the loop ends at
            // end of file.
            while (in.available() > 0) {
                // The leading long of each record is read only to skip it.
                in.readLong();
                String[] event = {in.readUTF(), bytes(in), bytes(in)};
                events.add(event);
            }
        }
        return events;
    }

    private static String bytes(DataInputStream in) throws Exception {
        int length = in.readInt();
        // A negative length is taken as an empty field, so `readFully` reads nothing.
        byte[] bytes = new byte[Math.max(length, 0)];
        in.readFully(bytes);
        // ISO-8859-1 maps each byte to one char, so binary payloads survive and ASCII names inside
        // them can be found with `contains` or `split`.
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }
}
