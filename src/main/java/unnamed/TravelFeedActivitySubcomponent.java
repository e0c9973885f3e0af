/*
 * Injects a TravelFeedActivity. The constructor builds four task providers over the same
 * travelFeedServiceProvider. It then folds them, with the task runner and format helper, into one
 * FeedSectionViewModelFactory. injectMembers fills the common activity fields and a tablet flag,
 * and sets a fresh ViewModelFactoryImpl pointing at that combined provider.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
import com.google.android.apps.travel.onthego.features.travelboard.TravelFeedActivity;

final class TravelFeedActivitySubcomponent implements RefreshCallbacks {
    public final AppComponentImpl component;
    public Provider combinedProvider;
    public Provider fourthProvider;
    public Provider secondProvider;
    public Provider thirdProvider;
    public Provider firstProvider;

    TravelFeedActivitySubcomponent(AppComponentImpl component, TravelFeedActivity travelFeedActivity) {
        this.component = component;
        this.firstProvider = TravelFeedTaskFactory.create(component.travelFeedServiceProvider);
        this.secondProvider = new StringFetchTaskFactory(component.travelFeedServiceProvider);
        this.thirdProvider = new SaveEntitiesTaskFactory(component.travelFeedServiceProvider);
        this.fourthProvider = new ListMembershipTaskFactory(component.travelFeedServiceProvider);
        // Built last because it reads the four fields above when constructed; placed earlier, it
        // would capture null for any of them not yet assigned.
        this.combinedProvider = new FeedSectionViewModelFactory(this.firstProvider, this.secondProvider, this.thirdProvider, this.fourthProvider, component.taskRunnerProvider, component.formatHelperProvider);
    }

    @Override
    public final void injectMembers(Object obj) {
        TravelFeedActivity travelFeedActivity = (TravelFeedActivity) obj;
        travelFeedActivity.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
        travelFeedActivity.accountState = (AccountChangeListener) component.accountChangeListenerProvider.get();
        travelFeedActivity.sharer = (DisplaySize) component.displaySizeProvider.get();
        travelFeedActivity.dialogFactory = AvailabilityProvider.getChecker();
        travelFeedActivity.hideShareItem = (Boolean) component.isSignedInProvider.get();
        travelFeedActivity.navigator = (FormatHelper) component.formatHelperProvider.get();
        travelFeedActivity.analytics = (CounterLogger) component.counterLoggerProvider.get();
        travelFeedActivity.featureFlags = (FeatureFlags) component.featureFlagsProvider.get();
        // imageLoader holds the EventLogger and dateFormatter the ImageLoader, as the casts
        // dictate.
        travelFeedActivity.imageLoader = (EventLogger) component.eventLoggerProvider.get();
        travelFeedActivity.dateFormatter = (ImageLoader) component.imageLoaderProvider.get();
        travelFeedActivity.accountIdProvider = component.accountProvider;
        // createDecimalFormat() is called on each injection rather than read from a provider.
        travelFeedActivity.numberFormat = component.createDecimalFormat();
        // A new wrapper is made per call around the one combinedProvider built in the constructor.
        ViewModelFactoryImpl viewModelFactoryImpl = new ViewModelFactoryImpl();
        viewModelFactoryImpl.viewModelProvider = this.combinedProvider;
        travelFeedActivity.viewModelFactory = viewModelFactoryImpl;
        // The cast throws if isTabletProvider returns anything but a Boolean, and by then every
        // earlier field in this method has already been set.
        travelFeedActivity.isTablet = (Boolean) component.isTabletProvider.get();
    }
}
