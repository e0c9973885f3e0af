/*
 * Injects a ThingsToDoFragment. The constructor builds one DestinationLookupTaskFactory over the
 * component's tripGuideServiceProvider. injectMembers gives every fragment injected through this
 * instance that same provider, along with values from AppComponentImpl and a few objects made on
 * the spot.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;

final class TripGuideMembersInjector implements ThingsToDoInjectorHolder {
    public final AppComponentImpl component;
    public Provider provider;

    TripGuideMembersInjector(AppComponentImpl component, ThingsToDoFragment thingsToDoFragment) {
        this.component = component;
        this.provider = new DestinationLookupTaskFactory(component.tripGuideServiceProvider);
    }

    @Override
    public final void injectMembers(Object obj) {
        ThingsToDoFragment thingsToDoFragment = (ThingsToDoFragment) obj;
        thingsToDoFragment.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
        thingsToDoFragment.presenter = (FormatHelper) component.formatHelperProvider.get();
        // imageLoader holds the CounterLogger and imageLoader2 the ImageLoader, as the casts
        // require; swapping the providers would throw ClassCastException.
        thingsToDoFragment.imageLoader = (CounterLogger) component.counterLoggerProvider.get();
        thingsToDoFragment.imageLoader2 = (ImageLoader) component.imageLoaderProvider.get();
        thingsToDoFragment.locationProvider = (DisplaySize) component.displaySizeProvider.get();
        thingsToDoFragment.eventLogger = (EventLogger) component.eventLoggerProvider.get();
        // The mapFragmentProvider object itself is stored; nothing is requested from it here.
        thingsToDoFragment.fragmentProvider = component.mapFragmentProvider;
        thingsToDoFragment.isSignedIn = (Boolean) component.isSignedInProvider.get();
        thingsToDoFragment.loginHandler = NoOpLoadingControllerProvider.provideNoOp();
        // A new ViewPoolSettings is made per fragment, while loginHandler, set just before, comes
        // from the no-op provider.
        thingsToDoFragment.viewPoolSettings = new ViewPoolSettings();
        thingsToDoFragment.accountProvider = component.accountProvider;
        thingsToDoFragment.tripProvider = this.provider;
    }
}
