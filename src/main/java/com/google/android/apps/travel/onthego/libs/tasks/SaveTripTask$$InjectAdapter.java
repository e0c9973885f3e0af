/*
 * Dagger binding that builds SaveTripTask objects and injects their EventLogging, TripDataHelper
 * and RpcService fields. attach() requests the three bindings from the Linker, and
 * getDependencies() lists them as members-injection dependencies so the graph can verify them.
 * injectMembers() copies each binding's value into the task, and get() is construction plus that
 * injection. The Linker has to call attach() first, because get() and injectMembers() dereference
 * the binding fields it fills.
 */
package com.google.android.apps.travel.onthego.libs.tasks;

import com.google.android.apps.travel.onthego.libs.datahelper.TripDataHelper;
import com.google.android.apps.travel.onthego.libs.logging.EventLogging;
import com.google.android.apps.travel.onthego.libs.rpc.RpcService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class to inject a {@link SaveTripTask}. This uses the stock method and
 * field injection.
 */
public final class SaveTripTask$$InjectAdapter
    extends Binding<SaveTripTask>
    implements MembersInjector<SaveTripTask>, Provider<SaveTripTask> {
  private Binding<EventLogging> eventLogger;
  private Binding<TripDataHelper> tripDataHelper;
  private Binding<RpcService> rpcService;

  public SaveTripTask$$InjectAdapter() {
    // Non-singleton (false), so every get() returns a new task, which an AsyncTask requires since
    // each instance executes at most once.
    super(
        "com.google.android.apps.travel.onthego.libs.tasks.SaveTripTask",
        "members/com.google.android.apps.travel.onthego.libs.tasks.SaveTripTask",
        false,
        SaveTripTask.class);
  }

  @Override
  public final void attach(Linker linker) {
    eventLogger =
        (Binding<EventLogging>)
            linker.requestBinding(
                "com.google.android.apps.travel.onthego.libs.logging.EventLogging",
                SaveTripTask.class,
                getClass().getClassLoader());
    tripDataHelper =
        (Binding<TripDataHelper>)
            linker.requestBinding(
                "com.google.android.apps.travel.onthego.libs.datahelper.TripDataHelper",
                SaveTripTask.class,
                getClass().getClassLoader());
    rpcService =
        (Binding<RpcService>)
            linker.requestBinding(
                "com.google.android.apps.travel.onthego.libs.rpc.RpcService",
                SaveTripTask.class,
                getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(
      Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(eventLogger);
    injectMembersBindings.add(tripDataHelper);
    injectMembersBindings.add(rpcService);
  }

  @Override
  public final SaveTripTask get() {
    SaveTripTask result = new SaveTripTask();
    injectMembers(result);
    return result;
  }

  @Override
  public final void injectMembers(SaveTripTask object) {
    // The task's fields are package-private, so these writes rely on the adapter being in the same
    // package.
    object.eventLogger = eventLogger.get();
    object.tripDataHelper = tripDataHelper.get();
    object.rpcService = rpcService.get();
  }
}
