/*
 * Dagger binding that builds FetchTntTask instances and fills their three injected fields.
 * attach() asks the Linker for the TntDataHelper, UserManager and DownloadHelper bindings.
 * getDependencies() reports them so the graph can check they exist. get() or injectMembers() then
 * copies each binding's value into the task. attach() must run before either of those two, or the
 * binding fields are still null.
 */
package com.google.android.apps.travel.onthego.libs.tasks;

import com.google.android.apps.travel.onthego.libs.datahelper.TntDataHelper;
import com.google.android.apps.travel.onthego.libs.service.DownloadHelper;
import com.google.android.apps.travel.onthego.libs.state.UserManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class to inject a {@link FetchTntTask}. This uses the stock method and
 * field injection.
 */
public final class FetchTntTask$$InjectAdapter
    extends Binding<FetchTntTask>
    implements MembersInjector<FetchTntTask>, Provider<FetchTntTask> {
  /**
   * Set by attach() and read in injectMembers() to fill the task's package-private field of the
   * same name.
   */
  private Binding<TntDataHelper> tntDataHelper;
  private Binding<UserManager> userManager;
  private Binding<DownloadHelper> downloadHelper;

  public FetchTntTask$$InjectAdapter() {
    // Passes the provide key, the members key, false so the binding is not a singleton, and the
    // class that requires it. A new task on every get() matters because an AsyncTask can execute
    // only once.
    super(
        "com.google.android.apps.travel.onthego.libs.tasks.FetchTntTask",
        "members/com.google.android.apps.travel.onthego.libs.tasks.FetchTntTask",
        false,
        FetchTntTask.class);
  }

  @Override
  public final void attach(Linker linker) {
    tntDataHelper =
        (Binding<TntDataHelper>)
            linker.requestBinding(
                "com.google.android.apps.travel.onthego.libs.datahelper.TntDataHelper",
                FetchTntTask.class,
                getClass().getClassLoader());
    userManager =
        (Binding<UserManager>)
            linker.requestBinding(
                "com.google.android.apps.travel.onthego.libs.state.UserManager",
                FetchTntTask.class,
                getClass().getClassLoader());
    downloadHelper =
        (Binding<DownloadHelper>)
            linker.requestBinding(
                "com.google.android.apps.travel.onthego.libs.service.DownloadHelper",
                FetchTntTask.class,
                getClass().getClassLoader());
  }

  @Override
  public final void getDependencies(
      Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(tntDataHelper);
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(downloadHelper);
  }

  @Override
  public final FetchTntTask get() {
    FetchTntTask result = new FetchTntTask();
    injectMembers(result);
    return result;
  }

  @Override
  public final void injectMembers(FetchTntTask object) {
    object.tntDataHelper = tntDataHelper.get();
    object.userManager = userManager.get();
    object.downloadHelper = downloadHelper.get();
  }
}
