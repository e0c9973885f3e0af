/*
 * Supplies TripUpdateHelper instances to a Dagger 1 object graph. attach resolves one binding per
 * injected field through the Linker, and getDependencies reports those bindings so the graph can
 * link and check them. get builds a helper with its no-argument constructor and then fills every
 * field through injectMembers. attach must run before get or injectMembers, because the binding
 * fields stay null until then.
 */
package com.google.android.apps.travel.onthego.libs.service;

import android.content.Context;

import com.google.android.apps.travel.onthego.libs.datahelper.TripDataHelper;
import com.google.android.apps.travel.onthego.libs.image.ImageUtils;
import com.google.android.apps.travel.onthego.libs.notifications.Notifier;
import com.google.android.apps.travel.onthego.libs.rpc.RpcService;
import com.google.android.apps.travel.onthego.libs.state.ApplicationState;
import com.google.android.apps.travel.onthego.libs.utils.SystemClock;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<TripUpdateHelper>} that creates and member-injects {@link TripUpdateHelper}.
 */
public final class TripUpdateHelper$$InjectAdapter
    extends Binding<TripUpdateHelper>
    implements MembersInjector<TripUpdateHelper>, Provider<TripUpdateHelper> {
  /**
   * Each field holds the resolved binding for the TripUpdateHelper field of the same name. It
   * stays null until attach runs, and injectMembers reads it to obtain the value to assign.
   */
  private Binding<ApplicationState> applicationState;
  private Binding<SystemClock> systemClock;
  private Binding<Context> context;
  private Binding<ImageUtils> imageUtils;
  private Binding<Notifier> notifier;
  private Binding<RpcService> rpcService;
  private Binding<SchedulerUtils> schedulerUtils;
  private Binding<TripDataHelper> tripDataHelper;

  public TripUpdateHelper$$InjectAdapter() {
    // The first key serves get, and the "members/" key serves injectMembers on an existing object.
    // NOT_SINGLETON means every get call constructs a fresh helper rather than caching one.
    super("com.google.android.apps.travel.onthego.libs.service.TripUpdateHelper", "members/com.google.android.apps.travel.onthego.libs.service.TripUpdateHelper", NOT_SINGLETON, TripUpdateHelper.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void attach(Linker linker) {
    applicationState = (Binding<ApplicationState>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.state.ApplicationState", TripUpdateHelper.class, getClass().getClassLoader());
    systemClock = (Binding<SystemClock>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.utils.SystemClock", TripUpdateHelper.class, getClass().getClassLoader());
    // The key carries the ApplicationContext qualifier in the form "@annotation()/type". It must
    // match the key under which some module binds the application Context, or linking fails for
    // this binding.
    context = (Binding<Context>) linker.requestBinding("@com.google.android.apps.common.inject.annotation.ApplicationContext()/android.content.Context", TripUpdateHelper.class, getClass().getClassLoader());
    imageUtils = (Binding<ImageUtils>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.image.ImageUtils", TripUpdateHelper.class, getClass().getClassLoader());
    notifier = (Binding<Notifier>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.notifications.Notifier", TripUpdateHelper.class, getClass().getClassLoader());
    rpcService = (Binding<RpcService>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.rpc.RpcService", TripUpdateHelper.class, getClass().getClassLoader());
    schedulerUtils = (Binding<SchedulerUtils>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.service.SchedulerUtils", TripUpdateHelper.class, getClass().getClassLoader());
    tripDataHelper = (Binding<TripDataHelper>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.datahelper.TripDataHelper", TripUpdateHelper.class, getClass().getClassLoader());
  }

  /**
   * Every dependency goes into injectMembersBindings because all of them are field injections.
   * getBindings is left untouched since the constructor takes no arguments.
   */
  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(applicationState);
    injectMembersBindings.add(systemClock);
    injectMembersBindings.add(context);
    injectMembersBindings.add(imageUtils);
    injectMembersBindings.add(notifier);
    injectMembersBindings.add(rpcService);
    injectMembersBindings.add(schedulerUtils);
    injectMembersBindings.add(tripDataHelper);
  }

  @Override
  public final TripUpdateHelper get() {
    // The object is built first and injected afterwards, so the constructor body can't use any
    // injected field, which is still null at that point.
    TripUpdateHelper result = new TripUpdateHelper();
    injectMembers(result);
    return result;
  }

  @Override
  public final void injectMembers(TripUpdateHelper object) {
    // Each get() call asks the dependency's own binding for a value, so whether the helper shares
    // instances depends on how those bindings are scoped.
    object.applicationState = applicationState.get();
    object.systemClock = systemClock.get();
    object.context = context.get();
    object.imageUtils = imageUtils.get();
    object.notifier = notifier.get();
    object.rpcService = rpcService.get();
    object.schedulerUtils = schedulerUtils.get();
    object.tripDataHelper = tripDataHelper.get();
  }

}
