/*
 * Serves a single SyncAdapter to the Android sync framework and sets how often the guide content
 * provider's data is synced for an account. onCreate injects the trip, user and settings
 * dependencies, then builds the adapter once into a static field that every instance of the
 * service shares. onBind hands that adapter's binder to the framework. The static helpers work
 * through ContentResolver directly and need no running service: one turns on automatic sync, and
 * the other keeps a daily periodic sync and removes syncs with any other period.
 */
package com.google.android.apps.travel.onthego.libs.service;

import android.accounts.Account;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.PeriodicSync;
import android.os.Bundle;
import android.os.IBinder;

import java.util.List;

import com.google.android.apps.travel.onthego.libs.base.SystemSettings;
import com.google.android.apps.travel.onthego.libs.datahelper.TripDataHelper;
import com.google.android.apps.travel.onthego.libs.state.UserManager;
import com.google.android.apps.travel.onthego.libs.utils.SystemClock;
import unnamed.AppComponent;
import unnamed.SyncComponent;
import unnamed.TripManager;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Bound Service that instantiates and hooks up SyncAdapter to the underlying Android sync
 * infrastructure.
 */
public class SyncService extends Service {

    /**
     * Guards both the one-time creation of the shared adapter and its read in onBind, because the
     * static adapter outlives each service instance.
     */
    private static final Object syncLock = new Object();
    private static SyncAdapter syncAdapter = null;
    public UserManager scheduler;
    public SystemSettings systemSettings;
    public GoogleApiClient httpClient;
    public TripManager settings;

    @Override
    public void onCreate() {
        super.onCreate();
        // Inject fields
        ((SyncComponent) ((AppComponent) getApplication()).injectorProvider.get()).inject(this);

        // Instantiate SyncAdapter load-once style, for the lifetime of the application
        synchronized (syncLock) {
            // Injection above must run first, because the adapter is built from the injected
            // settings, scheduler and systemSettings; they are read only while the field is still
            // null.
            if (syncAdapter == null) {
                TripDataHelper repository = new TripDataHelper(getApplicationContext(),
                        systemSettings);
                syncAdapter = new SyncAdapter(getApplicationContext(), true, settings, scheduler,
                        repository, new SystemClock());
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        synchronized (syncLock) {
            return syncAdapter.getSyncAdapterBinder();
        }
    }

    /**
     * Allows the caller to enable auto-sync for account.
     *
     * @param account Sign in account.
     */
    public static void enableAutoSync(final Account account) {
        ContentResolver.setSyncAutomatically(account,
                "com.google.android.apps.travel.onthego.GuideContentProvider", true);
    }

    /**
     * Ensures the account has a daily periodic sync and removes any other periodic syncs.
     *
     * @param account Sign in account.
     */
    public static void ensureDailyPeriodicSync(final Account account) {
        // ContentResolver periodic sync periods are in seconds, so this is 60 * 60 * 24 = 86400.
        final long frequency = 60 * 60 * 24; // 1 day
        final List<PeriodicSync> syncs = ContentResolver.getPeriodicSyncs(account,
                "com.google.android.apps.travel.onthego.GuideContentProvider");
        boolean found = false;
        if (syncs != null) {
            for (PeriodicSync sync : syncs) {
                // Example: with periods 3600 and 86400 registered, the 3600 sync is removed by its
                // extras, the 86400 sync is kept, and nothing new is added.
                if (sync.period == frequency) {
                    found = true;
                    continue;
                }

                ContentResolver
                        .removePeriodicSync(account,
                                "com.google.android.apps.travel.onthego.GuideContentProvider",
                                sync.extras);
            }
        }
        // Also runs when getPeriodicSyncs returned null, and then adds a fresh 86400-second sync
        // with empty extras.
        if (!found) {
            ContentResolver
                    .addPeriodicSync(account,
                            "com.google.android.apps.travel.onthego.GuideContentProvider",
                            Bundle.EMPTY, frequency);
        }
    }
}
