/*
 * Finds the object that supplies an injector for a support fragment and has it fill in the
 * fragment's members. inject fails fast on a null fragment or a null injector, and findOwner
 * throws when no owner is found.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;
import dagger.internal.Preconditions;

/**
 * Injects a support fragment from the nearest injector owner: a parent fragment, nearest first,
 * then the activity, then the application (the AndroidSupportInjection role). Called from onAttach
 * before super.onAttach.
 */
public final class FragmentInjector {

  public static void inject(Fragment fragment) {
    Preconditions.checkNotNull(fragment, "fragment");
    AndroidInjectorOwner owner = findOwner(fragment);
    EventListenerExtended injector = owner.androidInjector();
    Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", owner.getClass());
    injector.injectMembers(fragment);
  }

  private static AndroidInjectorOwner findOwner(Fragment fragment) {
    Fragment parentFragment = fragment;
    // The loop moves to the parent before its first test, so a fragment that is itself an owner is
    // never used for itself.
    while ((parentFragment = parentFragment.getParentFragment()) != null) {
      if (parentFragment instanceof AndroidInjectorOwner) {
        return (AndroidInjectorOwner) parentFragment;
      }
    }
    Activity activity = fragment.getActivity();
    if (activity instanceof AndroidInjectorOwner) {
      return (AndroidInjectorOwner) activity;
    }
    // A detached fragment, whose getActivity is null, throws a NullPointerException here before
    // the application is tried.
    Application application = activity.getApplication();
    if (application instanceof AndroidInjectorOwner) {
      return (AndroidInjectorOwner) application;
    }
    throw new IllegalArgumentException(
        String.format("No injector was found for %s", fragment.getClass().getCanonicalName()));
  }

  private FragmentInjector() {}
}
