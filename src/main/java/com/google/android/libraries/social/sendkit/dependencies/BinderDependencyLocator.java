/*
 * Supplies SendKit's dependencies by looking each one up through ServiceBinder with the caller's
 * Context. Loading the class creates the single instance and installs it on
 * SendKitDependencyLoader.instance, so nothing outside needs to construct it. Some dependencies
 * are fetched with get and others with getOptional. The PeopleKitFactory and a fallback executor
 * are built lazily and cached in fields, so later calls return the same objects.
 */
package com.google.android.libraries.social.sendkit.dependencies;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AutocompleteControllerFactory;
import unnamed.ServiceBinder;
import unnamed.BuilderFactory;
import unnamed.ClientBuilderFactory;
import unnamed.ClientFactory2;
import unnamed.ControllerProvider;
import unnamed.EntryFactory;
import unnamed.SendKitEventLogger;
import unnamed.FeatureCheck;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import unnamed.PeopleKitBase;
import unnamed.PeopleKitFactory;
import unnamed.PriorityThreadFactory;
import unnamed.Provider;
import unnamed.SendKitComponents;
import unnamed.SendKitDependencyLoader;
import unnamed.SettingsSource;
import unnamed.SnapshotStore;
import unnamed.SnapshotStoreFactory;
import unnamed.SuggestionsComponent;
import unnamed.SyncSettings;
import unnamed.SyncTaskFactory;

/**
 * Binder-based implementation that locates the SendKit dependencies.
 */
public final class BinderDependencyLocator implements SendKitComponents {

  /**
   * Filled by the first getPeopleKitFactory call and returned on every later call.
   */
  public PeopleKitFactory defaultLogger;
  /**
   * Fallback pool, built by the first getExecutorService call that finds no bound ExecutorService,
   * then reused.
   */
  public ExecutorService executorService;

  /**
   * Registers the Binder-based dependency supplier when the class is loaded.
   */
  static {
    BinderDependencyLocator locator = new BinderDependencyLocator();
    // Registration is a side effect of loading this class, so code that reads the loader's locator
    // relies on this class having been loaded first.
    SendKitDependencyLoader.instance.locator = locator;
  }

  private BinderDependencyLocator() {
    // prevent instantiation outside this class
  }

  @Override
  public ClientFactory2 createLogger(Context context) {
    return ServiceBinder.get(context, ClientFactory2.class);
  }

  @Override
  public SettingsSource createAuthProvider(Context context) {
    return ServiceBinder.get(context, SettingsSource.class);
  }

  @Override
  public BuilderFactory createHttpClient(Context context) {
    return ServiceBinder.get(context, BuilderFactory.class);
  }

  @Override
  public EntryFactory getShareService(Context context) {
    return ServiceBinder.get(context, EntryFactory.class);
  }

  @Override
  public ClientBuilderFactory getClientBuilder(Context context) {
    return ServiceBinder.get(context, ClientBuilderFactory.class);
  }

  @Override
  public SuggestionsComponent createShareCache(Context context) {
    return ServiceBinder.getOptional(context, SuggestionsComponent.class);
  }

  @Override
  public SendKitEventLogger getEventLogger(Context context) {
    return ServiceBinder.getOptional(context, SendKitEventLogger.class);
  }

  @Override
  public SnapshotStore getSnapshotWriter(Context context) {
    SnapshotStoreFactory factory = ServiceBinder.getOptional(context, SnapshotStoreFactory.class);
    // When no factory is found the result is null instead of an error. Otherwise a new
    // SnapshotStore is created on every call; it is not cached.
    return factory == null ? null : factory.create();
  }

  @Override
  public ControllerProvider createPreferences(Context context) {
    return ServiceBinder.getOptional(context, ControllerProvider.class);
  }

  @Override
  public SyncSettings getSyncSettings(Context context) {
    return ServiceBinder.getOptional(context, SyncSettings.class);
  }

  @Override
  public SyncTaskFactory getSyncTaskFactory(Context context) {
    return ServiceBinder.getOptional(context, SyncTaskFactory.class);
  }

  @Override
  public PeopleKitFactory getPeopleKitFactory() {
    // Built without any Context because this factory is not looked up through the binder.
    if (defaultLogger == null) {
      defaultLogger = new AutocompleteControllerFactory();
    }
    return defaultLogger;
  }

  @Override
  public FeatureCheck getFeatureCheck(Context context) {
    return ServiceBinder.getOptional(context, FeatureCheck.class);
  }

  @Override
  public Provider createScheduler(Context context) {
    return ServiceBinder.get(context, Provider.class);
  }

  @Override
  public ExecutorService getExecutorService(Context context) {
    ExecutorService executorService = ServiceBinder.getOptional(context, ExecutorService.class);
    // A bound ExecutorService takes priority over the local pool and is returned without being
    // stored in the field.
    if (executorService != null) {
      return executorService;
    }

    // Reuses the pool made on an earlier call instead of creating another one.
    if (this.executorService != null) {
      return this.executorService;
    }

    // A cached pool of named daemon threads built on the priority thread factory; it starts threads
    // as tasks arrive and reuses idle ones, so it has no fixed size.
    this.executorService = MoreExecutors.listeningDecorator(
        Executors.newCachedThreadPool(new ThreadFactoryBuilder()
            .setDaemon(true)
            .setNameFormat("SendKit-Executor-#%d")
            .setThreadFactory(new PriorityThreadFactory())
            .build()));
    return this.executorService;
  }

  @Override
  public PeopleKitBase getPhotoLoader() {
    // No photo loader is supplied, so callers receive null.
    return null;
  }

}
