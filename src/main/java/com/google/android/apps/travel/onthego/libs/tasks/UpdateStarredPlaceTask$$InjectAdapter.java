/*
 * Dagger 1 binding that builds UpdateStarredPlaceTask instances and fills their injected fields.
 * The linker first calls attach to resolve the LandmarkDataHelper and RpcService bindings, then
 * reads getDependencies to validate the graph. Only after that can get or injectMembers be called,
 * because both read the bindings that attach stored.
 */
package com.google.android.apps.travel.onthego.libs.tasks;

import com.google.android.apps.travel.onthego.libs.datahelper.LandmarkDataHelper;
import com.google.android.apps.travel.onthego.libs.rpc.RpcService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class UpdateStarredPlaceTask$$InjectAdapter extends Binding<UpdateStarredPlaceTask> implements Provider<UpdateStarredPlaceTask>, MembersInjector<UpdateStarredPlaceTask> {
  private Binding<LandmarkDataHelper> landmarkDataHelper;
  private Binding<RpcService> rpcService;

  public UpdateStarredPlaceTask$$InjectAdapter() {
    super("com.google.android.apps.travel.onthego.libs.tasks.UpdateStarredPlaceTask", "members/com.google.android.apps.travel.onthego.libs.tasks.UpdateStarredPlaceTask", NOT_SINGLETON, UpdateStarredPlaceTask.class);
  }

  @Override
  public void attach(Linker linker) {
    // The keys are plain class names with no qualifier, so any unqualified LandmarkDataHelper or
    // RpcService binding in the graph will satisfy them.
    landmarkDataHelper = (Binding<LandmarkDataHelper>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.datahelper.LandmarkDataHelper", UpdateStarredPlaceTask.class, getClass().getClassLoader());
    rpcService = (Binding<RpcService>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.rpc.RpcService", UpdateStarredPlaceTask.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are reported only as members-injection dependencies because the task is built
    // with its no-argument constructor.
    injectMembersBindings.add(landmarkDataHelper);
    injectMembersBindings.add(rpcService);
  }

  @Override
  public UpdateStarredPlaceTask get() {
    // NOT_SINGLETON in the constructor means each call creates a fresh task, which matters because
    // an AsyncTask can run only once.
    UpdateStarredPlaceTask result = new UpdateStarredPlaceTask();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UpdateStarredPlaceTask object) {
    // Each field gets whatever its binding returns, so shared or new helper instances depend on
    // how those bindings are scoped.
    object.landmarkDataHelper = landmarkDataHelper.get();
    object.rpcService = rpcService.get();
  }
}
