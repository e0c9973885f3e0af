/*
 * Feeds the app one launch URL with utm parameters and two install-referrer broadcasts, then
 * starts each InstallationsTaskService task that was scheduled as an alarm. After that it reads
 * the counters log written to the app's files directory and looks for the campaign counters. The
 * runTasks and alarms helpers are shared with RescheduleNotificationsTaskTest.
 */
package com.google.android.apps.travel.onthego.libs.installs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import com.google.android.apps.travel.onthego.StartRunner;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The campaigns of a launch query and of install referrers are counted once their scheduled tasks run. */
@RunWith(RobolectricTestRunner.class)
public class InstallationsTaskServiceTest {

    @Test
    public void launchQueryAndInstallReferrersLogTheirCampaignCounters() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launch query carries utm_source=newsletter and utm_campaign=spring, which are
        // expected back as campaign_newsletter_spring.
        StartRunner.run(null, Intent.ACTION_VIEW,
                "https://google.com/tripsapp/trip?utm_source=newsletter&utm_campaign=spring", null);
        // The referrer is URL-encoded: it decodes to utm_source=play&utm_campaign=launch, expected
        // as campaign_play_launch.
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_source%3Dplay%26utm_campaign%3Dlaunch"));
        // This referrer has no utm fields, only gclid, and is expected as campaign_unknown.
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "gclid%3D42"));
        StartRunner.idle();
        List<String> tags = runTasks(app);
        // Exactly three tasks, one for the launch query and one for each referrer. On failure the
        // message lists their tags.
        assertTrue(tags.toString(), tags.size() == 3);

        String log = new String(Files.readAllBytes(new File(app.getFilesDir(), "clearcut/ON_THE_GO_COUNTERS.log")
                .toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(log.contains("campaign_newsletter_spring"));
        assertTrue(log.contains("campaign_play_launch"));
        assertTrue(log.contains("campaign_unknown"));
    }

    static ShadowAlarmManager alarms(Application app) {
        // Robolectric's shadow of the AlarmManager, which keeps the alarms that were set instead
        // of firing them.
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /** Starts InstallationsTaskService with each of its tasks the alarms hold, as the alarm would; returns their tags. */
    static List<String> runTasks(Application app) {
        List<String> tags = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms(app).getScheduledAlarms()) {
            // The saved intent of the alarm's PendingIntent is the one the alarm would deliver.
            Intent task = shadowOf(alarm.operation).getSavedIntent();
            if (InstallationsTaskService.class.getName().equals(task.getComponent().getClassName())) {
                // The flags are 0 and the start id is 1. Alarms aimed at other components are
                // skipped.
                Robolectric.buildService(InstallationsTaskService.class, task).create().startCommand(0, 1);
                tags.add(task.getStringExtra("tag"));
            }
        }
        // Idling once after every task has started lets their queued work finish before the tags
        // are returned.
        StartRunner.idle();
        return tags;
    }
}
