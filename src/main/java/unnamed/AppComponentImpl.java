package unnamed;

import android.accounts.Account;
import android.app.Application;
import android.content.Context;
import android.view.WindowManager;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.iid.InstanceID;
import com.squareup.otto.Bus;
import dagger.internal.DoubleCheck;
import java.text.DecimalFormat;
import java.text.NumberFormat;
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
public final class AppComponentImpl implements SharedComponent, FormatterRegistrar,
    FilterComponent, RatingBreakdownComponent, PresenterInjector {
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
  public final Provider<String> tripIdProvider;
  public final Provider<String> tripIdSupplier;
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
  public final Provider<DisplaySize> displaySize;
  public final Provider<DisplaySize> displaySizeProvider;
  public final Provider<DisplaySize> deviceInfoProvider;
  public final Provider<FormatHelper> formatHelper;
  public final Provider<FormatHelper> formatHelperProvider;
  public final Provider<NotificationTimeStampStore> timeStampStore;
  public final Provider<UserTokenStore> userTokenStore;
  public final Provider<DownloadStateStore> downloadStateStore;
  public final Provider<TaskSchedulerHolder> taskSchedulerHolder;
  public final Provider<SessionTracker> sessionTracker;
  public final Provider<Boolean> devBuildProvider;
  public final Provider<Boolean> developerModeProvider;
  public final Provider<Integer> memoryClassProvider;
  public final Provider<Context> advertisingClientProvider;
  public final Provider<ResultCache> resultCacheProvider;
  public final Provider<TripStatusNotificationFactory> tripStatusNotificationFactoryProvider;
  public final Provider<Preferences> preferences;
  public final Provider<Boolean> internalBuildProvider;
  public final Provider<FeatureFlags> featureFlagsProvider;
  public final Provider<FeatureFlags> featureFlags;
  /** The user id whose experiment config is committed. */
  public final Provider<String> experimentValues;
  /** BrowseCategoryActivity reads the account name from it. */
  public final Provider<String> requestProvider;
  public final Provider<ItineraryLinks> itineraryLinks;
  public final Provider<ItineraryLinks> itineraryLinksProvider;
  public final Provider<LocationFinder> locationFinder;
  public final Provider<LocationFinder> locationFinderProvider;
  public final Provider<ContextualPlanner> contextualPlannerProvider;
  public final Provider<SurveyConfig> surveyConfigProvider;
  public final Provider<Boolean> isTabletProvider;
  public final Provider<PrimesHelper> legalHelperProvider;
  public final Provider<StorageStats> storageStatsProvider;
  public final Provider<UpdateTimeStore> updateTimeStoreProvider;
  public final Provider<DayPlanNotificationSpecFactory> syncCoordinatorProvider;
  public final Provider<InstanceID> instanceIdHelper;
  public final Provider<DataStore> dataStore;
  public final Provider<DataStore> dataStoreProvider;
  public final Provider<DataStore> entityListStoreProvider;
  public final Provider<ItineraryStore> itineraryStore;
  public final Provider<ItineraryStore> itineraryStoreProvider;
  public final Provider<TripRpcClient> tripRpcClient;
  public final Provider<ExpiringCache> expiringCacheProvider;
  public final Provider<EventLogger> eventLogger;
  public final Provider<EventLogger> eventLoggerProvider;
  public final Provider<NotificationPoster> notificationPoster;
  public final Provider<NotificationPoster> notificationPosterProvider;
  public final Provider<TripDatabase> tripDatabase;
  public final Provider<TripDatabase> tripDatabaseProvider;
  public final Provider<TripScanScheduler> tripScanScheduler;
  public final Provider<FreshnessPolicy> freshnessPolicy;
  public final Provider<FreshnessPolicy> entityListServiceProvider;
  public final Provider<TripStatusGateway> tripStatusGateway;
  public final Provider<TripStatusGateway> tripStatusGatewayProvider;
  public final Provider<NotificationGate> notificationGate;
  public final Provider<NotificationDependencies> notificationDependencies;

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
    this.tripIdProvider = accountIdProvider;
    this.tripIdSupplier = accountIdProvider;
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
    this.displaySize = new DisplaySizeFactory(windowManagerProvider);
    this.displaySizeProvider = displaySize;
    this.deviceInfoProvider = displaySize;
    this.formatHelper = DoubleCheck.provider(FormatHelper::new);
    this.formatHelperProvider = formatHelper;
    this.timeStampStore =
        DoubleCheck.provider(new NotificationTimeStampStoreFactory(contextProvider, userManager));
    this.userTokenStore =
        DoubleCheck.provider(new UserTokenStoreFactory(contextProvider, userManager, formatHelper));
    this.downloadStateStore = DoubleCheck.provider(new DownloadStateStoreFactory(contextProvider));
    this.taskSchedulerHolder = new TaskSchedulerHolderFactory(taskScheduler);
    this.sessionTracker = DoubleCheck.provider(new SessionTrackerFactory(applicationProvider, formatHelper));
    // Developer mode comes with dev builds.
    this.devBuildProvider = new DeviceIdSupplier(contextProvider);
    this.developerModeProvider = devBuildProvider;
    this.memoryClassProvider = new MemoryClassSupplier(contextProvider);
    this.advertisingClientProvider = contextProvider;
    // One cache of tips and results, shared by the screens that read it.
    this.resultCacheProvider = DoubleCheck.provider(ResultCacheFactory.INSTANCE);
    this.tripStatusNotificationFactoryProvider = () -> new TripStatusNotificationFactory(contextProvider);
    this.preferences = DoubleCheck.provider(() -> new Preferences(contextProvider.get()));
    // An internal build: the API endpoint comes from the system setting onthego.api.endpoint.
    this.internalBuildProvider = () -> true;
    // FeatureFlags reads no feature supplier, so none is bound.
    this.featureFlagsProvider = DoubleCheck.provider(new ConfigFlagsFactory(contextProvider, memoryClassProvider,
        internalBuildProvider, developerModeProvider, FalseProvider.INSTANCE, null, FalseProvider.INSTANCE,
        PropertyReaderFactory.INSTANCE));
    this.featureFlags = featureFlagsProvider;
    this.experimentValues = userIdProvider;
    this.requestProvider = accountNameProvider;
    this.itineraryLinks = () -> new ItineraryLinks(contextProvider.get(), LocaleProvider.provideLocale());
    this.itineraryLinksProvider = itineraryLinks;
    this.locationFinder = new LocationFinderProvider(
        contextProvider, PermissionHelperProvider.INSTANCE, new GeocoderProvider(contextProvider));
    this.locationFinderProvider = locationFinder;
    this.contextualPlannerProvider = ContextPlannerFactory.create(contextProvider, formatHelper);
    this.surveyConfigProvider = SurveyConfigProvider.create(LocaleProvider.INSTANCE, sessionTracker, featureFlagsProvider);
    this.isTabletProvider = () -> new LayoutMetrics(contextProvider.get()).isTablet;
    this.legalHelperProvider = PrimesHelper::new;
    this.storageStatsProvider = () -> new StorageStats(counterLogger.get());
    this.updateTimeStoreProvider = () -> new UpdateTimeStore(contextProvider.get());
    this.syncCoordinatorProvider = () -> new DayPlanNotificationSpecFactory(contextProvider);
    this.instanceIdHelper = () -> InstanceID.getInstance(contextProvider.get());
    this.dataStore = new DataStoreFactory(contextProvider);
    this.dataStoreProvider = dataStore;
    this.entityListStoreProvider = dataStore;
    this.itineraryStore = new ItineraryStoreFactory(contextProvider, formatHelper);
    this.itineraryStoreProvider = itineraryStore;
    this.tripRpcClient = new CacheStoreProvider(contextProvider, accountListener);
    this.expiringCacheProvider = new ExpiringCacheFactory(HolderFactory.INSTANCE, LocaleProvider.INSTANCE);
    this.eventLogger = DoubleCheck.provider(new ContextModuleProvider(contextProvider, accountNameProvider, userManager));
    this.eventLoggerProvider = eventLogger;
    this.notificationPoster = new NotificationPosterFactory(contextProvider, timeStampStore, eventLogger);
    this.notificationPosterProvider = notificationPoster;
    this.tripDatabase = new TripDatabaseProvider(contextProvider, new TripSettingsProvider(itineraryLinks));
    this.tripDatabaseProvider = tripDatabase;
    this.tripScanScheduler = new TripScanSchedulerFactory(taskScheduler);
    this.freshnessPolicy = new FreshnessPolicyFactory(accountListener, counterLogger, this::createHelper,
        itineraryStore, tripRpcClient, tripDatabase, formatHelper);
    this.entityListServiceProvider = freshnessPolicy;
    this.tripStatusGateway = new TripStatusGatewayFactory(downloadStateStore, tripDatabase);
    this.tripStatusGatewayProvider = tripStatusGateway;
    this.notificationGate = new NotificationGateFactory(tripDatabase);
    this.notificationDependencies =
        NotificationDependenciesFactory.create(contextProvider, tripDatabase, notificationGate, locationFinder);
  }

  public static Screen newBuilder() {
    return new AppComponentBuilder((byte) 0);
  }

  /** Each call makes a tracker that reads the current locale when it checks for a change. */
  public final LocaleChangeTracker createHelper() {
    return (LocaleChangeTracker) new LocaleChangeTrackerProvider(
        contextProvider, LocaleProvider.INSTANCE, formatHelper).get();
  }

  /** Ratings are shown with one decimal in the current locale. */
  public final DecimalFormat createDecimalFormat() {
    DecimalFormat format = (DecimalFormat) NumberFormat.getNumberInstance(LocaleProvider.provideLocale());
    format.setMinimumFractionDigits(1);
    format.setMaximumFractionDigits(1);
    return format;
  }

  /** The injector factory of each injectable class, by class name. */
  public final Map<String, Provider<?>> activityClassMap() {
    Map<String, Provider<?>> map = new HashMap<>();
    map.put("com.google.android.apps.travel.onthego.activities.SunsetActivity",
        new SunsetInjectorFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.libs.service.CloudListenerService",
        new CloudListenerServiceSubcomponentFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.TimelineActivity", () -> new TimelineInjectorFactory(this));
    map.put("unnamed.SettingsFragment",
        new PreferencesInjectorFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.ReservationActivity",
        new ReservationActivityFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.ReservationsActivity",
        new ReservationsInjectorFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.TripEmailsActivity",
        new TripEmailsActivitySubcomponentFactoryProvider(this));
    map.put("unnamed.DestinationPagerFragment",
        () -> new DestinationPagerFragmentSubcomponentFactory(this));
    map.put("com.google.android.apps.travel.onthego.activities.GmailWebViewActivity",
        () -> new GmailWebViewInjectorFactory(this));
    map.put("com.google.android.apps.travel.onthego.activities.ItineraryAttractionPickerActivity",
        () -> new ItineraryAttractionPickerInjectorFactory(this));
    return Collections.unmodifiableMap(map);
  }

  @Override
  public final void register(OpenHoursFormatter formatter) {
    formatter.locale = LocaleProvider.provideLocale();
    formatter.typefaceLoader = new ViewPoolSettings();
  }

  @Override
  public final void inject(FilterChipsView view) {
    // The app's one unqualified Boolean binding.
    view.expanded = booleanProvider.get();
  }

  @Override
  public final void inject(ElementViewHolder holder) {
    holder.presenter = featureFlags.get();
  }

  @Override
  public final void inject(RatingBreakdownPresenter presenter) {
    presenter.ratingFormat = createDecimalFormat();
  }
}
