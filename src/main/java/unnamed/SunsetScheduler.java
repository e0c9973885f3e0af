/*
 * Schedules the sunset notification as a one-off GCM task at a random moment in the local 18:00
 * hour, with a one-hour window. That moment is today if it is still ahead, otherwise tomorrow. The
 * user, the account name and the sequence number travel as extras under a fixed task tag.
 */
package unnamed;

import com.google.android.gms.gcm.Task;
import com.google.android.gms.gcm.OneoffTask;
import android.os.Bundle;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class SunsetScheduler implements JobRequestSource {

  public final FormatHelper userPreferences;
  public final SunsetKey notification;

  public SunsetScheduler(FormatHelper userPreferences, SunsetKey notification) {
    this.userPreferences = userPreferences;
    this.notification = notification;
  }

  @Override
  public Details getEvent() {
    return ClearcutEventLogger
        .buildActionEvent(AnalyticsEvent.NOTIFICATION_SUNSET_SCHEDULED);
  }

  @Override
  public Task.Builder buildJobRequest() {
    Bundle tripBundle = new Bundle();
    tripBundle.putString("user_id", notification.userId);
    Calendar now = Calendar.getInstance();
    now.setTimeInMillis(System.currentTimeMillis());
    Calendar calendar = (Calendar) now.clone();

    // Spread sunset notifications randomly over the 18:00 hour.
    calendar.set(Calendar.HOUR_OF_DAY, 18);
    // The minute and the second are each drawn from 0 to 59, and the milliseconds keep their
    // current value.
    calendar.set(Calendar.MINUTE, (int) Math.floor(Math.random() * 60));
    calendar.set(Calendar.SECOND, (int) Math.floor(Math.random() * 60));
    if (calendar.compareTo(now) < 0) {
      // That time has passed today, schedule for tomorrow.
      calendar.add(Calendar.DATE, 1);
    }
    // Example: at 19:30, a draw of 18:42:10 has already passed, so it moves to tomorrow and gives
    // about 83,530 seconds. The clamp to 0 covers a draw equal to now that is read a moment later.
    int scheduleSeconds =
        Math.max((int) ((calendar.getTimeInMillis() - System.currentTimeMillis()) / 1000L), 0);

    OneoffTask.Builder request =
        new OneoffTask.Builder()
            .setExecutionWindow(scheduleSeconds,
                scheduleSeconds + TimeUnit.HOURS.toSeconds(1));
    request.persisted = false;
    request.failurePolicy = 2;
    request.tag = "action.NOTIFY_SUNSET";
    SunsetBundle sunsetExtras =
        new SunsetBundle(notification.userId, notification.accountName, notification.sequenceNumber);
    Bundle extras = new Bundle();
    extras.putString("user_id", sunsetExtras.userId);
    extras.putString("account_name", sunsetExtras.accountName);
    extras.putInt("notification_sequence_number", sunsetExtras.sequenceNumber);
    request.extras = extras;
    // A pending task with the same tag is replaced instead of added again.
    request.updateCurrent = true;
    return request;
  }
}
