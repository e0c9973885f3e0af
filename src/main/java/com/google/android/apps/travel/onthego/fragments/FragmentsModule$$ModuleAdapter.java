/*
 * Gives Dagger 1 FragmentsModule's metadata as code, so the object graph can read the module from
 * this class. INJECTS names each injectable type as a members key built from its binary class
 * name, with $ marking a nested class. The module has no static injections and no includes.
 */
package com.google.android.apps.travel.onthego.fragments;

import dagger.internal.ModuleAdapter;

/**
 * A {@link ModuleAdapter} for {@link FragmentsModule}, listing the classes whose members are injected.
 */
public final class FragmentsModule$$ModuleAdapter extends ModuleAdapter<FragmentsModule> {
  /**
   * Keys use Dagger's members/ prefix form; the set matches the injects list declared on
   * FragmentsModule.
   */
  private static final String[] INJECTS = { "members/com.google.android.apps.travel.onthego.fragments.EditTripFragment", "members/com.google.android.apps.travel.onthego.fragments.TripHomeFragment", "members/com.google.android.apps.travel.onthego.fragments.ItineraryFragment", "members/com.google.android.apps.travel.onthego.fragments.ItineraryEventFragment", "members/com.google.android.apps.travel.onthego.fragments.LandmarkDetailsFragment", "members/com.google.android.apps.travel.onthego.fragments.LandmarkDetailsFragment$PhotoFragment", "members/com.google.android.apps.travel.onthego.fragments.LandmarkListFragment", "members/com.google.android.apps.travel.onthego.fragments.SearchFragment", "members/com.google.android.apps.travel.onthego.fragments.SettingsFragment", "members/com.google.android.apps.travel.onthego.fragments.ThingsToDoFragment", "members/com.google.android.apps.travel.onthego.fragments.TntSubcategoryFragment", "members/com.google.android.apps.travel.onthego.fragments.TripEmailsFragment", "members/com.google.android.apps.travel.onthego.fragments.TripsAdapter", "members/com.google.android.apps.travel.onthego.fragments.TripsFragment", "members/com.google.android.apps.travel.onthego.fragments.WelcomeFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public FragmentsModule$$ModuleAdapter() {
    // The flags after the arrays are overrides, complete and library in Dagger 1's constructor
    // order: not overriding, incomplete as the annotation states, and marked as a library.
    super(FragmentsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Each call builds a new module instance; the module holds no state and no provider methods.
   */
  @Override public FragmentsModule newModule() {
    return new FragmentsModule();
  }
}
