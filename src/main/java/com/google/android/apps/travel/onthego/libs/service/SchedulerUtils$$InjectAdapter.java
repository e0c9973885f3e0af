package com.google.android.apps.travel.onthego.libs.service;

import com.google.android.gms.gcm.GcmNetworkManager;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<SchedulerUtils>} implementation which injects dependencies
 * into by {@code @Inject}-annotated fields and constructors, and {@code @Inject}-annotated
 * methods.
 */
public final class SchedulerUtils$$InjectAdapter extends Binding<SchedulerUtils> implements Provider<SchedulerUtils> {
  private Binding<GcmNetworkManager> gcmNetworkManager;

  public SchedulerUtils$$InjectAdapter() {
    // The two keys are the provides key and the members key; false means not a singleton, so each
    // get() builds a new SchedulerUtils.
    super("com.google.android.apps.travel.onthego.libs.service.SchedulerUtils", "members/com.google.android.apps.travel.onthego.libs.service.SchedulerUtils", false, SchedulerUtils.class);
  }

  /**
   * Used internally link bindings/provides together.
   */
  @Override
  public void attach(Linker linker) {
    // This key must match the key ServiceModule's adapter registers for GcmNetworkManager, or
    // linking fails.
    gcmNetworkManager = (Binding<GcmNetworkManager>) linker.requestBinding("com.google.android.gms.gcm.GcmNetworkManager", SchedulerUtils.class, getClass().getClassLoader());
  }

  /**
   * Used internally to gather dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the constructor argument is listed; there are no injected fields or methods, so
    // injectMembersBindings stays empty.
    getBindings.add(gcmNetworkManager);
  }

  /**
   * Used internally to provide a value.
   */
  @Override
  public SchedulerUtils get() {
    // attach must run first, or gcmNetworkManager is still null here.
    SchedulerUtils result = new SchedulerUtils(gcmNetworkManager.get());
    return result;
  }

}
