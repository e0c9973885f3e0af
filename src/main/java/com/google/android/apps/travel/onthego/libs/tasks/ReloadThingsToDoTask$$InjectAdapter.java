/*
 * Dagger binding for ReloadThingsToDoTask that injects its MoodsProvider and ThingsToDoProvider.
 * The Linker calls attach() to request both bindings, and getDependencies() adds them to the
 * members-injection set so missing bindings are caught. get() creates a task and then runs
 * injectMembers(), which fills each field from its binding. attach() must precede get() and
 * injectMembers(), as both read the binding fields it assigns.
 */
package com.google.android.apps.travel.onthego.libs.tasks;

import com.google.android.apps.travel.onthego.libs.provider.MoodsProvider;
import com.google.android.apps.travel.onthego.libs.provider.ThingsToDoProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class to inject a {@link ReloadThingsToDoTask}. This uses the stock method and
 * field injection.
 */
public final class ReloadThingsToDoTask$$InjectAdapter
    extends Binding<ReloadThingsToDoTask>
    implements MembersInjector<ReloadThingsToDoTask>, Provider<ReloadThingsToDoTask> {
  private Binding<MoodsProvider> moodsProvider;
  private Binding<ThingsToDoProvider> thingsToDoProvider;

  public ReloadThingsToDoTask$$InjectAdapter() {
    // The false argument makes this a non-singleton binding, so callers get a new task from each
    // get(). This is needed because an AsyncTask can be executed only once.
    super(
        "com.google.android.apps.travel.onthego.libs.tasks.ReloadThingsToDoTask",
        "members/com.google.android.apps.travel.onthego.libs.tasks.ReloadThingsToDoTask",
        false,
        ReloadThingsToDoTask.class);
  }

  @Override
  public final void attach(Linker linker) {
    moodsProvider =
        (Binding<MoodsProvider>)
            linker.requestBinding(
                "com.google.android.apps.travel.onthego.libs.provider.MoodsProvider",
                ReloadThingsToDoTask.class,
                getClass().getClassLoader());
    thingsToDoProvider =
        (Binding<ThingsToDoProvider>)
            linker.requestBinding(
                "com.google.android.apps.travel.onthego.libs.provider.ThingsToDoProvider",
                ReloadThingsToDoTask.class,
                getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(
      Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(moodsProvider);
    injectMembersBindings.add(thingsToDoProvider);
  }

  @Override
  public final ReloadThingsToDoTask get() {
    ReloadThingsToDoTask result = new ReloadThingsToDoTask();
    injectMembers(result);
    return result;
  }

  @Override
  public final void injectMembers(ReloadThingsToDoTask object) {
    // Both fields are package-private in the task, and this adapter can write them because it
    // shares that package.
    object.moodsProvider = moodsProvider.get();
    object.thingsToDoProvider = thingsToDoProvider.get();
  }
}
