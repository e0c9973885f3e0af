/*
 * Fills a PlacePickerFragment with a dispatching injector, a landmark-location task provider built
 * in the constructor, the account id source, an image loader and an image URL builder from the
 * component.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;
import javax.inject.Provider;
import com.google.android.apps.travel.onthego.fragments.PlacePickerFragment;

final class PlacePickerFragmentInjector implements PlacePickerCallbacks {

  PlacePickerFragmentInjector(AppComponentImpl component, PlacePickerFragment instance) {
    this.component = component;
    this.provider = new LandmarkLocationTaskFactory(component.taskFactoryProvider);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(Object o) {
    PlacePickerFragment instance = (PlacePickerFragment) o;
    instance.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    instance.taskFactory = provider;
    // Assigned directly, without get(), so the fragment keeps the component's object.
    instance.sessionTokenSource = component.accountIdProvider;
    instance.imageLoader = component.imageLoader.get();
    // imageUrlBuilder is read from the component's itineraryLinks provider.
    instance.imageUrlBuilder = component.itineraryLinks.get();
  }

  public final AppComponentImpl component;

  public Provider provider;
}
