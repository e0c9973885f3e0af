/*
 * Supplies LocationContextDataHelper to the Dagger object graph by resolving a qualified Context
 * in attach and passing its value to the constructor in get.
 */
package com.google.android.apps.travel.onthego.libs.datahelper;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class LocationContextDataHelper$$InjectAdapter extends Binding<LocationContextDataHelper> implements Provider<LocationContextDataHelper> {
  private Binding<Context> context;

  public LocationContextDataHelper$$InjectAdapter() {
    // The true flag marks the binding as a singleton, matching the class's @Singleton annotation.
    super("com.google.android.apps.travel.onthego.libs.datahelper.LocationContextDataHelper", "members/com.google.android.apps.travel.onthego.libs.datahelper.LocationContextDataHelper", true, LocationContextDataHelper.class);
  }

  @Override
  public final void attach(Linker linker) {
    // The key includes the ApplicationContext qualifier, so only a Context bound under it matches;
    // get fails until attach has set this field.
    context = (Binding<Context>) linker.requestBinding("@com.google.android.apps.common.inject.annotation.ApplicationContext()/android.content.Context", LocationContextDataHelper.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }

  @Override
  public final LocationContextDataHelper get() {
    return new LocationContextDataHelper(context.get());
  }

}
