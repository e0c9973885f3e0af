/*
 * Sends the package-replaced broadcast, runs pending main-looper work through StartRunner.idle,
 * then reads back every alarm that was scheduled. Each alarm's PendingIntent is unwrapped to its
 * saved intent and keyed by short service class name plus its "tag" extra, so the test can check
 * that a notification-rescheduling task and an upgrade task both exist. The saved upgrade intent
 * is then replayed into UpgradeService, and the test checks that LAST_UPGRADED_VERSION was written
 * to the app's shared preferences.
 */
package com.google.android.apps.travel.onthego.libs.upgrades;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import com.google.android.apps.travel.onthego.StartRunner;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * After the app is replaced, the install and upgrade receivers schedule their tasks; when the upgrade task
 * fires, the upgrade service records that this version has run its upgrade.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeBroadcastReceiverTest {

    @Test
    public void packageReplacedSchedulesUpgradeAndNotificationTasksAndTheUpgradeRuns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        // Lets the broadcast be delivered and any work it posts run before the alarms are read.
        StartRunner.idle();

        Map<String, Intent> tasks = new HashMap<>();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            Intent task = shadowOf(alarm.operation).getSavedIntent();
            // Example key: short class name ".libs.upgrades.UpgradeService" with tag
            // "handle_upgrade" gives ".libs.upgrades.UpgradeService/handle_upgrade"; if two alarms
            // share a key, only the last one is kept.
            tasks.put(task.getComponent().getShortClassName() + "/" + task.getStringExtra("tag"), task);
        }
        // The map's text is the failure message, so a missing key lists every scheduled task.
        assertTrue(tasks.toString(),
                tasks.containsKey(".libs.installs.InstallationsTaskService/task_reschedule_notifications"));
        Intent upgrade = tasks.get(".libs.upgrades.UpgradeService/handle_upgrade");
        assertNotNull(tasks.toString(), upgrade);

        // Runs the service as though its alarm had fired, with flags 0 and start id 1.
        Robolectric.buildService(UpgradeService.class, upgrade).create().startCommand(0, 1);
        StartRunner.idle();
        // Only checks that some version string is stored, not its value.
        assertNotNull(app.getSharedPreferences("preferences.base.", 0).getString("LAST_UPGRADED_VERSION", null));
    }
}
