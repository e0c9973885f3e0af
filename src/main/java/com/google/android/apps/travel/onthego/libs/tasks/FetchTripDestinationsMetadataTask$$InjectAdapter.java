/*
 * Dagger binding that creates FetchTripDestinationsMetadataTask objects and injects their
 * TripDataHelper and UserManager fields. The Linker calls attach() to obtain both dependency
 * bindings, and getDependencies() lists them as members-injection dependencies for graph checking.
 * get() builds a task with its no-argument constructor, then injectMembers() assigns both fields.
 * Because the binding is not a singleton, each get() yields a separate task, which suits
 * AsyncTask's one-run limit.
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
 * A class to inject a {@link FetchTripDestinationsMetadataTask}. This uses the stock method and
 * field injection.
 */
public final class FetchTripDestinationsMetadataTask$$InjectAdapter
    extends Binding<FetchTripDestinationsMetadataTask>
    implements MembersInjector<FetchTripDestinationsMetadataTask>,
        Provider<FetchTripDestinationsMetadataTask> {
  private Binding<TripDataHelper> tripDataHelper;
  private Binding<UserManager> userManager;

  public FetchTripDestinationsMetadataTask$$InjectAdapter() {
    super(
        "com.google.android.apps.travel.onthego.libs.tasks.FetchTripDestinationsMetadataTask",
        "members/com.google.android.apps.travel.onthego.libs.tasks.FetchTripDestinationsMetadataTask",
        false,
        FetchTripDestinationsMetadataTask.class);
  }

  @Override
  public final void attach(Linker linker) {
    // Keys are fully qualified class names, and this adapter's class loader is used to find the
    // matching binding.
    tripDataHelper =
        (Binding<TripDataHelper>)
            linker.requestBinding(
                "com.google.android.apps.travel.onthego.libs.datahelper.TripDataHelper",
                FetchTripDestinationsMetadataTask.class,
                getClass().getClassLoader());
    userManager =
        (Binding<UserManager>)
            linker.requestBinding(
                "com.google.android.apps.travel.onthego.libs.state.UserManager",
                FetchTripDestinationsMetadataTask.class,
                getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(
      Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(tripDataHelper);
    injectMembersBindings.add(userManager);
  }

  @Override
  public final FetchTripDestinationsMetadataTask get() {
    FetchTripDestinationsMetadataTask result = new FetchTripDestinationsMetadataTask();
    injectMembers(result);
    return result;
  }

  @Override
  public final void injectMembers(FetchTripDestinationsMetadataTask object) {
    // The task's fields have no access modifier, so this assignment works only because the adapter
    // shares the task's package.
    object.tripDataHelper = tripDataHelper.get();
    object.userManager = userManager.get();
  }
}
