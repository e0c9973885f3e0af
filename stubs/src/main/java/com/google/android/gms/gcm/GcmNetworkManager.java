// Stand-in for com.google.android.gms.gcm.GcmNetworkManager (Google Play services), which no
// registry serves. Written from the app's callers. Instead of the Play services host it keeps the
// scheduled tasks itself and wakes the task service through the platform AlarmManager, inside each
// task's window; tasks live as long as the process.
package com.google.android.gms.gcm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/** Schedules {@link Task}s for {@link GcmTaskService}s. */
public class GcmNetworkManager {
  public static final int RESULT_SUCCESS = 0;
  public static final int RESULT_RESCHEDULE = 1;
  public static final int RESULT_FAILURE = 2;

  static final String ACTION_TASK_READY = "com.google.android.gms.gcm.ACTION_TASK_READY";
  static final String EXTRA_TAG = "tag";
  static final String EXTRA_EXTRAS = "extras";

  private static GcmNetworkManager instance;

  public final Context context;
  /**
   * Scheduled tasks live only in this map and are lost when the process dies, and the persisted
   * flag is never read; in Play services the host keeps the schedule, and persisted tasks also
   * survive a reboot.
   */
  private final Map<String, Task> pending = new HashMap<>();
  private final Map<String, Integer> retries = new HashMap<>();
  private final Map<String, ComponentName> actions = new HashMap<>();

  private GcmNetworkManager(Context context) {
    this.context = context;
  }

  public static synchronized GcmNetworkManager getInstance(Context context) {
    if (instance == null) {
      instance = new GcmNetworkManager(context.getApplicationContext());
    }
    return instance;
  }

  /** Tasks with this tag and no service of their own go to the given component. */
  public synchronized void registerAction(String tag, ComponentName component) {
    actions.put(tag, component);
  }

  public synchronized void schedule(Task task) {
    ComponentName component = componentFor(task);
    String key = key(component.getClassName(), task.tag);
    if (pending.containsKey(key) && !task.updateCurrent) {
      return;
    }
    pending.put(key, task);
    retries.remove(key);
    if (task instanceof PeriodicTask) {
      PeriodicTask periodic = (PeriodicTask) task;
      arm(component, task, periodic.period - periodic.flex, periodic.flex);
    } else {
      OneoffTask oneoff = (OneoffTask) task;
      arm(component, task, oneoff.windowStart, oneoff.windowEnd - oneoff.windowStart);
    }
  }

  public synchronized void cancelTask(String tag, Class<? extends GcmTaskService> service) {
    Task task = pending.remove(key(service.getName(), tag));
    retries.remove(key(service.getName(), tag));
    if (task != null) {
      alarmManager().cancel(pendingIntent(componentFor(task), task, PendingIntent.FLAG_UPDATE_CURRENT));
    }
  }

  /** The pending task with this tag for the service, or null when none is scheduled. */
  synchronized Task pendingTask(Class<?> service, String tag) {
    return pending.get(key(service.getName(), tag));
  }

  /** Whether the device now meets the task's network and charging needs. */
  boolean canRun(Task task) {
    // This stub checks the needs only when the alarm fires, and the service then reports an unmet
    // check as a reschedule, so a one-off task waits out a retry backoff; the Play services host
    // instead holds a task until its needs are met.
    if (task.requiresCharging) {
      Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
      if (battery == null || battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) == 0) {
        return false;
      }
    }
    if (task.requiredNetworkState == Task.NETWORK_STATE_ANY) {
      return true;
    }
    ConnectivityManager connectivity =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
    if (network == null || !network.isConnected()) {
      return false;
    }
    return task.requiredNetworkState != Task.NETWORK_STATE_UNMETERED
        || !connectivity.isActiveNetworkMetered();
  }

  /** Called by the service when a run ends: re-arms periodic tasks and retried one-off tasks. */
  synchronized void taskFinished(Class<?> service, String tag, int result) {
    String key = key(service.getName(), tag);
    Task task = pending.get(key);
    if (task == null) {
      return;
    }
    ComponentName component = componentFor(task);
    if (task instanceof PeriodicTask) {
      PeriodicTask periodic = (PeriodicTask) task;
      arm(component, task, periodic.period - periodic.flex, periodic.flex);
    } else if (result == RESULT_RESCHEDULE) {
      int attempt = retries.containsKey(key) ? retries.get(key) + 1 : 1;
      retries.put(key, attempt);
      RetryStrategy strategy =
          task.retryStrategy != null ? task.retryStrategy : new RetryStrategy.Builder().build();
      arm(component, task, strategy.backoffSeconds(attempt), 0);
    } else {
      pending.remove(key);
      retries.remove(key);
    }
  }

  private ComponentName componentFor(Task task) {
    if (task.serviceName != null) {
      return new ComponentName(context, task.serviceName);
    }
    ComponentName component = actions.get(task.tag);
    if (component == null) {
      throw new IllegalArgumentException("No service set for task " + task.tag);
    }
    return component;
  }

  private void arm(ComponentName component, Task task, long startSeconds, long windowSeconds) {
    PendingIntent operation = pendingIntent(component, task, PendingIntent.FLAG_UPDATE_CURRENT);
    alarmManager().setWindow(AlarmManager.ELAPSED_REALTIME_WAKEUP,
        SystemClock.elapsedRealtime() + startSeconds * 1000L, windowSeconds * 1000L, operation);
  }

  private PendingIntent pendingIntent(ComponentName component, Task task, int flags) {
    Intent intent = new Intent(ACTION_TASK_READY).setComponent(component)
        .putExtra(EXTRA_TAG, task.tag)
        .putExtra(EXTRA_EXTRAS, task.extras);
    return PendingIntent.getService(context, key(component.getClassName(), task.tag).hashCode(),
        intent, flags | PendingIntent.FLAG_IMMUTABLE);
  }

  private AlarmManager alarmManager() {
    return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
  }

  private static String key(String serviceName, String tag) {
    return serviceName + "/" + tag;
  }
}
