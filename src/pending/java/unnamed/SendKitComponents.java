package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

/**
 * Supplies kit dependencies. Most methods build from a Context, while getClock and
 * getNetworkMonitor take no arguments.
 */
public interface SendKitComponents
{
    SettingsSource createAuthProvider(Context context);

    PeopleKitFactory getClock();

    ClientFactory2 createLogger(Context context);

    PeopleKitBase getNetworkMonitor();

    BuilderFactory createHttpClient(Context context);

    EntryFactory createImageLoader(Context context);

    ClientBuilderFactory createStorage(Context context);

    SuggestionsComponent createShareCache(Context context);

    EventLogger3 createShareTargets(Context context);

    FeatureCheck createFeatureFlags(Context context);

    ControllerProvider createPreferences(Context context);

    SnapshotStore createAnalytics(Context context);

    SyncSettings createCrashReporter(Context context);

    SyncTaskFactory createErrorReporter(Context context);

    ExecutorService createExecutor(Context context);

    Provider createScheduler(Context context);
}
