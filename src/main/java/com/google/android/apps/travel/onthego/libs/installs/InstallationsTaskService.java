/*
 * Runs background tasks scheduled through the GCM network manager and dispatches on the task tag.
 * Referrer tasks carry an install referrer in their extras, which is parsed into utm parameters
 * and counted under a campaign key. The reschedule tag, scheduled by UpgradeBroadcastReceiver,
 * makes notificationScheduler reschedule notifications. onRunTask returns the GCM result codes: 0
 * success, 1 reschedule, 2 failure.
 */
package com.google.android.apps.travel.onthego.libs.installs;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.Task;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.gcm.GcmTaskService;
import unnamed.CounterLogger;
import unnamed.FeatureFlags;
import unnamed.ServiceInjection;
import unnamed.Logger;
import unnamed.LoggerHolder;
import javax.inject.Provider;
import unnamed.RescheduleHook;
import com.google.android.gms.gcm.TaskParams;

/** Service used to log app installations and other tasks */
public class InstallationsTaskService extends GcmTaskService {

  /** Extras key holding the install referrer. */
  private static final String TASK_BUNDLE_KEY = "referrer";

  public RescheduleHook notificationScheduler;
  public Provider accountProvider;
  public FeatureFlags taskScheduler;
  public LoggerHolder installLogger;

  @Override
  public void onCreate() {
    // Fills the public fields, which onRunTask dereferences without null checks.
    ServiceInjection.inject(this);
    super.onCreate();
  }

  /**
   * Processes a task identified by its tag.
   */
  @Override
  public final int onRunTask(TaskParams taskParams) {
    String tag = taskParams.tag;

    // The prefix match is needed because buildReferrerTask appends the referrer's hash code to the
    // tag, as in task_log_app_open_source_12345.
    if (tag.startsWith("task_log_app_open_source")) {
      Bundle extras = taskParams.extras;
      if (extras == null) {
        Logger.warning("Install source logger was invoked with a null extras bundle.");
        return 2;
      }
      // An empty account id makes logReferrer return true, which maps to 1 so the task is retried
      // later.
      return logReferrer(extras) ? 1 : 0;
    } else if ("task_reschedule_notifications".equals(tag)) {
      notificationScheduler.reschedule();
      return 0;
    }

    return 2;
  }

  /**
   * Sends the referrer to the logger.
   *
   * @return true if the account id was empty and nothing was logged.
   */
  private boolean logReferrer(Bundle extras) {
    // Ensure we have an account to use for logging.
    if (TextUtils.isEmpty((CharSequence) accountProvider.get())) {
      return true;
    }

    String referrerValue = extras.getString(TASK_BUNDLE_KEY);
    Logger.info("Logging referrerValue " + referrerValue);
    String counterKey = "campaign_unknown";
    if (TextUtils.isEmpty(referrerValue)) {
      installLogger.logger.incrementCounter("campaign_unknown");
    } else {
      CounterLogger counterLogger = installLogger.logger;
      Map<String, String> referrerParams = new HashMap<>();
      // The whole value is URL-decoded before it is split on & and =, and then each key and value
      // is decoded again. A piece without exactly one = sign, such as flag or a=b=c, is skipped
      // with a warning.
      for (String pair : Uri.decode(referrerValue).split("&")) {
        String[] keyValue = pair.split("=");
        if (keyValue.length == 2) {
          referrerParams.put(Uri.decode(keyValue[0]), Uri.decode(keyValue[1]));
        } else {
          Logger.warning("Unable to parse the referrerValue:" + referrerValue);
        }
      }
      String source = referrerParams.get("utm_source");
      String campaign = referrerParams.get("utm_campaign");
      if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(campaign)) {
        // For example, utm_source=google&utm_campaign=spring yields campaign_google_spring. If
        // either parameter is missing or empty, the key stays campaign_unknown.
        counterKey = String.format(Locale.ENGLISH, "campaign_%s", source + "_" + campaign);
      }
      counterLogger.incrementCounter(counterKey);
      installLogger.logger.flushCounters();
    }
    return false;
  }

  /**
   * Builds a task to log the referrer for app installs.
   *
   * @param referrer String provided in the install referral process
   *
   */
  public static Task buildReferrerTask(String referrer) {
    Bundle bundle = new Bundle();
    bundle.putString(TASK_BUNDLE_KEY, referrer);

    OneoffTask.Builder builder =
        (OneoffTask.Builder) new OneoffTask.Builder().setService(InstallationsTaskService.class);
    builder.extras = bundle;
    OneoffTask.Builder windowedBuilder =
        builder.setExecutionWindow(0L, TimeUnit.MINUTES.toSeconds(1L));
    // Network state 0 requires a connected network, and persisted keeps the task across reboots.
    windowedBuilder.requiredNetworkState = 0;
    windowedBuilder.persisted = true;
    // referrer must be non-null because its hash code forms the tag. With updateCurrent,
    // scheduling the same referrer again replaces the pending task instead of adding a second one.
    windowedBuilder.tag = String.format("%s_%s", "task_log_app_open_source",
        Integer.valueOf(referrer.hashCode()));
    windowedBuilder.updateCurrent = true;
    return (OneoffTask) windowedBuilder.build();
  }
}
