/*
 * Registers a client with a flag service and copies its flag snapshot into the
 * "phenotype_shared_prefs" file that PeopleKitFlags reads. scheduleSync registers a receiver for
 * update broadcasts. Then, on the logger executor, it awaits registration and calls performSync if
 * registration succeeded and the last sync is missing or too old. performSync connects a
 * ClientConnector, runs a SyncTask whose callback stores the snapshot and the sync time under the
 * key str, and disconnects. Broadcast-driven syncs reach performSync through runSyncInBackground.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * Registers PeopleKit with Phenotype and syncs its flags into shared preferences.
 *
 * <p>A sync runs on Phenotype update broadcasts and after registration when the last sync is
 * missing or older than {@link #SYNC_INTERVAL_MILLIS}.
 */
public final class PeopleKitSyncHelper {
    /**
     * 24 hours is 86,400,000 ms, which fits in an int.
     */
    public static final int SYNC_INTERVAL_MILLIS = (int)TimeUnit.HOURS.toMillis(24);

    /**
     * Passed to the registration fetch in scheduleSync.
     */
    public static final String[] SYNC_SOURCES = new String[] {
            "SENDKIT",
            "PHOTOS",
            "SOCIAL_AFFINITY",
            "SOCIAL_AFFINITY_PHOTOS",
            "PEOPLE_AUTOCOMPLETE",
    };

    public static void scheduleSync(
            Context context,
            SnapshotStore registerPhenotypeContext,
            ListeningExecutorService logger,
            ClientConnector clientConnector,
            String str,
            String unknownAccountName) {

        // The receiver compares the broadcast's package-name extra with this exact string.
        final String packageName = "com.google.android.libraries.social.peoplekit#client_id:".concat(str);

        PhenotypeUpdateReceiver receiver = new PhenotypeUpdateReceiver(
                packageName, unknownAccountName, str);

        IntentFilter filter = new IntentFilter("com.google.android.gms.phenotype.UPDATE");


        // Registered on the application context, so the receiver is not bound to the lifetime of
        // the passed context.
        context.getApplicationContext().registerReceiver(receiver, filter);

        Futures.transform(logger.submit(() -> {
                    // The fetch uses the same package string and a fixed number. await blocks the
                    // executor thread for at most 500 ms before the status is read.
                    return registerPhenotypeContext.fetch(clientConnector, "com.google.android.libraries.social.peoplekit#client_id:".concat(str), 248093545, SYNC_SOURCES, null).await(500, TimeUnit.MILLISECONDS);
                }),
                new Function() {
                    @Override
                    public final Object apply(Object obj) {
                        ApiStatus registerApiStatus = (ApiStatus) ((ApiStatus) obj);
                        if (registerApiStatus.isSuccess()) {
                            SharedPreferences prefs = context.getSharedPreferences("phenotype_shared_prefs", 0);
                            // The key is str itself, and the default of 0 means this client has
                            // never been synced.
                            int result = prefs.getInt("".concat(str), 0);
                            int timeSince = (int) System.currentTimeMillis() - result;
                            // Example: a stored time of 1,000 and a current time of 86,401,000
                            // give 86,400,000, which equals SYNC_INTERVAL_MILLIS, so a sync runs;
                            // at 86,400,999 the difference is 86,399,999 and no sync runs.
                            if (result == 0 || timeSince >= SYNC_INTERVAL_MILLIS) {
                                PeopleKitSyncHelper.performSync(
                                        context,
                                        packageName,
                                        unknownAccountName,
                                        str);
                            }
                        }
                        return null;
                    }
                },
                logger);
    }

    private static void performSync(
            Context context,
            String packageName,
            String unknownAccountName,
            String str) {
        SyncSettings syncSettings = SendKitDependencyLoader.instance.locator.getSyncSettings(context.getApplicationContext());

        final ClientConnector clientConnector = SendKitDependencyLoader.instance.locator.getClientBuilder(context.getApplicationContext())
                .newBuilder(context)
                .addCallbacks((ApiOptions) syncSettings)
                .build();
        // The connector is connected before the task is created and disconnected in finally, even
        // if createTask or start throws.
        clientConnector.connect();
        try {
            SyncTask registerSyncController = SendKitDependencyLoader.instance.locator.getSyncTaskFactory(context.getApplicationContext())
                    .createTask(
                            clientConnector,
                            (HashTokens) -> {
                                SharedPreferences prefs = context.getSharedPreferences("phenotype_shared_prefs", 0);
                                SendKitDependencyLoader.instance.locator.getSnapshotWriter(context).storeSnapshot(prefs, HashTokens);
                                // Remember when this client was last synced.
                                prefs.edit().putInt("".concat(str), (int) System.currentTimeMillis()).apply();
                            },
                            packageName);
            SyncTask callbackAccountCurrent = registerSyncController;
            callbackAccountCurrent.setTimeout(2000);
            callbackAccountCurrent.start(unknownAccountName);
        } finally {
            clientConnector.disconnect();
        }
    }

    /**
     * Returns without syncing when no executor is available. A non-null executor must be a
     * ListeningExecutorService for the cast to succeed.
     */
    static void runSyncInBackground(Context context, String packageName, String unknownAccountName,
            String str) {
        ExecutorService executorService = SendKitDependencyLoader.instance.locator.getExecutorService(context);
        if (executorService == null) {
            return;
        }
        ((ListeningExecutorService) executorService).submit(() -> {
            PeopleKitSyncHelper.performSync(context, packageName, unknownAccountName, str);

            return null;
        });
    }


}
