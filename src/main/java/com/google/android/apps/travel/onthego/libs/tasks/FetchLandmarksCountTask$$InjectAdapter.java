/*
 * Dagger binding that creates FetchLandmarksCountTask instances and fills their LandmarkDataHelper
 * and UserManager fields. attach looks up both bindings from the linker by fully qualified class
 * name. getDependencies reports those bindings, and get constructs a task and then calls
 * injectMembers on it. attach has to run before get or injectMembers, since those read the binding
 * fields that attach sets.
 */
package com.google.android.apps.travel.onthego.libs.tasks;

import com.google.android.apps.travel.onthego.libs.datahelper.LandmarkDataHelper;
import com.google.android.apps.travel.onthego.libs.state.UserManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * An injector for FetchLandmarksCountTask.
 */
public final class FetchLandmarksCountTask$$InjectAdapter
    extends Binding<FetchLandmarksCountTask>
    implements MembersInjector<FetchLandmarksCountTask>, Provider<FetchLandmarksCountTask> {
  private Binding<LandmarkDataHelper> landmarkDataHelper;
  private Binding<UserManager> userManager;

  public FetchLandmarksCountTask$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so every get builds a separate
    // task.
    super(
        "com.google.android.apps.travel.onthego.libs.tasks.FetchLandmarksCountTask",
        "members/com.google.android.apps.travel.onthego.libs.tasks.FetchLandmarksCountTask", false,
        FetchLandmarksCountTask.class);
  }

  @Override
  public void attach(Linker linker) {
    landmarkDataHelper = (Binding<LandmarkDataHelper>) linker.requestBinding(
        "com.google.android.apps.travel.onthego.libs.datahelper.LandmarkDataHelper",
        FetchLandmarksCountTask.class, getClass().getClassLoader());
    // The binding is requested on behalf of FetchLandmarksCountTask, which is the class named in
    // errors if no UserManager is bound.
    userManager = (Binding<UserManager>) linker.requestBinding(
        "com.google.android.apps.travel.onthego.libs.state.UserManager",
        FetchLandmarksCountTask.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectableBindings, Set<Binding<?>> dependencies) {
    dependencies.add(landmarkDataHelper);
    dependencies.add(userManager);
  }

  @Override
  public FetchLandmarksCountTask get() {
    FetchLandmarksCountTask result = new FetchLandmarksCountTask();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FetchLandmarksCountTask object) {
    object.landmarkDataHelper = landmarkDataHelper.get();
    object.userManager = userManager.get();
  }
}
