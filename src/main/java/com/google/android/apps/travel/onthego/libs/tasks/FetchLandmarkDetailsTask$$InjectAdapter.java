/*
 * Dagger binding that creates FetchLandmarkDetailsTask instances and fills their two
 * package-private injected fields. The linker calls attach first to resolve the LandmarkDataHelper
 * and RpcService bindings by key, and getDependencies reports those same two bindings. After that,
 * get builds a task and passes it through injectMembers. Calling get or injectMembers before
 * attach fails, because the binding fields are still null.
 */
package com.google.android.apps.travel.onthego.libs.tasks;

import com.google.android.apps.travel.onthego.libs.datahelper.LandmarkDataHelper;
import com.google.android.apps.travel.onthego.libs.rpc.RpcService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * An injector for FetchLandmarkDetailsTask.
 */
public final class FetchLandmarkDetailsTask$$InjectAdapter extends Binding<FetchLandmarkDetailsTask>
    implements MembersInjector<FetchLandmarkDetailsTask>, Provider<FetchLandmarkDetailsTask> {
  private Binding<LandmarkDataHelper> landmarkDataHelper;
  private Binding<RpcService> rpcService;

  public FetchLandmarkDetailsTask$$InjectAdapter() {
    // Passes the provide key, the members key, a singleton flag of false so each get returns a new
    // task, and the class that requires the binding.
    super(
        "com.google.android.apps.travel.onthego.libs.tasks.FetchLandmarkDetailsTask",
        "members/com.google.android.apps.travel.onthego.libs.tasks.FetchLandmarkDetailsTask", false,
        FetchLandmarkDetailsTask.class);
  }

  @Override
  public void attach(Linker linker) {
    // The keys are the fully qualified class names, so each must match the key under which a
    // module provides that type.
    landmarkDataHelper = (Binding<LandmarkDataHelper>) linker.requestBinding(
        "com.google.android.apps.travel.onthego.libs.datahelper.LandmarkDataHelper",
        FetchLandmarkDetailsTask.class, getClass().getClassLoader());
    rpcService = (Binding<RpcService>) linker.requestBinding(
        "com.google.android.apps.travel.onthego.libs.rpc.RpcService",
        FetchLandmarkDetailsTask.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectableBindings, Set<Binding<?>> dependencies) {
    dependencies.add(landmarkDataHelper);
    dependencies.add(rpcService);
  }

  @Override
  public FetchLandmarkDetailsTask get() {
    FetchLandmarkDetailsTask result = new FetchLandmarkDetailsTask();
    // Fields are set after construction because the task has only a no-argument constructor.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FetchLandmarkDetailsTask object) {
    object.landmarkDataHelper = landmarkDataHelper.get();
    object.rpcService = rpcService.get();
  }
}
