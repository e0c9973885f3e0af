package unnamed;

import android.accounts.Account;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.WindowManager;
import com.google.android.apps.travel.onthego.application.OnTheGoApplication;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.squareup.otto.Bus;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;

/**
 * The application's component. It builds the app's objects from their factories and hands them to
 * the members injectors and subcomponent factories, which read its fields. A scoped binding is
 * wrapped in DoubleCheck, so it gives one instance per component. Several fields carry one binding
 * under the names the injectors use.
 */
final class AppComponentImpl {
  public final ApplicationModule applicationModule;
  public final ApplicationModule contextModule;
  public final BuiltInModule builtInModule;

  public final Provider<Context> contextProvider;
  public final Provider<Application> applicationProvider;
  public final Provider<WindowManager> windowManagerProvider;

  public final Provider<Bus> eventBus;
  public final Provider<Bus> eventBusProvider;
  public final Provider<GcmNetworkManager> taskScheduler;
  public final Provider<GcmNetworkManager> taskSchedulerProvider;
  public final Provider<AuthTokenApi> authTokenApi;
  public final Provider<UserManager> userManager;
  public final Provider<UserManager> userManagerProvider;
  /** The selected account's id: the user_id that intents and per-account storage use. */
  public final Provider<String> accountIdProvider;
  public final Provider<String> accountProvider;
  public final Provider<String> userIdProvider;
  /** The selected account's name, which the loggers record. */
  public final Provider<String> accountNameProvider;
  public final Provider<Account> selectedAccountProvider;
  public final Provider<AccountChangeListener> accountListener;
  public final Provider<AccountChangeListener> accountChangeListener;
  public final Provider<AccountChangeListener> accountChangeListenerProvider;
  public final Provider<AccountChangeListener> accountChangeProvider;
  public final Provider<Boolean> enabledFlag;
  public final Provider<Boolean> booleanProvider;
  public final Provider<Boolean> hideShareItem;
  public final Provider<Boolean> isSignedInProvider;

  public final Provider<CounterLogger> counterLogger;
  public final Provider<CounterLogger> counterLoggerProvider;
  public final Provider<EventLogger> eventLogger;
  public final Provider<EventLogger> eventLoggerProvider;
  public final Provider<DisplaySize> displaySize;
  public final Provider<DisplaySize> displaySizeProvider;
  public final Provider<DisplaySize> deviceInfoProvider;
  public final Provider<FormatHelper> formatHelper;
  public final Provider<FormatHelper> formatHelperProvider;
  public final Provider<Boolean> devBuildProvider;
  public final Provider<Boolean> developerModeProvider;
  public final Provider<FeatureFlags> featureFlags;
  public final Provider<FeatureFlags> featureFlagsProvider;

  public final Provider<NotificationTimeStampStore> timeStampStore;
  public final Provider<NotificationPoster> notificationPoster;
  public final Provider<NotificationPoster> notificationPosterProvider;
  public final Provider<TripScanScheduler> tripScanScheduler;
  public final Provider<SessionTracker> sessionTracker;
  public final Provider<ExperimentConfigCommitter> experimentConfigCommitter;
  public final Provider<Initializer> configInitializer;

  AppComponentImpl(ApplicationModule applicationModule, BuiltInModule builtInModule) {
    this.applicationModule = applicationModule;
    this.contextModule = applicationModule;
    this.builtInModule = builtInModule;

    this.contextProvider = () -> ContextModule.provideContext(applicationModule);
    this.applicationProvider = () -> applicationModule.application;
    this.windowManagerProvider =
        () -> (WindowManager) contextProvider.get().getSystemService(Context.WINDOW_SERVICE);

    this.eventBus = DoubleCheck.provider(DefaultCallbackProvider.INSTANCE);
    this.eventBusProvider = eventBus;
    this.taskScheduler = DoubleCheck.provider(new GcmNetworkManagerProvider(contextProvider));
    this.taskSchedulerProvider = taskScheduler;
    this.authTokenApi = DoubleCheck.provider(new AuthTokenServiceSupplier(contextProvider));
    this.userManager = DoubleCheck.provider(new UserManagerFactory(contextProvider, authTokenApi));
    this.userManagerProvider = userManager;
    this.accountIdProvider = new UserManagerAccountIdFactory(userManager);
    this.accountProvider = accountIdProvider;
    this.userIdProvider = accountIdProvider;
    this.accountNameProvider = new SelectedAccountFieldProvider(userManager);
    this.selectedAccountProvider = new SelectedAccountProvider(userManager);
    this.accountListener = DoubleCheck.provider(new AccountWatcherFactory(contextProvider, userManager));
    this.accountChangeListener = accountListener;
    this.accountChangeListenerProvider = accountListener;
    this.accountChangeProvider = accountListener;
    // Activities hide their feedback item for accounts outside gmail.com and google.com.
    this.enabledFlag = new IsNonGoogleAccountProvider(selectedAccountProvider);
    this.booleanProvider = enabledFlag;
    this.hideShareItem = enabledFlag;
    this.isSignedInProvider = enabledFlag;

    this.counterLogger = DoubleCheck.provider(new CounterLoggerProvider(contextProvider, accountNameProvider));
    this.counterLoggerProvider = counterLogger;
    this.eventLogger =
        DoubleCheck.provider(new ContextModuleProvider(contextProvider, accountNameProvider, userManager));
    this.eventLoggerProvider = eventLogger;
    this.displaySize = new DisplaySizeFactory(windowManagerProvider);
    this.displaySizeProvider = displaySize;
    this.deviceInfoProvider = displaySize;
    this.formatHelper = DoubleCheck.provider(FormatHelper::new);
    this.formatHelperProvider = formatHelper;
    this.devBuildProvider = new DeviceIdSupplier(contextProvider);
    this.developerModeProvider = devBuildProvider;
    // Release flags: nothing is force-disabled; developer mode comes with dev builds.
    this.featureFlags = DoubleCheck.provider(new ConfigFlagsFactory(contextProvider,
        () -> versionCode(contextProvider.get()), devBuildProvider, developerModeProvider,
        FalseProvider.INSTANCE, null, FalseProvider.INSTANCE, PropertyReaderFactory.INSTANCE));
    this.featureFlagsProvider = featureFlags;

    this.timeStampStore =
        DoubleCheck.provider(new NotificationTimeStampStoreFactory(contextProvider, userManager));
    this.notificationPoster = DoubleCheck.provider(
        new NotificationPosterFactory(contextProvider, timeStampStore, eventLogger));
    this.notificationPosterProvider = notificationPoster;
    this.tripScanScheduler = new TripScanSchedulerFactory(taskScheduler);
    this.sessionTracker = DoubleCheck.provider(new SessionTrackerFactory(applicationProvider, formatHelper));
    this.experimentConfigCommitter = new ExperimentConfigCommitterProvider(
        new ExperimentConfigProvider(contextProvider));
    this.configInitializer = new ExperimentsInitializerProvider(
        contextProvider, accountIdProvider, experimentConfigCommitter);
  }

  private static int versionCode(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  static Screen newBuilder() {
    return new AppComponentBuilder((byte) 0);
  }

  /** The injector factory of each injectable class, by class name. */
  public final Map<String, Provider<?>> activityClassMap() {
    Map<String, Provider<?>> map = new HashMap<>();
    map.put("com.google.android.apps.travel.onthego.activities.MainActivity",
        new MainActivityFactoryProvider(this));
    map.put("unnamed.TripListFragment", () -> new TripListFragmentSubcomponentFactory(this));
    map.put("unnamed.DestinationPagerFragment",
        () -> new DestinationPagerFragmentSubcomponentFactory(this));
    return Collections.unmodifiableMap(map);
  }

  /** Each call makes a tracker that reads the current locale when it checks for a change. */
  public final LocaleChangeTracker createHelper() {
    return (LocaleChangeTracker) new LocaleChangeTrackerProvider(
        contextProvider, LocaleProvider.INSTANCE, formatHelper).get();
  }

  private DispatchingAndroidInjector<Object> dispatchingInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.emptyMap(), activityClassMap());
  }

  public final void inject(OnTheGoApplication application) {
    application.baseComponent = dispatchingInjector();
    application.networkComponent = dispatchingInjector();
    application.storageComponent = dispatchingInjector();
    application.accountComponent = dispatchingInjector();
    application.syncComponent = dispatchingInjector();
    application.appScopeHelper = counterLogger.get();
    application.configInitializer = configInitializer.get();
    application.accountNameProvider = accountIdProvider;
    application.tripScanScheduler = tripScanScheduler.get();
    application.securityProviderInstaller = (ServiceInitializer) GmsInitializerSupplier.INSTANCE.get();
    application.tracker = sessionTracker.get();
  }
}
