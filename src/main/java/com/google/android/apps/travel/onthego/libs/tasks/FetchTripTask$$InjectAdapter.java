/*
 * Dagger binding for FetchTripTask. attach() requests the TripDataHelper and UserManager bindings
 * from the Linker, and getDependencies() reports both as members-injection dependencies. get()
 * constructs a task and hands it to injectMembers(), which copies each binding's value into the
 * task's field of the same name. attach() has to be called before get() or injectMembers(), since
 * both dereference the binding fields it sets.
 */
package com.google.android.apps.travel.onthego.libs.tasks;

import com.google.android.apps.travel.onthego.libs.datahelper.TripDataHelper;
import com.google.android.apps.travel.onthego.libs.state.UserManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class to inject a {@link FetchTripTask}. This uses the stock method and
 * field injection.
 */
public final class FetchTripTask$$InjectAdapter
    extends Binding<FetchTripTask>
    implements MembersInjector<FetchTripTask>, Provider<FetchTripTask> {
  private Binding<TripDataHelper> tripDataHelper;
  private Binding<UserManager> userManager;

  public FetchTripTask$$InjectAdapter() {
    // false marks the binding as non-singleton, so each get() returns a new task; an AsyncTask
    // instance can only be executed once.
    super(
        "com.google.android.apps.travel.onthego.libs.tasks.FetchTripTask",
        "members/com.google.android.apps.travel.onthego.libs.tasks.FetchTripTask",
        false,
        FetchTripTask.class);
  }

  @Override
  public final void attach(Linker linker) {
    tripDataHelper =
        (Binding<TripDataHelper>)
            linker.requestBinding(
                "com.google.android.apps.travel.onthego.libs.datahelper.TripDataHelper",
                FetchTripTask.class,
                getClass().getClassLoader());
    userManager =
        (Binding<UserManager>)
            linker.requestBinding(
                "com.google.android.apps.travel.onthego.libs.state.UserManager",
                FetchTripTask.class,
                getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(
      Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(tripDataHelper);
    injectMembersBindings.add(userManager);
  }

  @Override
  public final FetchTripTask get() {
    FetchTripTask result = new FetchTripTask();
    injectMembers(result);
    return result;
  }

  @Override
  public final void injectMembers(FetchTripTask object) {
    // These field writes depend on the adapter living in the task's package.
    object.tripDataHelper = tripDataHelper.get();
    object.userManager = userManager.get();
  }
}
