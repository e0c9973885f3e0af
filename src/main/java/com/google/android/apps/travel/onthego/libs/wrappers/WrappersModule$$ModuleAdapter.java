/*
 * Registers WrappersModule with Dagger 1: the adapter lists the keys the module may inject, and
 * getBindings contributes one provides binding per wrapper interface, each returning its Gms
 * implementation. GoogleAuthUtilWrapper appears here only as an injectable key; its instance comes
 * from its own inject adapter. Keys are plain class-name strings, so renaming a class or moving
 * the package means updating every string in this file.
 */
package com.google.android.apps.travel.onthego.libs.wrappers;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A {@link ModuleAdapter} implementation for {@link com.google.android.apps.travel.onthego.libs.wrappers.WrappersModule}.
 */
public final class WrappersModule$$ModuleAdapter extends ModuleAdapter<WrappersModule> {
  /**
   * Each entry must match exactly a key the linker resolves; the GoogleAuthUtilWrapper entry
   * carries the same members/ prefix its inject adapter uses as its members key, while the two
   * interface keys match those contributed in getBindings.
   */
  private static final String[] INJECTS = {"members/com.google.android.apps.travel.onthego.libs.wrappers.GoogleAuthUtilWrapper", "com.google.android.apps.travel.onthego.libs.wrappers.PlaceAutocompleteWrapper", "com.google.android.apps.travel.onthego.libs.wrappers.PlacePickerWrapper" };
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public WrappersModule$$ModuleAdapter() {
    // Passes overrides false, complete false and library true, which must stay consistent with the
    // complete = false setting on the WrappersModule annotation.
    super(com.google.android.apps.travel.onthego.libs.wrappers.WrappersModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public final WrappersModule newModule() {
    return new WrappersModule();
  }

  @Override
  public final void getBindings(BindingsGroup map, WrappersModule module) {
    map.contributeProvidesBinding("com.google.android.apps.travel.onthego.libs.wrappers.PlaceAutocompleteWrapper", new ProvidePlaceAutocompleteWrapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.android.apps.travel.onthego.libs.wrappers.PlacePickerWrapper", new ProvidePlacePickerWrapperProvidesAdapter(module));
  }

  /**
   * A {@code ProvidesBinding<PlaceAutocompleteWrapper>} that returns a new GMS implementation.
   */
  public static final class ProvidePlaceAutocompleteWrapperProvidesAdapter extends ProvidesBinding<PlaceAutocompleteWrapper> implements Provider<PlaceAutocompleteWrapper> {
    private final WrappersModule module;

    public ProvidePlaceAutocompleteWrapperProvidesAdapter(WrappersModule module) {
      // The true argument marks this binding as a singleton; the last two arguments name the
      // module class and its provider method.
      super("com.google.android.apps.travel.onthego.libs.wrappers.PlaceAutocompleteWrapper", true, "com.google.android.apps.travel.onthego.libs.wrappers.WrappersModule", "providePlaceAutocompleteWrapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public final PlaceAutocompleteWrapper get() {
      return new PlaceAutocompleteWrapperGmsImpl();
    }
  }

  /**
   * A {@code ProvidesBinding<PlacePickerWrapper>} that returns a new GMS implementation.
   */
  public static final class ProvidePlacePickerWrapperProvidesAdapter extends ProvidesBinding<PlacePickerWrapper> implements Provider<PlacePickerWrapper> {
    private final WrappersModule module;

    public ProvidePlacePickerWrapperProvidesAdapter(WrappersModule module) {
      // Same key scheme and singleton flag as the autocomplete binding, keyed by the picker
      // interface.
      super("com.google.android.apps.travel.onthego.libs.wrappers.PlacePickerWrapper", true, "com.google.android.apps.travel.onthego.libs.wrappers.WrappersModule", "providePlacePickerWrapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public final PlacePickerWrapper get() {
      return new PlacePickerWrapperGmsImpl();
    }
  }
}
