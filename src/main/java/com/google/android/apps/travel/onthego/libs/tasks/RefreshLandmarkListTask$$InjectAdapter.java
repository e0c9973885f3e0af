/*
 * Dagger binding that supplies RefreshLandmarkListTask instances with their Otto Bus and
 * ThingsToDoProvider. attach() fetches both bindings from the Linker, and getDependencies()
 * declares them for graph validation. injectMembers() writes each binding's value into the
 * matching task field, and get() combines a no-argument construction with that injection. The
 * binding is registered as non-singleton, giving a fresh task per get(), since an AsyncTask runs
 * at most once.
 */
package com.google.android.apps.travel.onthego.libs.tasks;

import com.google.android.apps.travel.onthego.libs.provider.ThingsToDoProvider;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class to inject a {@link RefreshLandmarkListTask}. This uses the stock method and
 * field injection.
 */
public final class RefreshLandmarkListTask$$InjectAdapter
    extends Binding<RefreshLandmarkListTask>
    implements MembersInjector<RefreshLandmarkListTask>, Provider<RefreshLandmarkListTask> {
  private Binding<Bus> bus;
  private Binding<ThingsToDoProvider> thingsToDoProvider;

  public RefreshLandmarkListTask$$InjectAdapter() {
    super(
        "com.google.android.apps.travel.onthego.libs.tasks.RefreshLandmarkListTask",
        "members/com.google.android.apps.travel.onthego.libs.tasks.RefreshLandmarkListTask",
        false,
        RefreshLandmarkListTask.class);
  }

  @Override
  public final void attach(Linker linker) {
    // Both keys are plain class names with no qualifier, so the unqualified Bus and
    // ThingsToDoProvider bound in the graph are the ones injected.
    bus =
        (Binding<Bus>)
            linker.requestBinding(
                "com.squareup.otto.Bus",
                RefreshLandmarkListTask.class,
                getClass().getClassLoader());
    thingsToDoProvider =
        (Binding<ThingsToDoProvider>)
            linker.requestBinding(
                "com.google.android.apps.travel.onthego.libs.provider.ThingsToDoProvider",
                RefreshLandmarkListTask.class,
                getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(
      Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(thingsToDoProvider);
  }

  @Override
  public final RefreshLandmarkListTask get() {
    RefreshLandmarkListTask result = new RefreshLandmarkListTask();
    injectMembers(result);
    return result;
  }

  @Override
  public final void injectMembers(RefreshLandmarkListTask object) {
    // Assigning package-private fields requires the adapter to sit in the task's package.
    object.bus = bus.get();
    object.thingsToDoProvider = thingsToDoProvider.get();
  }
}
