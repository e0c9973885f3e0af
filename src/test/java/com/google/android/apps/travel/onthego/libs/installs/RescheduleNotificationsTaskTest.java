/*
 * Sends a boot broadcast with one trip ten days ahead stored in the trip database. Then it runs
 * the InstallationsTaskService tasks scheduled by the alarms and checks that the reschedule task
 * ran. Finally it checks that the alarms now include an upcoming-trip notification.
 */
package com.google.android.apps.travel.onthego.libs.installs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.google.android.apps.travel.onthego.StartRunner;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.Detail;
import unnamed.TripMessage;

/** After boot, the scheduled reschedule task schedules the notification of an upcoming trip. */
@RunWith(RobolectricTestRunner.class)
public class RescheduleNotificationsTaskTest {

    @Test
    public void rescheduleTaskAfterBootSchedulesTheUpcomingTripNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartRunner.run(null, null, null, null);
        TripMessage trip = new TripMessage();
        trip.name = "trip-1";
        trip.label = "Lisbon";
        // The trip's primary time is ten days from now, which makes it an upcoming trip.
        trip.primary = (Detail) Detail.newBuilder()
                .setMillis(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(10)).build();
        ((AppComponentImpl) ((AppComponent) app).injectorProvider.get()).tripDatabase.get()
                .insertTrip(StartRunner.ACCOUNT_ID, trip);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Lets the boot receiver's queued work schedule its tasks before the alarms are read.
        StartRunner.idle();

        List<String> run = InstallationsTaskServiceTest.runTasks(app);
        // The reschedule task has to be among the tasks that were started, or none of the later
        // alarms could come from it.
        assertTrue(run.toString(), run.contains("task_reschedule_notifications"));
        List<String> tags = new ArrayList<>();
        // The alarms are read again after the tasks ran, so the list includes any alarm those
        // tasks scheduled.
        for (ShadowAlarmManager.ScheduledAlarm alarm : InstallationsTaskServiceTest.alarms(app).getScheduledAlarms()) {
            tags.add(shadowOf(alarm.operation).getSavedIntent().getStringExtra("tag"));
        }
        // This is a substring match on the joined tag list, so a tag only has to contain
        // NOTIFY_UPCOMING_TRIP.
        assertTrue(tags.toString(), tags.toString().contains("NOTIFY_UPCOMING_TRIP"));
    }
}
