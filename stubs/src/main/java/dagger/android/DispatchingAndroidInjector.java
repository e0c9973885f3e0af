// Stands in for dagger.android.DispatchingAndroidInjector (dagger-android 2.19+, string keys). The
// app names AndroidInjector unnamed.EventListenerExtended and AndroidInjector.Factory
// unnamed.ComponentBase, so this class works on those.
package dagger.android;

import dagger.internal.Preconditions;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;
import unnamed.ComponentBase;
import unnamed.EventListenerExtended;

/** Finds the injector factory bound to an instance's class name and injects the instance. */
public final class DispatchingAndroidInjector<T> implements EventListenerExtended<T> {
  private final Map<String, Object> injectorFactories;

  /** The values of both maps are Provider<ComponentBase>; the component declares them raw. */
  DispatchingAndroidInjector(
      Map<? extends Class<?>, ?> injectorFactoriesWithClassKeys,
      Map<String, ?> injectorFactoriesWithStringKeys) {
    injectorFactories = new HashMap<>(injectorFactoriesWithStringKeys);
    for (Map.Entry<? extends Class<?>, ?> entry : injectorFactoriesWithClassKeys.entrySet()) {
      injectorFactories.put(entry.getKey().getName(), entry.getValue());
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(T instance) {
    Provider<?> factoryProvider = (Provider<?>) injectorFactories.get(instance.getClass().getName());
    if (factoryProvider == null) {
      throw new IllegalArgumentException(
          "No injector factory bound for Class<" + instance.getClass().getCanonicalName() + ">");
    }
    ComponentBase<T> factory = (ComponentBase<T>) factoryProvider.get();
    EventListenerExtended<T> injector = Preconditions.checkNotNull(
        factory.create(instance), "%s.create(I) should not return null.", factory.getClass());
    injector.injectMembers(instance);
  }
}
