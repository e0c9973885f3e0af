/*
 * Injects a TripHomeActivity. The constructor builds three task factories:
 * TripDestinationsMetadataTaskFactory over the trip service, and TripCreationTaskFactory over the
 * expiring cache, trip repo, trip database and trip service. The third is an
 * AdvertisingIdTaskFactory over the advertising client. injectMembers sets the common activity
 * fields and then the home-specific ones. It also assembles a SurveyManager from the
 * advertising-id provider and the application context.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
import com.google.android.apps.travel.onthego.activities.TripHomeActivity;

final class TripHomeActivitySubcomponent implements TripHomeListener {
    public final AppComponentImpl component;
    public Provider firstProvider;
    public Provider secondProvider;
    public Provider thirdProvider;

    TripHomeActivitySubcomponent(AppComponentImpl component, TripHomeActivity tripHomeActivity) {
        this.component = component;
        this.firstProvider = new TripDestinationsMetadataTaskFactory(component.tripServiceProvider);
        this.secondProvider = new TripCreationTaskFactory(component.expiringCacheProvider, component.tripRepoProvider, component.tripDatabaseProvider, component.tripServiceProvider);
        // thirdProvider is never set on the activity directly; it reaches the activity only
        // through the SurveyManager built in injectMembers.
        this.thirdProvider = new AdvertisingIdTaskFactory(component.advertisingClientProvider);
    }

    @Override
    public final void injectMembers(Object obj) {
        TripHomeActivity tripHomeActivity = (TripHomeActivity) obj;
        tripHomeActivity.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
        tripHomeActivity.accountState = (AccountChangeListener) component.accountChangeListenerProvider.get();
        tripHomeActivity.sharer = (DisplaySize) component.displaySizeProvider.get();
        tripHomeActivity.dialogFactory = AvailabilityProvider.getChecker();
        tripHomeActivity.hideShareItem = (Boolean) component.isSignedInProvider.get();
        tripHomeActivity.navigator = (FormatHelper) component.formatHelperProvider.get();
        tripHomeActivity.analytics = (CounterLogger) component.counterLoggerProvider.get();
        tripHomeActivity.featureFlags = (FeatureFlags) component.featureFlagsProvider.get();
        // The write after this one casts to TabbedActivity so it reaches the locale field declared
        // there, because Java resolves fields by static type; the plain locale assignment further
        // down sets TripHomeActivity's own field.
        tripHomeActivity.photoModel = (ImageLoader) component.imageLoaderProvider.get();
        ((TabbedActivity) tripHomeActivity).locale = LocaleProvider.provideLocale();
        tripHomeActivity.mapProvider = new ViewPoolSettings();
        // tripLoaderProvider gets the TripDestinationsMetadataTaskFactory,
        // destinationLoaderProvider the TripCreationTaskFactory.
        tripHomeActivity.tripLoaderProvider = this.firstProvider;
        tripHomeActivity.destinationLoaderProvider = this.secondProvider;
        tripHomeActivity.eventLogger = (EventLogger) component.eventLoggerProvider.get();
        // TripHomeActivity holds its own locale field besides the one of its parent class.
        tripHomeActivity.locale = LocaleProvider.provideLocale();
        tripHomeActivity.notificationHelper = (NotificationPoster) component.notificationPosterProvider.get();
        tripHomeActivity.locationHelper = (LocationFinder) component.locationFinderProvider.get();
        // PermissionHelper and SurveyManager are created here on each call rather than drawn from
        // the component.
        tripHomeActivity.permissionHelper = new PermissionHelper();
        tripHomeActivity.guideDownloader = (TripStatusGateway) component.tripStatusGatewayProvider.get();
        SurveyManager surveyManager = new SurveyManager();
        // Its two fields are set directly: adIdProvider gets the AdvertisingIdTaskFactory, and
        // context gets the value ContextModule derives from the component's applicationModule.
        surveyManager.adIdProvider = this.thirdProvider;
        surveyManager.context = ContextModule.provideContext(component.applicationModule);
        tripHomeActivity.ratingPrompter = surveyManager;
        tripHomeActivity.ratingGate = (SurveyConfig) component.surveyConfigProvider.get();
        tripHomeActivity.accountProvider = component.accountProvider;
    }
}
