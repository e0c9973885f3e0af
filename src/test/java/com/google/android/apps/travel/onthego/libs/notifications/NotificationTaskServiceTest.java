/*
 * Exercises the upcoming-trip notification end to end under Robolectric. It stores a trip that
 * starts four days from now directly in the app's trip database, calls
 * NotificationTaskService.onRunTask itself, and reads back the first notification the shadow
 * NotificationManager holds. The test then follows the three intents wrapped in that
 * notification's PendingIntents: the tap intent, the delete intent handed to NotificationService,
 * and the first action, which opens TripHomeActivity and leads to a started guide download for the
 * same trip.
 */
package com.google.android.apps.travel.onthego.libs.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.apps.travel.onthego.StartRunner;
import com.google.android.apps.travel.onthego.activities.TripHomeActivity;
import com.google.android.gms.gcm.TaskParams;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.Detail;
import unnamed.Info;
import unnamed.TripMessage;
import unnamed.TripDestinationMessage;
import unnamed.GeoPoint;

/** The upcoming-trip task posts its notification; its tap opens the trip, its dismissal goes to NotificationService, its Download action downloads the guide. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTaskServiceTest {

    @Test
    public void upcomingTripTaskPostsNotificationThatOpensTheTrip() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartRunner.run(null, null, null, null);
        String userId = StartRunner.ACCOUNT_ID;
        TripMessage trip = new TripMessage();
        trip.name = "trip-1";
        trip.label = "Lisbon";
        trip.enabled = true;
        // Both dates are offsets from the current time: 4 * 86400000 = 345,600,000 ms (four days)
        // for primary and 691,200,000 ms (eight days) for secondary, so the trip is always in the
        // future whenever the test runs.
        trip.primary = (Detail) Detail.newBuilder().setMillis(System.currentTimeMillis() + 4 * 86400000L).build();
        trip.secondary = (Detail) Detail.newBuilder().setMillis(System.currentTimeMillis() + 8 * 86400000L).build();
        TripDestinationMessage lisbon = new TripDestinationMessage();
        lisbon.place = (Info) Info.newBuilder().setName("Lisbon")
                .setValue((GeoPoint) GeoPoint.newBuilder().setWidth(387223000).setHeight(-91393000).build()).build();
        // place and info point to the same Info object, so the destination carries one name and
        // one point under both fields.
        lisbon.info = lisbon.place;
        trip.groups = new TripDestinationMessage[] {lisbon};
        ((AppComponentImpl) ((AppComponent) app).injectorProvider.get()).tripDatabase.get().insertTrip(userId, trip);

        Bundle extras = new Bundle();
        extras.putString("user_id", userId);
        extras.putString("account_name", StartRunner.ACCOUNT);
        extras.putString("trip_id", "trip-1");
        extras.putString("trip_name", "Lisbon");
        // create() runs the service's onCreate; the test then calls onRunTask directly on the test
        // thread, with no scheduler involved.
        NotificationTaskService service = Robolectric.buildService(NotificationTaskService.class).create().get();
        // 0 is GcmNetworkManager.RESULT_SUCCESS, so the task must report success rather than
        // asking to be rescheduled or failing.
        assertEquals(0, service.onRunTask(new TaskParams("action.NOTIFY_UPCOMING_TRIP", extras)));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) throws IndexOutOfBoundsException if the task posted nothing, so this line also
        // checks that a notification exists.
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        // The label and the trip_name extra are both "Lisbon", so this title cannot show which of
        // the two the task used.
        assertEquals("Upcoming trip: Lisbon", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // getSavedIntent returns the Intent that the shadow PendingIntent wraps, so the test can
        // read its component and extras without firing it.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(TripHomeActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("trip-1", tap.getStringExtra("trip_id"));
        Intent dismiss = shadowOf(posted.deleteIntent).getSavedIntent();
        assertEquals("action.PROCESS_NOTIFICATION_CANCEL", dismiss.getAction());
        // handleIntent runs NotificationService's onHandleIntent synchronously; no assertion
        // follows, so the dismissal only has to complete without throwing.
        Robolectric.buildIntentService(NotificationService.class, dismiss).create().handleIntent();

        // Its Download action opens the trip, which (on a metered network, once confirmed) downloads its guide.
        Intent download = shadowOf(posted.actions[0].actionIntent).getSavedIntent();
        // setup() takes the activity through create, start, postCreate and resume, and makes it
        // visible.
        Robolectric.buildActivity(TripHomeActivity.class, download).setup();
        StartRunner.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartRunner.idle();
        Intent started = shadowOf(app).getNextStartedService();
        // Each call consumes one queued service intent, so unrelated starts are skipped and
        // discarded. If no DOWNLOAD_GUIDE intent is queued, started ends as null and the next line
        // throws NullPointerException.
        while (started != null && !"action.DOWNLOAD_GUIDE".equals(started.getAction())) {
            started = shadowOf(app).getNextStartedService();
        }
        assertEquals("trip-1", started.getStringExtra("trip_id"));
    }
}
