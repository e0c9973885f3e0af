/*
 * Dagger binding that creates FetchRestaurantsTask instances and injects their UserManager,
 * LandmarkDataHelper and DownloadHelper fields. attach resolves all three bindings from the
 * linker, using fully qualified class names as keys. getDependencies adds the same three bindings
 * to the dependency set, and get builds a new task and runs injectMembers on it. The bindings are
 * null until attach runs, so the linker must attach this binding before anything calls get or
 * injectMembers.
 */
package com.google.android.apps.travel.onthego.libs.tasks;

import com.google.android.apps.travel.onthego.libs.datahelper.LandmarkDataHelper;
import com.google.android.apps.travel.onthego.libs.service.DownloadHelper;
import com.google.android.apps.travel.onthego.libs.state.UserManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * An injector for FetchRestaurantsTask.
 */
public final class FetchRestaurantsTask$$InjectAdapter
    extends Binding<FetchRestaurantsTask>
    implements MembersInjector<FetchRestaurantsTask>, Provider<FetchRestaurantsTask> {
  private Binding<UserManager> userManager;
  private Binding<LandmarkDataHelper> landmarkDataHelper;
  private Binding<DownloadHelper> downloadHelper;

  public FetchRestaurantsTask$$InjectAdapter() {
    // The false singleton flag means each get call yields a separate task.
    super(
        "com.google.android.apps.travel.onthego.libs.tasks.FetchRestaurantsTask",
        "members/com.google.android.apps.travel.onthego.libs.tasks.FetchRestaurantsTask", false,
        FetchRestaurantsTask.class);
  }

  @Override
  public void attach(Linker linker) {
    userManager = (Binding<UserManager>) linker.requestBinding(
        "com.google.android.apps.travel.onthego.libs.state.UserManager",
        FetchRestaurantsTask.class, getClass().getClassLoader());
    landmarkDataHelper = (Binding<LandmarkDataHelper>) linker.requestBinding(
        "com.google.android.apps.travel.onthego.libs.datahelper.LandmarkDataHelper",
        FetchRestaurantsTask.class, getClass().getClassLoader());
    // The binding is requested with this adapter's class loader and FetchRestaurantsTask as the
    // requiring class.
    downloadHelper = (Binding<DownloadHelper>) linker.requestBinding(
        "com.google.android.apps.travel.onthego.libs.service.DownloadHelper",
        FetchRestaurantsTask.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectableBindings, Set<Binding<?>> dependencies) {
    dependencies.add(userManager);
    dependencies.add(landmarkDataHelper);
    dependencies.add(downloadHelper);
  }

  @Override
  public FetchRestaurantsTask get() {
    FetchRestaurantsTask result = new FetchRestaurantsTask();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FetchRestaurantsTask object) {
    // Each injected value comes from the matching binding's get, in the same order the bindings
    // were requested in attach.
    object.userManager = userManager.get();
    object.landmarkDataHelper = landmarkDataHelper.get();
    object.downloadHelper = downloadHelper.get();
  }
}
