/*
 * A single Robolectric test checks that trip home shows a survey prompt once earlier sessions and
 * the experiment flag are recorded. It first makes sure a survey server answers on the app's
 * default local port, starting one by reflection if nothing does. It then seeds a trip in the
 * database and writes the session counter and the experiment flag into shared preferences before
 * the launcher runs. Trip home is opened, paused and resumed with idles in between, and both the
 * screen description and any started activities are searched for the prompt text.
 */
package com.google.android.apps.travel.onthego.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.google.android.apps.travel.onthego.StartRunner;
import java.net.HttpURLConnection;
import java.net.URL;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.Detail;
import unnamed.Info;
import unnamed.TripMessage;
import unnamed.TripDestinationMessage;
import unnamed.GeoPoint;

/** Back on a trip's home after a few sessions, the survey the survey server offers for the site is prompted. */
@RunWith(RobolectricTestRunner.class)
public class TripHomeSurveyTest {

    @Test
    public void returningToTripHomePromptsTheOfferedSurvey() throws Exception {
        // The survey server stand-in (built with -Pbackend, as .ci/run does) at the app's default endpoint.
        if (!reachable("http://localhost:8093/survey")) {
            // Looking the class up by name lets this test compile without the survey server class.
            // main is static, hence the null target, and the cast to Object passes the array as
            // one argument instead of spreading it as varargs.
            Class.forName("backend.SurveyServer").getMethod("main", String[].class)
                    .invoke(null, (Object) new String[] {"8093", "stubs/backend/surveys.txt"});
        }
        Application app = RuntimeEnvironment.getApplication();
        // Granted at install, as the device does for a normal permission the manifest asks for.
        shadowOf(app).grantPermissions("android.permission.INTERNET");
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
        component.tripDatabase.get().insertTrip(userId, trip);
        // Earlier sessions, and the experiment the configuration host turned on.
        app.getSharedPreferences("preferences.base.", 0).edit().putInt("SESSION_COUNTER", 3).commit();
        app.getSharedPreferences("preferences.experiments.", 0).edit().putBoolean("HomePageHatsSurvey__enabled", true).commit();

        StartRunner.run(null, null, null, null);
        // newIntent builds the trip home intent for trip-1, and the user id is added afterwards as
        // a separate extra.
        Intent intent = TripHomeActivity.newIntent(app, "trip-1", null);
        intent.putExtra("user_id", userId);
        ActivityController<TripHomeActivity> home = Robolectric.buildActivity(TripHomeActivity.class, intent).setup();
        StartRunner.idle();
        // Pausing and resuming stands in for a return to the screen. The idles that follow let
        // work posted by the resume run, along with any work it posts in turn.
        home.pause().resume();
        StartRunner.idle();
        StartRunner.idle();

        StringBuilder shown = new StringBuilder();
        StartRunner.describe(home.get().getWindow().getDecorView(), shown, "");
        // Every activity started so far is appended with its extras, so the prompt text is also
        // found if it was sent to another screen, and a failed assertion lists those launches.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            shown.append("started activity: ").append(started).append(started.getExtras()).append('\n');
        }
        assertTrue(shown.toString(), shown.toString().contains("Help us improve trip planning?"));
    }

    /**
     * Any status above zero means an HTTP server answered. getResponseCode returns -1 for a reply
     * that is not valid HTTP, and a refused or timed-out connection throws; both count as
     * unreachable.
     */
    private static boolean reachable(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Bounds the wait for a connection to 500 ms.
            connection.setConnectTimeout(500);
            return connection.getResponseCode() > 0;
        } catch (Exception e) {
            return false;
        }
    }
}
