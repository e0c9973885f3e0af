/*
 * Injects a UserOwnedTipsActivity. The constructor builds three task providers:
 * PlaceQueryTaskFactory and TripSyncTaskFactory over the trip repo, and EntityListFetchTaskFactory
 * over the entity-list service, cache and store plus HolderFactory.INSTANCE. injectMembers sets
 * the common activity fields, then hands these providers to the activity.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
import com.google.android.apps.travel.onthego.activities.UserOwnedTipsActivity;

final class UserOwnedTipsActivitySubcomponent implements TipsListener {
    public final AppComponentImpl component;
    public Provider firstProvider;
    public Provider secondProvider;
    public Provider thirdProvider;

    UserOwnedTipsActivitySubcomponent(AppComponentImpl component, UserOwnedTipsActivity userOwnedTipsActivity) {
        this.component = component;
        this.firstProvider = new PlaceQueryTaskFactory(component.tripRepoProvider);
        this.secondProvider = new EntityListFetchTaskFactory(component.entityListServiceProvider, component.entityListCacheProvider, component.entityListStoreProvider, HolderFactory.INSTANCE);
        this.thirdProvider = TripSyncTaskFactory.create(component.tripRepoProvider);
    }

    @Override
    public final void injectMembers(Object obj) {
        UserOwnedTipsActivity userOwnedTipsActivity = (UserOwnedTipsActivity) obj;
        userOwnedTipsActivity.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
        userOwnedTipsActivity.accountState = (AccountChangeListener) component.accountChangeListenerProvider.get();
        userOwnedTipsActivity.sharer = (DisplaySize) component.displaySizeProvider.get();
        userOwnedTipsActivity.dialogFactory = AvailabilityProvider.getChecker();
        userOwnedTipsActivity.hideShareItem = (Boolean) component.isSignedInProvider.get();
        userOwnedTipsActivity.navigator = (FormatHelper) component.formatHelperProvider.get();
        userOwnedTipsActivity.analytics = (CounterLogger) component.counterLoggerProvider.get();
        userOwnedTipsActivity.featureFlags = (FeatureFlags) component.featureFlagsProvider.get();
        // tipsRepository takes the ImageLoader instance, as the cast requires.
        userOwnedTipsActivity.tipsRepository = (ImageLoader) component.imageLoaderProvider.get();
        // This reads tripRepoProvider, the same provider the PlaceQueryTaskFactory and
        // TripSyncTaskFactory were given.
        userOwnedTipsActivity.userPreferences = (ItineraryClient) component.tripRepoProvider.get();
        userOwnedTipsActivity.accountIdProvider = component.accountProvider;
        // The three providers are stored without calling get(): tipsLoaderProvider gets the place
        // query, lookupProvider the entity-list fetch and refreshProvider the trip sync.
        userOwnedTipsActivity.tipsLoaderProvider = this.firstProvider;
        userOwnedTipsActivity.lookupProvider = this.secondProvider;
        userOwnedTipsActivity.refreshProvider = this.thirdProvider;
    }
}
