package unnamed;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;

/** Schedules the main activity to start shortly, clears notifications and kills the process. */
final class RestartClickListener implements DialogInterface.OnClickListener {
    public final RestartPromptDialog dialog;

    RestartClickListener(RestartPromptDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // An explicit component by class name targets that activity whichever activity shows the
        // dialog.
        Intent intent =
                new Intent()
                        .setComponent(new ComponentName(
                                this.dialog.activity, "com.google.android.apps.travel.onthego.activities.MainActivity"));

        // FLAG_UPDATE_CURRENT replaces a matching pending intent's extras; FLAG_ONE_SHOT lets it
        // fire once.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(this.dialog.activity, 0, intent,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager)
                this.dialog.activity.getSystemService(android.content.Context.ALARM_SERVICE);
        // Fires 100 ms after the click, after the process has been killed; RTC does not wake a
        // sleeping device.
        alarmManager.set(AlarmManager.RTC,
                System.currentTimeMillis() + 100, pendingIntent);

        NotificationManager notificationManager = (NotificationManager)
                this.dialog.activity.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // Removes this app's notifications before the process ends.
        notificationManager.cancelAll();

        // Must come last; the alarm is held by the system and survives the kill.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
