/*
 * Injects a TravelBoardActivity. The constructor chains three providers: EntityFetchTaskFactory
 * and EntitySuggestionTaskFactory over the feed service, then an ItemsViewModelFactory wrapping
 * both with the task runner and format helper. injectMembers fills the common activity fields and
 * a few board-specific ones. It then sets a fresh ViewModelFactoryImpl pointing at that chained
 * provider.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
import com.google.android.apps.travel.onthego.features.travelboard.TravelBoardActivity;

final class TravelBoardActivitySubcomponent implements LoadingCallbacks {
    public final AppComponentImpl component;
    public Provider firstProvider;
    public Provider secondProvider;
    public Provider thirdProvider;

    TravelBoardActivitySubcomponent(AppComponentImpl component, TravelBoardActivity travelBoardActivity) {
        this.component = component;
        this.firstProvider = EntityFetchTaskFactory.create(component.feedServiceProvider);
        this.secondProvider = EntitySuggestionTaskFactory.create(component.feedServiceProvider);
        // Must come after the two assignments above: it reads firstProvider and secondProvider at
        // construction, so moving it up would hand it two nulls.
        this.thirdProvider = new ItemsViewModelFactory(this.firstProvider, component.taskRunnerProvider, component.formatHelperProvider, this.secondProvider);
    }

    @Override
    public final void injectMembers(Object obj) {
        TravelBoardActivity travelBoardActivity = (TravelBoardActivity) obj;
        travelBoardActivity.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
        travelBoardActivity.accountState = (AccountChangeListener) component.accountChangeListenerProvider.get();
        travelBoardActivity.sharer = (DisplaySize) component.displaySizeProvider.get();
        travelBoardActivity.dialogFactory = AvailabilityProvider.getChecker();
        travelBoardActivity.hideShareItem = (Boolean) component.isSignedInProvider.get();
        travelBoardActivity.navigator = (FormatHelper) component.formatHelperProvider.get();
        travelBoardActivity.analytics = (CounterLogger) component.counterLoggerProvider.get();
        travelBoardActivity.featureFlags = (FeatureFlags) component.featureFlagsProvider.get();
        travelBoardActivity.numberFormat = component.createDecimalFormat();
        // dateFormatter takes the ImageLoader and imageLoader the EventLogger; the casts fix these
        // types, so swapping the providers throws ClassCastException.
        travelBoardActivity.dateFormatter = (ImageLoader) component.imageLoaderProvider.get();
        travelBoardActivity.imageLoader = (EventLogger) component.eventLoggerProvider.get();
        // The map-fragment factory the details controller shows the places in.
        travelBoardActivity.tripIdSupplier = component.mapFragmentProvider;
        travelBoardActivity.tripNameSupplier = component.accountProvider;
        // A new ViewModelFactoryImpl is made per call, but all of them share thirdProvider, so
        // activities injected through one subcomponent draw view models from the same provider
        // chain.
        ViewModelFactoryImpl viewModelFactoryImpl = new ViewModelFactoryImpl();
        viewModelFactoryImpl.viewModelProvider = this.thirdProvider;
        travelBoardActivity.viewModelFactory = viewModelFactoryImpl;
    }
}
