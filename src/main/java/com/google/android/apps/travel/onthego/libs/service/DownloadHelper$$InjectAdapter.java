/*
 * Dagger binding that builds DownloadHelper objects and fills their nine injected fields. attach
 * asks the Linker for one binding per dependency, keyed by the dependency's class name and
 * recorded as required by DownloadHelper. getDependencies reports those bindings so the graph can
 * link them. get builds an object and hands it to injectMembers, which copies one value from each
 * binding into the matching field. attach must run before get or injectMembers, because the
 * binding fields stay null until then.
 */
package com.google.android.apps.travel.onthego.libs.service;

import com.google.android.apps.travel.onthego.libs.datahelper.LandmarkDataHelper;
import com.google.android.apps.travel.onthego.libs.datahelper.LocationContextDataHelper;
import com.google.android.apps.travel.onthego.libs.datahelper.TntDataHelper;
import com.google.android.apps.travel.onthego.libs.datahelper.TripDataHelper;
import com.google.android.apps.travel.onthego.libs.datahelper.UserContextDataHelper;
import com.google.android.apps.travel.onthego.libs.image.ImageUtils;
import com.google.android.apps.travel.onthego.libs.rpc.RpcService;
import com.google.android.apps.travel.onthego.libs.state.DownloadStateManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DownloadHelper$$InjectAdapter extends Binding<DownloadHelper> implements MembersInjector<DownloadHelper>, Provider<DownloadHelper> {
  /**
   * Each field holds the binding for one dependency of DownloadHelper and is assigned only in
   * attach.
   */
  private Binding<Bus> bus;
  private Binding<DownloadStateManager> downloadStateManager;
  private Binding<LandmarkDataHelper> landmarkDataHelper;
  private Binding<LocationContextDataHelper> locationContextDataHelper;
  private Binding<RpcService> rpcService;
  private Binding<TripDataHelper> tripDataHelper;
  private Binding<UserContextDataHelper> userContextDataHelper;
  private Binding<TntDataHelper> tntDataHelper;
  private Binding<ImageUtils> imageUtils;

  public DownloadHelper$$InjectAdapter() {
    // The arguments are the provider key, the members-injection key, the singleton flag and the
    // type that requires the binding. The flag is false, so this binding does not cache the
    // object; get builds a new DownloadHelper on every call.
    super("com.google.android.apps.travel.onthego.libs.service.DownloadHelper", "members/com.google.android.apps.travel.onthego.libs.service.DownloadHelper", false, com.google.android.apps.travel.onthego.libs.service.DownloadHelper.class);
  }

  @Override
  public final void attach(Linker linker) {
    // The binding returned here may not be linked yet; it is used only after the linker has
    // finished. The class loader of this adapter is passed so the named class can be resolved. The
    // cast is unchecked and relies on the key naming the same type as the field.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", com.google.android.apps.travel.onthego.libs.service.DownloadHelper.class, getClass().getClassLoader());
    downloadStateManager = (Binding<DownloadStateManager>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.state.DownloadStateManager", com.google.android.apps.travel.onthego.libs.service.DownloadHelper.class, getClass().getClassLoader());
    landmarkDataHelper = (Binding<LandmarkDataHelper>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.datahelper.LandmarkDataHelper", com.google.android.apps.travel.onthego.libs.service.DownloadHelper.class, getClass().getClassLoader());
    locationContextDataHelper = (Binding<LocationContextDataHelper>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.datahelper.LocationContextDataHelper", com.google.android.apps.travel.onthego.libs.service.DownloadHelper.class, getClass().getClassLoader());
    rpcService = (Binding<RpcService>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.rpc.RpcService", com.google.android.apps.travel.onthego.libs.service.DownloadHelper.class, getClass().getClassLoader());
    tripDataHelper = (Binding<TripDataHelper>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.datahelper.TripDataHelper", com.google.android.apps.travel.onthego.libs.service.DownloadHelper.class, getClass().getClassLoader());
    userContextDataHelper = (Binding<UserContextDataHelper>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.datahelper.UserContextDataHelper", com.google.android.apps.travel.onthego.libs.service.DownloadHelper.class, getClass().getClassLoader());
    tntDataHelper = (Binding<TntDataHelper>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.datahelper.TntDataHelper", com.google.android.apps.travel.onthego.libs.service.DownloadHelper.class, getClass().getClassLoader());
    imageUtils = (Binding<ImageUtils>) linker.requestBinding("com.google.android.apps.travel.onthego.libs.image.ImageUtils", com.google.android.apps.travel.onthego.libs.service.DownloadHelper.class, getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members-injection set and none into getBindings. DownloadHelper
    // is built through its no-argument constructor, so all of its dependencies arrive by field
    // injection.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(downloadStateManager);
    injectMembersBindings.add(landmarkDataHelper);
    injectMembersBindings.add(locationContextDataHelper);
    injectMembersBindings.add(rpcService);
    injectMembersBindings.add(tripDataHelper);
    injectMembersBindings.add(userContextDataHelper);
    injectMembersBindings.add(tntDataHelper);
    injectMembersBindings.add(imageUtils);
  }

  @Override
  public final com.google.android.apps.travel.onthego.libs.service.DownloadHelper get() {
    // The constructor runs before any field is set, so DownloadHelper cannot use its injected
    // fields while it is being constructed.
    com.google.android.apps.travel.onthego.libs.service.DownloadHelper result = new com.google.android.apps.travel.onthego.libs.service.DownloadHelper();
    // get delegates the field assignment to injectMembers, so both paths fill the same nine fields
    // in the same order.
    injectMembers(result);
    return result;
  }

  @Override
  public final void injectMembers(com.google.android.apps.travel.onthego.libs.service.DownloadHelper object) {
    // The adapter writes DownloadHelper's package-private fields directly, which works only
    // because both classes are in the same package. Each get() call returns whatever the
    // dependency's own binding provides for that call.
    object.bus = bus.get();
    object.downloadStateManager = downloadStateManager.get();
    object.landmarkDataHelper = landmarkDataHelper.get();
    object.locationContextDataHelper = locationContextDataHelper.get();
    object.rpcService = rpcService.get();
    object.tripDataHelper = tripDataHelper.get();
    object.userContextDataHelper = userContextDataHelper.get();
    object.tntDataHelper = tntDataHelper.get();
    object.imageUtils = imageUtils.get();
  }
}
