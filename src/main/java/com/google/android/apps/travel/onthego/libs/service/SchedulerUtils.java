package com.google.android.apps.travel.onthego.libs.service;

import android.os.Bundle;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.OneoffTask;
import java.util.concurrent.TimeUnit;
import javax.inject.Inject;

/**
 * Utility class for scheduling GCM Network Manager tasks
 */
public class SchedulerUtils {

    /**
     * Values are in seconds: one day is 86400 and one hour 3600, so each scan has a daily period
     * with an hour of flex.
     */
    public static final long EXPIRY_SCAN_PERIOD_SECONDS = TimeUnit.DAYS.toSeconds(1);
    public static final long EXPIRY_SCAN_FLEX_SECONDS = TimeUnit.HOURS.toSeconds(1);
    public static final long REFRESH_SCAN_PERIOD_SECONDS = TimeUnit.DAYS.toSeconds(1);
    public static final long REFRESH_SCAN_FLEX_SECONDS = TimeUnit.HOURS.toSeconds(1);

    public GcmNetworkManager gcmNetworkManager;

    @Inject
    public SchedulerUtils(GcmNetworkManager gcmNetworkManager) {
        this.gcmNetworkManager = gcmNetworkManager;
    }

    /**
     * Schedules the upcoming-trip task for the trip, to run within a day after startWindowSeconds
     * from nowMillis. TripUpdateHelper cancels these by tag before scheduling them anew.
     */
    public void scheduleUpcomingTripTask(String accountId, String tripId, long nowMillis,
            long startWindowSeconds) {
        Bundle extras = new Bundle();
        extras.putString("user_id", accountId);
        extras.putString("trip_id", tripId);
        OneoffTask.Builder builder = new OneoffTask.Builder()
                .setService(BackgroundTaskService.class)
                .setExecutionWindow(startWindowSeconds,
                        startWindowSeconds + TimeUnit.DAYS.toSeconds(1));
        builder.tag = "action.NOTIFY_UPCOMING_TRIP";
        builder.extras = extras;
        gcmNetworkManager.schedule(builder.build());
    }
}
