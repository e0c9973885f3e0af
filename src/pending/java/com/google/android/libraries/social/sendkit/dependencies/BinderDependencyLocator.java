package com.google.android.libraries.social.sendkit.dependencies;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.AutocompleteControllerFactory;
import unnamed.BinderLocator;
import unnamed.BuilderFactory;
import unnamed.ClientBuilderFactory;
import unnamed.ClientFactory2;
import unnamed.ControllerProvider;
import unnamed.EntryFactory;
import unnamed.EventLogger3;
import unnamed.ExecutorThreadFactoryBuilder;
import unnamed.FeatureCheck;
import com.google.common.util.concurrent.MoreExecutors;
import unnamed.NamedThreadFactory;
import unnamed.PeopleKitBase;
import unnamed.PeopleKitFactory;
import unnamed.Preconditions3;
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

  public PeopleKitFactory defaultLogger;
  public ExecutorService executorService;

  /**
   * Registers the Binder-based dependency supplier when the class is loaded.
   */
  static {
    // Loading this class puts a new locator into SendKitDependencyLoader.instance, replacing any
    // locator set there before.
    BinderDependencyLocator locator = new BinderDependencyLocator();
    SendKitDependencyLoader.instance.dependencyLocator = locator;
  }

  /**
   * Only the static block creates an instance, so each class load yields one locator.
   */
  private BinderDependencyLocator() {
    // prevent instantiation outside this class
  }

  @Override
  public ClientFactory2 createLogger(Context context) {
    return BinderLocator.get(context, ClientFactory2.class);
  }

  @Override
  public SettingsSource createAuthProvider(Context context) {
    return BinderLocator.get(context, SettingsSource.class);
  }

  @Override
  public BuilderFactory createHttpClient(Context context) {
    return BinderLocator.get(context, BuilderFactory.class);
  }

  @Override
  public EntryFactory createImageLoader(Context context) {
    return BinderLocator.get(context, EntryFactory.class);
  }

  @Override
  public ClientBuilderFactory createStorage(Context context) {
    return BinderLocator.get(context, ClientBuilderFactory.class);
  }

  @Override
  public SuggestionsComponent createShareCache(Context context) {
    return BinderLocator.find(context, SuggestionsComponent.class);
  }

  @Override
  public EventLogger3 createShareTargets(Context context) {
    return BinderLocator.find(context, EventLogger3.class);
  }

  @Override
  public SnapshotStore createAnalytics(Context context) {
    SnapshotStoreFactory factory = BinderLocator.find(context, SnapshotStoreFactory.class);
    // A missing factory gives null rather than a store, so callers must handle null.
    return factory == null ? null : factory.create();
  }

  @Override
  public ControllerProvider createPreferences(Context context) {
    return BinderLocator.find(context, ControllerProvider.class);
  }

  @Override
  public SyncSettings createCrashReporter(Context context) {
    return BinderLocator.find(context, SyncSettings.class);
  }

  @Override
  public SyncTaskFactory createErrorReporter(Context context) {
    return BinderLocator.find(context, SyncTaskFactory.class);
  }

  @Override
  public PeopleKitFactory getClock() {
    // Created on the first call and reused by every later call on this locator.
    if (defaultLogger == null) {
      defaultLogger = new AutocompleteControllerFactory();
    }
    return defaultLogger;
  }

  @Override
  public FeatureCheck createFeatureFlags(Context context) {
    return BinderLocator.find(context, FeatureCheck.class);
  }

  @Override
  public Provider createScheduler(Context context) {
    return BinderLocator.get(context, Provider.class);
  }

  @Override
  public ExecutorService createExecutor(Context context) {
    // An ExecutorService bound in the context wins over the fallback pool and is not cached in the
    // field.
    ExecutorService executorService = BinderLocator.find(context, ExecutorService.class);
    if (executorService != null) {
      return executorService;
    }

    // The fallback pool is built once and then returned to every later call that finds no bound
    // executor.
    if (this.executorService != null) {
      return this.executorService;
    }

    ExecutorThreadFactoryBuilder builder = new ExecutorThreadFactoryBuilder()
        .setDaemon(true)
        .setNameFormat("SendKit-Executor-#%d");
    builder.backingThreadFactory = Preconditions3.checkNotNull(new PriorityThreadFactory());
    // Builds a named daemon thread factory on top of the priority thread factory.
    String nameFormat = builder.nameFormat;
    Boolean daemon = builder.daemon;
    Integer priority = builder.priority;
    Thread.UncaughtExceptionHandler uncaughtExceptionHandler = builder.uncaughtExceptionHandler;
    ThreadFactory backingThreadFactory = builder.backingThreadFactory != null
        ? builder.backingThreadFactory
        : Executors.defaultThreadFactory();
    // A counter is created only when a name format is set; without one, none is passed on.
    AtomicLong count = nameFormat != null ? new AtomicLong(0L) : null;
    // A cached pool starts threads as tasks arrive and reuses idle ones, so it has no fixed size.
    this.executorService = MoreExecutors.listeningDecorator(
        Executors.newCachedThreadPool(new NamedThreadFactory(
            backingThreadFactory, nameFormat, count, daemon, priority, uncaughtExceptionHandler)));
    return this.executorService;
  }

  @Override
  public PeopleKitBase getNetworkMonitor() {
    // Always null, so callers must cope without this component.
    return null;
  }

}
