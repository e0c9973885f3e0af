/*
 * Service interface listing the dependencies the kit pulls from one provider, most of them built
 * from a Context. SendKitDependencyLoader keeps an implementation in its locator field. Several
 * method names do not match their declared return types; for example, createLogger returns a
 * ClientFactory2. Callers should go by the declared type.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

/**
 * Supplies kit dependencies. Most methods build from a Context, while getPeopleKitFactory
 * and getPhotoLoader take no arguments.
 */
public interface SendKitComponents
{
    SettingsSource createAuthProvider(Context context);

    PeopleKitFactory getPeopleKitFactory();

    ClientFactory2 createLogger(Context context);

    /**
     * Despite its name, this returns a PeopleKitBase.
     */
    PeopleKitBase getPhotoLoader();

    BuilderFactory createHttpClient(Context context);

    EntryFactory getShareService(Context context);

    ClientBuilderFactory getClientBuilder(Context context);

    SuggestionsComponent createShareCache(Context context);

    SendKitEventLogger getEventLogger(Context context);

    FeatureCheck getFeatureCheck(Context context);

    ControllerProvider createPreferences(Context context);

    SnapshotStore getSnapshotWriter(Context context);

    SyncSettings getSyncSettings(Context context);

    SyncTaskFactory getSyncTaskFactory(Context context);

    ExecutorService getExecutorService(Context context);

    Provider createScheduler(Context context);
}
