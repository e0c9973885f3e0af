package com.google.android.apps.travel.onthego.libs.service;

import com.google.android.gms.gcm.GcmNetworkManager;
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
}
