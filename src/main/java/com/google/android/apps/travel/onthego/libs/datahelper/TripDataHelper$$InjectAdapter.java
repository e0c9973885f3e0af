/*
 * Supplies TripDataHelper to the Dagger object graph by resolving an ApplicationContext-qualified
 * Context and a SystemSettings binding in attach, then passing both values to the constructor in
 * get.
 */
package com.google.android.apps.travel.onthego.libs.datahelper;

import android.content.Context;

import com.google.android.apps.travel.onthego.libs.base.SystemSettings;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TripDataHelper$$InjectAdapter extends Binding<TripDataHelper> implements Provider<TripDataHelper> {
  private Binding<Context> context;
  private Binding<SystemSettings> systemSettings;

  public TripDataHelper$$InjectAdapter() {
    // The true flag marks the binding as a singleton, matching the class's @Singleton annotation.
    super("com.google.android.apps.travel.onthego.libs.datahelper.TripDataHelper", "members/com.google.android.apps.travel.onthego.libs.datahelper.TripDataHelper", true, TripDataHelper.class);
  }

  @Override
  public final void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("@com.google.android.apps.common.inject.annotation.ApplicationContext()/android.content.Context", TripDataHelper.class, getClass().getClassLoader());
    // SystemSettings is looked up by its class name alone, with no qualifier, unlike the Context
    // key above.
    systemSettings = (Binding<SystemSettings>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.base.SystemSettings", TripDataHelper.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    // Both bindings are reported so Dagger can validate and link them before get runs.
    getBindings.add(systemSettings);
  }

  @Override
  public final TripDataHelper get() {
    return new TripDataHelper(context.get(), systemSettings.get());
  }

}
