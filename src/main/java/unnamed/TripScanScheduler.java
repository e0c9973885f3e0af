/*
 * Schedules three periodic tasks, each run by BackgroundTaskService, through GcmNetworkManager:
 * trip expiry daily, trip refresh daily and prefetch every 12 hours, each with a one-hour flex
 * window. Tasks carry fixed tags and have updateCurrent set, so calling scheduleTripScans again
 * replaces them instead of adding copies. None is persisted, so they do not survive a device
 * reboot.
 */
package unnamed;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.apps.travel.onthego.libs.service.BackgroundTaskService;
import com.google.android.gms.gcm.PeriodicTask;

import java.util.concurrent.TimeUnit;

public final class TripScanScheduler {
    /**
     * Values are in seconds, as PeriodicTask.Builder expects: 86400 for a day, 3600 for an hour,
     * 43200 for 12 hours.
     */
    public static final long expiryPeriod = TimeUnit.DAYS.toSeconds(1);
    public static final long expiryFlex = TimeUnit.HOURS.toSeconds(1);
    public static final long refreshPeriod = TimeUnit.DAYS.toSeconds(1);
    public static final long refreshFlex = TimeUnit.HOURS.toSeconds(1);
    public static final long prefetchPeriod = TimeUnit.HOURS.toSeconds(12);
    public static final long prefetchFlex = TimeUnit.HOURS.toSeconds(1);
    public GcmNetworkManager gcmNetworkManager;

    public TripScanScheduler(GcmNetworkManager gcmNetworkManager) {
        this.gcmNetworkManager = gcmNetworkManager;
    }

    public final void scheduleTripScans() {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder(47);
        sb.append("Scheduling expiry scan at: ").append(currentTimeMillis);
        GcmNetworkManager taskScheduler = this.gcmNetworkManager;
        PeriodicTask.Builder taskInfoBuilder = new PeriodicTask.Builder();
        taskInfoBuilder.period = expiryPeriod;
        taskInfoBuilder.flex = expiryFlex;
        // The expiry scan runs without charging and with network state 2; the refresh and prefetch
        // scans below need charging and network state 1.
        taskInfoBuilder.requiresCharging = false;
        // setService returns the builder, so the cast keeps the builder type for the remaining
        // fields.
        PeriodicTask.Builder taskServiceBuilder = (PeriodicTask.Builder) taskInfoBuilder.setService(BackgroundTaskService.class);
        taskServiceBuilder.requiredNetworkState = 2;
        taskServiceBuilder.tag = "action.EXPIRE_TRIPS";
        taskServiceBuilder.updateCurrent = true;
        taskServiceBuilder.persisted = false;
        // If this call throws, the refresh and prefetch tasks below are not scheduled.
        taskScheduler.schedule((PeriodicTask) taskServiceBuilder.build());
        long currentTimeMillis2 = System.currentTimeMillis();
        StringBuilder sb2 = new StringBuilder(48);
        sb2.append("Scheduling refresh scan at: ").append(currentTimeMillis2);
        GcmNetworkManager taskScheduler2 = this.gcmNetworkManager;
        PeriodicTask.Builder taskInfoBuilder2 = new PeriodicTask.Builder();
        taskInfoBuilder2.period = refreshPeriod;
        taskInfoBuilder2.flex = refreshFlex;
        taskInfoBuilder2.requiresCharging = true;
        PeriodicTask.Builder taskServiceBuilder2 = (PeriodicTask.Builder) taskInfoBuilder2.setService(BackgroundTaskService.class);
        taskServiceBuilder2.requiredNetworkState = 1;
        taskServiceBuilder2.tag = "action.REFRESH_TRIPS";
        taskServiceBuilder2.updateCurrent = true;
        taskServiceBuilder2.persisted = false;
        taskScheduler2.schedule((PeriodicTask) taskServiceBuilder2.build());
        long currentTimeMillis3 = System.currentTimeMillis();
        StringBuilder sb3 = new StringBuilder(49);
        sb3.append("Scheduling prefetch scan at: ").append(currentTimeMillis3);
        GcmNetworkManager taskScheduler3 = this.gcmNetworkManager;
        PeriodicTask.Builder builder3 = new PeriodicTask.Builder();
        builder3.period = prefetchPeriod;
        builder3.flex = prefetchFlex;
        builder3.requiresCharging = true;
        PeriodicTask.Builder builder4 = (PeriodicTask.Builder) builder3.setService(BackgroundTaskService.class);
        builder4.requiredNetworkState = 1;
        builder4.tag = "action.PREFETCH_TRIPS_DATA";
        builder4.updateCurrent = true;
        builder4.persisted = false;
        taskScheduler3.schedule((PeriodicTask) builder4.build());
    }
}
