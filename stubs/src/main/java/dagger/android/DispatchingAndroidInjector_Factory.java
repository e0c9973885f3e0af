// Stands in for dagger.android.DispatchingAndroidInjector_Factory (dagger-android 2.19+): only the
// static creator the generated code calls.
package dagger.android;

import java.util.Map;

public final class DispatchingAndroidInjector_Factory {
  public static <T> DispatchingAndroidInjector<T> newDispatchingAndroidInjector(
      Map<? extends Class<?>, ?> injectorFactoriesWithClassKeys,
      Map<String, ?> injectorFactoriesWithStringKeys) {
    return new DispatchingAndroidInjector<T>(
        injectorFactoriesWithClassKeys, injectorFactoriesWithStringKeys);
  }

  private DispatchingAndroidInjector_Factory() {}
}
