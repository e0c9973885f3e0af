/*
 * Gives a PhotoPageFragment its dispatching Android injector and an image loader taken from the
 * shared component's provider.
 */
package unnamed;

import java.util.Collections;
import dagger.android.DispatchingAndroidInjector_Factory;

final class DialogFragmentInjector implements LandmarkEventListener {

  DialogFragmentInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(Object o) {
    // A wrong argument type fails here with ClassCastException before any field is set.
    PhotoPageFragment instance = (PhotoPageFragment) o;
    instance.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), component.activityClassMap());
    instance.imageLoader = component.imageLoader.get();
  }

  public final AppComponentImpl component;
}
