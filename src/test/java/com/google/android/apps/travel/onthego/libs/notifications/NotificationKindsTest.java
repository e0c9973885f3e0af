/*
 * Drives each kind of notification from its trigger and checks its text, its channel and the
 * intent behind its tap. Before each test a local backend is started on a temporary copy of the
 * Vienna–Prague data file, with two trips added relative to today. The app is pointed at it
 * through a system property. After each test the account's trips are deleted and the backend is
 * stopped. Notifications are found by title through posted, and work that runs on service threads
 * is awaited by idling up to 20 times.
 */
package com.google.android.apps.travel.onthego.libs.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;
import android.os.BatteryManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import backend.OnTheGoBackend;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.apps.travel.onthego.activities.ItinerariesActivity;
import com.google.android.apps.travel.onthego.activities.SunsetActivity;
import com.google.android.apps.travel.onthego.activities.TripHomeActivity;
import com.google.android.apps.travel.onthego.libs.installs.InstallationsTaskService;
import com.google.android.apps.travel.onthego.libs.service.BackgroundTaskService;
import com.google.android.apps.travel.onthego.libs.service.DownloadService;
import com.google.android.gms.gcm.TaskParams;
import io.grpc.Server;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import java.util.concurrent.TimeUnit;
import unnamed.AppComponent;
import unnamed.AccountUris;
import unnamed.AppComponentImpl;
import unnamed.ContentUris;
import unnamed.Detail;
import unnamed.ExperimentFlags;
import unnamed.Info;
import unnamed.TripMessage;
import unnamed.TripDestinationMessage;
import unnamed.StopId;
import unnamed.StringRes;
import unnamed.TripDatabase;

/** Notifications posted from their triggers (the backend stand-in on a free port), each on a channel the app registered, with their taps. */
@RunWith(RobolectricTestRunner.class)
public class NotificationKindsTest {

    /**
     * Replaced inside backgroundRefreshAnnouncesTheNewUpcomingTrip by restarts on the same port,
     * so stopBackend always stops the latest server.
     */
    private Server backend;
    /**
     * Kept as a field so a test can derive a modified copy of the data from it.
     */
    private Path data;

    @Before
    public void startBackend() throws Exception {
        // The test data with a trip a month ahead.
        data = Files.createTempFile("trips", ".txt");
        data.toFile().deleteOnExit();
        // The resource path is relative, so the tests must run from the project directory.
        Files.write(data, Files.readAllLines(Paths.get("src/test/resources/backend/tsvc-vienna-prague.txt")));
        LocalDate start = LocalDate.now().plusDays(30);
        // Salzburg starts 30 days from today and ends 4 days later. Vienna started 2 days ago and
        // ends 3 days ahead, and is flagged owned and booked.
        Files.write(data, Arrays.asList("trip | salzburg-next | Salzburg next month | Salzburg | " + start + " | " + start.plusDays(4),
                "trip | vienna-now | Vienna this week | Vienna | " + LocalDate.now().minusDays(2) + " | " + LocalDate.now().plusDays(3)
                        + " | owned, booked"),
                StandardOpenOption.APPEND);
        // Started on port 0, and the bound port is then read back through getPort for the endpoint
        // property.
        backend = OnTheGoBackend.start(0, data);
        System.setProperty("onthego.api.endpoint", "localhost:" + backend.getPort());
    }

    @After
    public void stopBackend() {
        // The app keeps one database per account for the process (this JVM): each test starts without trips.
        RuntimeEnvironment.getApplication().getContentResolver().delete(
                AccountUris.withAccountId(ContentUris.tripsUri, StartRunner.ACCOUNT_ID), null, null);
        backend.shutdownNow();
        System.clearProperty("onthego.api.endpoint");
    }

    /** The posted notification with the title, checked to be on a channel the app registered; null if none. */
    private static Notification posted(String title) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            // String.valueOf turns a missing title into "null", so a notification without a title
            // never matches and never throws.
            if (title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                // The assertion message is the channel id, and it fails when the app never
                // registered that channel.
                assertTrue(n.getChannelId(), manager.getNotificationChannel(n.getChannelId()) != null);
                return n;
            }
        }
        return null;
    }

    @Test
    public void backgroundRefreshAnnouncesTheNewUpcomingTrip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launch downloads the user's trips as they stand before the Salzburg trip is planned.
        int port = backend.getPort();
        // Waiting for termination frees the port before a new server is started on it.
        backend.shutdownNow().awaitTermination();
        Path before = Files.createTempFile("trips", ".txt");
        before.toFile().deleteOnExit();
        List<String> lines = Files.readAllLines(data);
        // Drops every line mentioning the Salzburg trip, so the first download sees the account's
        // trips without it.
        lines.removeIf(line -> line.contains("salzburg-next"));
        Files.write(before, lines);
        // Reusing the port keeps the endpoint property valid across restarts.
        backend = OnTheGoBackend.start(port, before);
        StartRunner.run(null, null, null, null);
        backend.shutdownNow().awaitTermination();
        // From here the backend serves the full data, so the refresh finds exactly one trip that
        // is new.
        backend = OnTheGoBackend.start(port, data);
        // The refresh task waits for a charging device on an unmetered network.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));
        // An active Wi-Fi network that is connected, which gives the refresh the unmetered network
        // it waits for.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        // Delivered as a GCM task-ready intent to BackgroundTaskService with the refresh tag as an
        // extra.
        StartRunner.run(BackgroundTaskService.class.getName(), "com.google.android.gms.gcm.ACTION_TASK_READY", null,
                "tag=action.REFRESH_TRIPS");
        Notification n = null;
        // Polls for up to 20 idle rounds, stopping as soon as the notification appears.
        for (int i = 0; i < 20 && n == null; i++) {
            StartRunner.idle();
            n = posted("1 new trip");
        }
        // The text starts with the new trip's label from the data file.
        assertTrue(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith("Salzburg next month"));
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(TripHomeActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("salzburg-next", tap.getStringExtra("trip_id"));
    }

    @Test
    public void sunsetNotificationOpensTheNotice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Enables the first sunset notification and stores a fixed shutdown time, in UTC seconds,
        // in the experiments preferences.
        app.getSharedPreferences(ExperimentFlags.experimentsPrefs.prefsName, 0).edit()
                .putBoolean(ExperimentFlags.sunsetFirstNotificationEnabled.name, true)
                .putLong(ExperimentFlags.sunsetShutdownTimestampUtcSecs.name, 4116744000L)
                .commit();
        StartRunner.run(null, null, null, null);
        Bundle extras = new Bundle();
        extras.putString("user_id", StartRunner.ACCOUNT_ID);
        extras.putString("account_name", StartRunner.ACCOUNT);
        extras.putInt("notification_sequence_number", 0);
        // onRunTask is called directly on a created service, without any scheduler.
        NotificationTaskService service = Robolectric.buildService(NotificationTaskService.class).create().get();
        // 0 is the GCM result code for success.
        assertEquals(0, service.onRunTask(new TaskParams("action.NOTIFY_SUNSET", extras)));
        Notification n = posted("This service is shutting down");
        // The content intent is handed to NotificationService, and that service starts the
        // activity.
        Robolectric.buildIntentService(NotificationService.class, shadowOf(n.contentIntent).getSavedIntent())
                .create().handleIntent();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SunsetActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void expiryScanWarnsOfAGuideAboutToExpire() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartRunner.run(null, null, null, null);
        // An upcoming trip whose Salzburg guide was downloaded 29 and a half days ago.
        TripMessage trip = new TripMessage();
        trip.name = "salzburg-next";
        trip.label = "Salzburg next month";
        // The trip runs from 30 to 34 days ahead.
        trip.primary = (Detail) Detail.newBuilder().setMillis(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30)).build();
        trip.secondary = (Detail) Detail.newBuilder().setMillis(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(34)).build();
        TripDestinationMessage salzburg = new TripDestinationMessage();
        salzburg.place = (Info) Info.newBuilder().setName("Salzburg").build();
        salzburg.place.featureId = "0xd:0xe";
        salzburg.info = salzburg.place;
        trip.groups = new TripDestinationMessage[] {salzburg};
        TripDatabase trips = ((AppComponentImpl) ((AppComponent) app).injectorProvider.get()).tripDatabase.get();
        trips.insertTrip(StartRunner.ACCOUNT_ID, trip);
        // 29 × 24 + 12 = 708 hours ago. The destination status is 1.
        trips.insertTripDestination(StartRunner.ACCOUNT_ID, "salzburg-next", StopId.decode("F:0xd:0xe"), 1,
                System.currentTimeMillis() - TimeUnit.HOURS.toMillis(29 * 24 + 12));
        // The trip list was fetched for the account, which keeps its own preferences.
        ((AppComponentImpl) ((AppComponent) app).injectorProvider.get()).tripManager.get()
                .recordTripUpdate(StartRunner.ACCOUNT_ID, System.currentTimeMillis());
        StartRunner.idle();
        StartRunner.run(BackgroundTaskService.class.getName(), "com.google.android.gms.gcm.ACTION_TASK_READY", null,
                "tag=action.EXPIRE_TRIPS");
        // The scan runs on the service's own thread.
        Notification n = null;
        // Polls for up to 20 idle rounds while the scan runs on its own thread.
        for (int i = 0; i < 20 && n == null; i++) {
            StartRunner.idle();
            n = posted("Check your trip to Salzburg next month");
        }
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(TripHomeActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("salzburg-next", tap.getStringExtra("trip_id"));
    }

    @Test
    public void rescheduledTasksWelcomeTheTravellerAndSuggestDayPlansNearTheDestination() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The developer preference that turns on day-plan notifications has to be set before the
        // launch.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("dev_pref_enable_day_plan_notifications", true).commit();
        StartRunner.run(null, null, null, null);
        // The Vienna guide (with its curated day plans) is on the device; the data file makes it the traveller's own
        // trip, its leg booked.
        String vienna = "user_id=" + StartRunner.ACCOUNT_ID + ",trip_id=vienna-now,destination_id=F:0xb:0xc,name=Vienna";
        // The trip list is downloaded first, then the Vienna trip is updated, then its guide is
        // downloaded.
        StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_TRIPS", null, "user_id=" + StartRunner.ACCOUNT_ID);
        StartRunner.run(DownloadService.class.getName(), "action.UPDATE_TRIP", null, vienna);
        StartRunner.run(DownloadService.class.getName(), "action.DOWNLOAD_GUIDE", null, vienna);
        TripDatabase trips = ((AppComponentImpl) ((AppComponent) app).injectorProvider.get()).tripDatabase.get();
        // Stores Vienna's destination row with the current time, which makes the guide count as
        // freshly downloaded.
        trips.insertTripDestination(StartRunner.ACCOUNT_ID, "vienna-now", StopId.decode("F:0xb:0xc"), 1,
                System.currentTimeMillis());
        // The device is in Vienna's old town, and the app may read its location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The fix is timestamped now, so it is the device's current last known GPS location.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.2085);
        here.setLongitude(16.3731);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // The reschedule task runs first, and it is expected to set the alarms read below.
        StartRunner.run(InstallationsTaskService.class.getName(), "com.google.android.gms.gcm.ACTION_TASK_READY", null,
                "tag=task_reschedule_notifications");
        StartRunner.idle();
        // The alarms start the scheduled notification tasks, which run on the service's own thread.
        List<String> dayPlanTasks = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
                .getScheduledAlarms()) {
            Intent task = shadowOf(alarm.operation).getSavedIntent();
            // Collects the destination_mid extra of every day-plan alarm, whichever service it
            // targets.
            if ("action.NOTIFY_DAY_PLAN".equals(task.getStringExtra("tag"))) {
                dayPlanTasks.add(task.getBundleExtra("extras").getString("destination_mid"));
            }
            // Only NotificationTaskService alarms are started. The two checks are independent, so
            // one alarm can pass both.
            if (NotificationTaskService.class.getName().equals(task.getComponent().getClassName())) {
                Robolectric.buildService(NotificationTaskService.class, task).create().startCommand(0, 1);
            }
        }
        // The day-plan task names the destination by its own id (its mid), not its region.
        assertEquals(Arrays.asList("/m/c"), dayPlanTasks);
        Notification landed = null;
        Notification dayPlans = null;
        // Keeps idling until both notifications are posted, or until 20 rounds have passed.
        for (int i = 0; i < 20 && (landed == null || dayPlans == null); i++) {
            StartRunner.idle();
            landed = posted("Vienna this week");
            dayPlans = posted("Suggestions for Vienna");
        }
        assertEquals("Welcome to Vienna", landed.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(landed.contentIntent).getSavedIntent();
        assertEquals(TripHomeActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("vienna-now", tap.getStringExtra("trip_id"));
        // Two suggestions matches the two curated day plans for Vienna.
        assertEquals("2 suggestions", dayPlans.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The tap carries an intent stack, and the last intent in it is the activity the user
        // sees.
        Intent[] stack = shadowOf(dayPlans.contentIntent).getSavedIntents();
        assertEquals(ItinerariesActivity.class.getName(), stack[stack.length - 1].getComponent().getClassName());
        assertEquals("vienna-now", stack[stack.length - 1].getStringExtra("trip_id"));
        // Dismissing either one reports that notification.
        assertEquals(103, shadowOf(landed.deleteIntent).getSavedIntent().getIntExtra("notification_source", 0));
        assertEquals(100, shadowOf(dayPlans.deleteIntent).getSavedIntent().getIntExtra("notification_source", 0));
    }

    @Test
    public void staleGuideRefreshedFromTripHomePostsItsStatusWhoseTapOpensTheDestination() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartRunner.run(null, null, null, null);
        // A trip from Salzburg on to Vienna, whose Vienna guide was downloaded 31 days ago.
        TripMessage trip = new TripMessage();
        trip.name = "vienna-2021";
        trip.label = "Vienna in winter";
        // Fixed start and end times in the past, in epoch milliseconds.
        trip.primary = (Detail) Detail.newBuilder().setMillis(1610668800000L).build();
        trip.secondary = (Detail) Detail.newBuilder().setMillis(1611014400000L).build();
        trip.groups = new TripDestinationMessage[] {leg("Salzburg", "0xd:0xe"), leg("Vienna", "0xb:0xc")};
        TripDatabase trips = ((AppComponentImpl) ((AppComponent) app).injectorProvider.get()).tripDatabase.get();
        trips.insertTrip(StartRunner.ACCOUNT_ID, trip);
        StopId vienna = StopId.decode("F:0xb:0xc");
        // 31 days old, older than the guide in the expiry test, and enough for the trip home to
        // offer a refresh.
        trips.insertTripDestination(StartRunner.ACCOUNT_ID, "vienna-2021", vienna, 1,
                System.currentTimeMillis() - TimeUnit.DAYS.toMillis(31));
        // The trip home offers to refresh the old guide; the user accepts, and the guide's download is under way.
        TripHomeActivity stale = Robolectric.buildActivity(TripHomeActivity.class,
                TripHomeActivity.newIntent(app, "vienna-2021", null)).setup().get();
        StartRunner.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartRunner.idle();
        // check is expected to report the Vienna guide's download as under way.
        assertTrue(stale.guideDownloader.check(StartRunner.ACCOUNT_ID, "vienna-2021", vienna));
        Intent refresh = shadowOf(app).getNextStartedService();
        assertEquals("action.REFRESH_DESTINATION", refresh.getAction());
        // The refresh is run synchronously on the test thread, so the notification is posted when
        // this call returns.
        Robolectric.buildIntentService(DownloadService.class, refresh).create().handleIntent();
        // The refreshed guide's maps and photos come from the backend stand-in: the refresh posts its success.
        Notification n = posted(app.getString(StringRes.departureTitle, "Vienna"));
        // Its tap opens the trip on the Vienna leg.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        TripHomeActivity home = Robolectric.buildActivity(TripHomeActivity.class, tap).setup().get();
        StartRunner.idle();
        // Page 1 is the second leg, Vienna, because the legs are paged in the order of
        // trip.groups.
        assertEquals(1, home.pager.getCurrentItem());
    }

    private static TripDestinationMessage leg(String name, String featureId) {
        // Each leg uses one Info object as both its place and its info, as the other tests do.
        TripDestinationMessage leg = new TripDestinationMessage();
        leg.place = (Info) Info.newBuilder().setName(name).build();
        leg.place.featureId = featureId;
        leg.info = leg.place;
        return leg;
    }
}
