/*
 * Wires the application's object graph by hand. The constructor assigns each provider only after
 * the providers it passes on, because Java rejects reading a final field before it is assigned.
 * Fields assigned from another field share that provider, and through DoubleCheck they also share
 * its single instance. The inject methods and the injector factories from activityClassMap call
 * get() when a class is injected, not when the component is built. Some services also take helpers
 * from an older Dagger 1 graph, which olderGraph builds on first use and then caches.
 */
package unnamed;

import android.accounts.Account;
import android.app.Application;
import android.content.Context;
import android.view.WindowManager;
import com.android.volley.RequestQueue;
import com.google.android.apps.travel.onthego.application.OnTheGoApplication;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.iid.InstanceID;
import com.squareup.otto.Bus;
import dagger.android.DispatchingAndroidInjector_Factory;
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
    FilterComponent, RatingBreakdownComponent, PresenterInjector,
    DestinationViewInjector, PlaceViewHolderListener, PhotoViewHolderInjector, PlaceCardComponent, AppInjectorComponent,
    UpgradeReceiverComponent, UpgradeServiceComponent, SyncComponent, UploadComponent, MissingLandmarkFeedbackComponent, ExperimentsComponent {
  /**
   * applicationModule and contextModule always hold the same ApplicationModule that was passed to
   * the constructor.
   */
  public final ApplicationModule applicationModule;
  public final ApplicationModule contextModule;
  public final BuiltInModule builtInModule;

  /** The older generation's Dagger 1 graph (OnTheGoApplicationModule and the libs' modules it includes). */
  private dagger.ObjectGraph olderGraph;
  /**
   * Unscoped: each get() calls ContextModule.provideContext again.
   */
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
  /** FeedFragment reads the account id from it (one database per account id). */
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
  public final Provider<PrimesInitState> primesInitState;
  public final Provider<ItineraryClient> serviceProvider;
  public final Provider<ItineraryClient> tripRepo;
  public final Provider<ItineraryClient> tripRepoProvider;
  public final Provider<ItineraryClient> taskFactoryProvider;
  public final Provider<ServiceHolder> serviceHolder;
  public final Provider<TntStore> tntStore;
  public final Provider<ConstellationsSyncer> constellationsSyncer;
  public final Provider<ConstellationService> constellationServiceProvider;
  public final Provider<PoiListManager> poiListManager;
  public final Provider<PoiListManager> poiListManagerProvider;
  public final Provider<PoiListManager> taskRunnerProvider;
  public final Provider<ItineraryPlanner> itineraryPlannerProvider;
  public final Provider<ResponseService> tipsServiceProvider;
  public final Provider<ResponseService> tipsProvider;
  public final Provider<RequestQueue> requestQueue;

  public final Provider<ImageLoader> imageLoader;
  public final Provider<ImageLoader> imageLoaderProvider;
  public final Provider<DownloadBatchManager> downloadBatchManagerProvider;
  public final Provider<GuideManager> guideManagerProvider;
  public final Provider<GuideManager> entityListCacheProvider;
  public final Provider<MoodSyncer> moodSyncerProvider;
  public final Provider<EntityService> pairProvider;
  public final Provider<TripManager> tripManager;
  public final Provider<NotificationRescheduler> rescheduler;
  public final Provider<TripManager> tripManagerProvider;
  public final Provider<TravelService> tripServiceProvider;
  public final Provider<TripMetadataTask> taskProvider;
  public final Provider<TripMetadataTask> reservationSource;
  public final Provider<FeedService> feedServiceProvider;
  public final Provider<FeedService> entityProvider;
  public final Provider<FeedService> placeTaskProvider;
  public final Provider<FeedService> restaurantServiceProvider;
  /** TripGuideMembersInjector's task factory (DestinationLookupTaskFactory) reads it. */
  public final Provider<DestinationLoader> tripGuideServiceProvider;
  public final Provider<StarUpdater> starUpdater;
  public final Provider<LandmarkLoader> flaggedProvider;
  public final Provider<PlaceSearcher> itemProvider;
  public final Provider<PlaceSearcher> itemServiceProvider;
  public final Provider<LandmarkByCategoryProvider> landmarkByCategoryProvider;
  public final Provider<PoiMapFragment> mapFragmentProvider;
  public final Provider<PoiMapFragment> mapPresenterProvider;
  public final Provider<FeedStore> travelFeedServiceProvider;
  public final Provider<FeedStore> travelFeedProvider;

  /**
   * Only providers are assigned here; no get() runs in the constructor body. Moving a line above a
   * field it reads stops it from compiling, so keep this order. Lambdas read their fields when
   * get() is called, not when they are created.
   */
  AppComponentImpl(ApplicationModule applicationModule, BuiltInModule builtInModule) {
    this.applicationModule = applicationModule;
    this.contextModule = applicationModule;
    this.builtInModule = builtInModule;

    this.contextProvider = () -> ContextModule.provideContext(applicationModule);
    this.applicationProvider = () -> applicationModule.application;
    // Unscoped: each call asks the current context for the window service again, and nothing is
    // cached.
    this.windowManagerProvider =
        () -> (WindowManager) contextProvider.get().getSystemService(Context.WINDOW_SERVICE);

    // DoubleCheck makes the first get() create the instance and returns that same instance on
    // later calls. eventBus and eventBusProvider are one wrapper, so every injection point shares
    // one Bus.
    this.eventBus = DoubleCheck.provider(DefaultCallbackProvider.INSTANCE);
    this.eventBusProvider = eventBus;
    // Scoped, and the aliases share it: every reader of taskScheduler or taskSchedulerProvider
    // gets one GcmNetworkManager.
    this.taskScheduler = DoubleCheck.provider(new GcmNetworkManagerProvider(contextProvider));
    this.taskSchedulerProvider = taskScheduler;
    this.authTokenApi = DoubleCheck.provider(new AuthTokenServiceSupplier(contextProvider));
    // userManager gets the scoped authTokenApi wrapper, so the account code and the token code
    // work with one AuthTokenApi.
    this.userManager = DoubleCheck.provider(new UserManagerFactory(contextProvider, authTokenApi));
    this.userManagerProvider = userManager;
    // Not wrapped in DoubleCheck, so each get() goes through UserManagerAccountIdFactory again
    // instead of reusing an earlier result. accountProvider, userIdProvider, tripIdSupplier,
    // experimentValues and requestProvider are this same provider object.
    this.accountIdProvider = new UserManagerAccountIdFactory(userManager);
    this.accountProvider = accountIdProvider;
    this.userIdProvider = accountIdProvider;
    this.tripIdSupplier = accountIdProvider;
    this.accountNameProvider = new SelectedAccountFieldProvider(userManager);
    this.selectedAccountProvider = new SelectedAccountProvider(userManager);
    // One scoped AccountChangeListener sits behind accountListener and its three aliases, so all
    // consumers share one instance.
    this.accountListener = DoubleCheck.provider(new AccountWatcherFactory(contextProvider, userManager));
    this.accountChangeListener = accountListener;
    this.accountChangeListenerProvider = accountListener;
    this.accountChangeProvider = accountListener;
    // Activities hide their feedback item for accounts outside gmail.com and google.com.
    this.enabledFlag = new IsNonGoogleAccountProvider(selectedAccountProvider);
    // booleanProvider, hideShareItem and isSignedInProvider each return this one account check.
    // Changing the binding of enabledFlag changes all four names.
    this.booleanProvider = enabledFlag;
    this.hideShareItem = enabledFlag;
    this.isSignedInProvider = enabledFlag;

    // Scoped CounterLogger. It receives accountNameProvider as a provider, so the account name is
    // not fixed when the component is built.
    this.counterLogger = DoubleCheck.provider(new CounterLoggerProvider(contextProvider, accountNameProvider));
    this.counterLoggerProvider = counterLogger;
    // Unscoped: each get() goes through DisplaySizeFactory again. displaySizeProvider and
    // deviceInfoProvider are this same provider.
    this.displaySize = new DisplaySizeFactory(windowManagerProvider);
    this.displaySizeProvider = displaySize;
    this.deviceInfoProvider = displaySize;
    // The constructor reference acts as the factory, so the wrapper calls new FormatHelper() once
    // and hands out that instance.
    this.formatHelper = DoubleCheck.provider(FormatHelper::new);
    this.formatHelperProvider = formatHelper;
    this.timeStampStore =
        DoubleCheck.provider(new NotificationTimeStampStoreFactory(contextProvider, userManager));
    // Scoped, and it gets the scoped userManager and formatHelper wrappers, so the token store
    // works with the component's single instances of both.
    this.userTokenStore =
        DoubleCheck.provider(new UserTokenStoreFactory(contextProvider, userManager, formatHelper));
    this.downloadStateStore = DoubleCheck.provider(new DownloadStateStoreFactory(contextProvider));
    // Unscoped holder factory around the scoped taskScheduler wrapper. Whatever it makes gets its
    // scheduler from that one wrapper.
    this.taskSchedulerHolder = new TaskSchedulerHolderFactory(taskScheduler);
    this.sessionTracker = DoubleCheck.provider(new SessionTrackerFactory(applicationProvider, formatHelper));
    // Developer mode comes with dev builds.
    this.devBuildProvider = new DeviceIdSupplier(contextProvider);
    // developerModeProvider is devBuildProvider itself, so both read the same DeviceIdSupplier.
    this.developerModeProvider = devBuildProvider;
    this.memoryClassProvider = new MemoryClassSupplier(contextProvider);
    // Returns the same Context as contextProvider, not a separate client object.
    this.advertisingClientProvider = contextProvider;
    // One cache of tips and results, shared by the screens that read it.
    this.resultCacheProvider = DoubleCheck.provider(ResultCacheFactory.INSTANCE);
    // Unscoped lambda: each get() makes a new TripStatusNotificationFactory.
    this.tripStatusNotificationFactoryProvider = () -> new TripStatusNotificationFactory(contextProvider);
    // The lambda delays contextProvider.get() until the wrapper's first get(). The Preferences
    // made then is reused afterwards.
    this.preferences = DoubleCheck.provider(() -> new Preferences(contextProvider.get()));
    // An internal build: the API endpoint comes from the system setting onthego.api.endpoint.
    this.internalBuildProvider = () -> true;
    // FeatureFlags reads no feature supplier, so none is bound.
    this.featureFlagsProvider = DoubleCheck.provider(new ConfigFlagsFactory(contextProvider, memoryClassProvider,
        internalBuildProvider, developerModeProvider, FalseProvider.INSTANCE, null, FalseProvider.INSTANCE,
        PropertyReaderFactory.INSTANCE));
    // featureFlags and featureFlagsProvider are one scoped wrapper. ConfigFlagsFactory therefore
    // runs once, and the channel, the request client, the image loader and the inject methods all
    // read the same FeatureFlags.
    this.featureFlags = featureFlagsProvider;
    // Bound to the account id provider, so experiment config is committed for the same id the rest
    // of the component uses as the account id.
    this.experimentValues = userIdProvider;
    this.requestProvider = accountIdProvider;
    // Unscoped: each get() builds ItineraryLinks with the locale that
    // LocaleProvider.provideLocale() returns at that moment. A locale change shows up on the next
    // get().
    this.itineraryLinks = () -> new ItineraryLinks(contextProvider.get(), LocaleProvider.provideLocale());
    this.itineraryLinksProvider = itineraryLinks;
    // Scoped, so the LocationFinder is built once. Its GeocoderProvider is created here rather
    // than taken from a field.
    this.locationFinder = DoubleCheck.provider(new LocationFinderProvider(
        contextProvider, PermissionHelperProvider.INSTANCE, new GeocoderProvider(contextProvider)));
    this.locationFinderProvider = locationFinder;
    this.contextualPlannerProvider = ContextPlannerFactory.create(contextProvider, formatHelper);
    // The survey config receives the scoped sessionTracker and featureFlagsProvider wrappers, not
    // values.
    this.surveyConfigProvider = SurveyConfigProvider.create(LocaleProvider.INSTANCE, sessionTracker, featureFlagsProvider);
    // Each get() builds LayoutMetrics for the context just to read isTablet; nothing is cached.
    this.isTabletProvider = () -> new LayoutMetrics(contextProvider.get()).isTablet;
    this.legalHelperProvider = PrimesHelper::new;
    // Each get() makes a new StorageStats around the single scoped CounterLogger.
    this.storageStatsProvider = () -> new StorageStats(counterLogger.get());
    this.updateTimeStoreProvider = () -> new UpdateTimeStore(contextProvider.get());
    this.syncCoordinatorProvider = () -> new DayPlanNotificationSpecFactory(contextProvider);
    // Each get() calls InstanceID.getInstance with the context again.
    this.instanceIdHelper = () -> InstanceID.getInstance(contextProvider.get());
    // Unscoped DataStore. dataStoreProvider and entityListStoreProvider are this same provider, so
    // a get() through any of the three names goes through DataStoreFactory.
    this.dataStore = new DataStoreFactory(contextProvider);
    this.dataStoreProvider = dataStore;
    this.entityListStoreProvider = dataStore;
    this.itineraryStore = new ItineraryStoreFactory(contextProvider, formatHelper);
    this.itineraryStoreProvider = itineraryStore;
    // Unscoped; it is handed the scoped accountListener wrapper.
    this.tripRpcClient = new CacheStoreProvider(contextProvider, accountListener);
    this.expiringCacheProvider = new ExpiringCacheFactory(HolderFactory.INSTANCE, LocaleProvider.INSTANCE);
    // Scoped: ContextModuleProvider runs once. Its EventLogger is shared by the notification
    // poster, the request client, the task handlers and the inject methods below.
    this.eventLogger = DoubleCheck.provider(new ContextModuleProvider(contextProvider, accountNameProvider, userManager));
    this.eventLoggerProvider = eventLogger;
    // Unscoped: each get() goes through NotificationPosterFactory, which is handed the scoped
    // timeStampStore and eventLogger wrappers.
    this.notificationPoster = new NotificationPosterFactory(contextProvider, timeStampStore, eventLogger);
    this.notificationPosterProvider = notificationPoster;
    // The TripSettingsProvider is built here around itineraryLinks, so it exists only inside this
    // provider.
    this.tripDatabase = new TripDatabaseProvider(contextProvider, new TripSettingsProvider(itineraryLinks));
    this.tripDatabaseProvider = tripDatabase;
    this.tripScanScheduler = new TripScanSchedulerFactory(taskScheduler);
    // this::createHelper lets the factory get a fresh LocaleChangeTracker from createHelper each
    // time it asks. createHelper reads contextProvider and formatHelper, both of which are
    // assigned above.
    this.freshnessPolicy = new FreshnessPolicyFactory(accountListener, counterLogger, this::createHelper,
        itineraryStore, tripRpcClient, tripDatabase, formatHelper);
    this.entityListServiceProvider = freshnessPolicy;
    this.tripStatusGateway = new TripStatusGatewayFactory(downloadStateStore, tripDatabase);
    this.tripStatusGatewayProvider = tripStatusGateway;
    this.notificationGate = new NotificationGateFactory(tripDatabase);
    // notificationDependencies needs tripDatabase, notificationGate and locationFinder, so it is
    // assigned after all three.
    this.notificationDependencies =
        NotificationDependenciesFactory.create(contextProvider, tripDatabase, notificationGate, locationFinder);
    // The application prepares and starts the one metrics state that the activities read.
    this.primesInitState = DoubleCheck.provider(new PrimesInitStateFactory(applicationProvider, AppNameProvider.INSTANCE,
        new MemoryMetricProvider(contextProvider), new PackageMetricProvider(contextProvider)));
    // Local and unscoped: only the request client and its auth interceptor below receive it.
    Provider<TokenSource> tokenSource = new OAuthTokenProviderFactory(authTokenApi, userManager);
    // No Cronet engine: the channel is built on OkHttp. Unscoped: a call that finds the service
    // unavailable replaces the shared channel with a new one from this provider.
    Provider<io.grpc.ManagedChannel> channel =
        new ChannelProvider(new ApiEndpointProvider(featureFlags), featureFlags, () -> null);
    // Scoped: one ItineraryClient is built from the token source, the interceptors, the channel
    // provider and the scoped loggers, and tripRepo, tripRepoProvider and taskFactoryProvider all
    // return it. The two () -> null arguments give the channel provider and the content type
    // interceptor a provider whose get() returns null.
    this.serviceProvider = DoubleCheck.provider(new ItineraryClientFactory(tokenSource,
        new ContextProviderFactory(contextProvider), counterLogger, eventLogger,
        new RequestContextFactory(new AuthTokenInterceptorFactory(tokenSource, userManager),
            new ContentTypeInterceptorFactory(() -> null), channel, featureFlags),
        LocaleProvider.INSTANCE, AppLogger::new, userTokenStore, featureFlags));
    this.tripRepo = serviceProvider;
    this.tripRepoProvider = serviceProvider;
    this.taskFactoryProvider = serviceProvider;
    // ServiceHolderFactory receives the scoped client wrapper and the unscoped account id
    // provider.
    this.serviceHolder = new ServiceHolderFactory(serviceProvider, accountIdProvider);
    // tntStore and tipsServiceProvider each build their own TipsRepositoryProvider around the
    // context.
    this.tntStore = new TntStoreFactory(serviceProvider, new TipsRepositoryProvider(contextProvider));
    // constellationsSyncer and constellationServiceProvider each get their own new TripDaoFactory,
    // not a shared field.
    this.constellationsSyncer = new ConstellationsSyncerFactory(
        new TripDaoFactory(contextProvider), counterLogger, serviceProvider, formatHelper);
    this.constellationServiceProvider = new PlaceListManagerFactory(applicationProvider, featureFlags,
        HolderFactory.INSTANCE, new TripDaoFactory(contextProvider), constellationsSyncer, contextProvider, eventBus);
    // PlaceListManagerFactory is unscoped, but this DoubleCheck makes the list manager once for
    // the component. poiListManagerProvider and taskRunnerProvider are this same wrapper.
    this.poiListManager = DoubleCheck.provider(new PoiListManagerProvider(constellationServiceProvider));
    this.poiListManagerProvider = poiListManager;
    this.taskRunnerProvider = poiListManager;
    // ItinerariesModule.instance and RandomProvider.INSTANCE go straight into a new
    // ItineraryTourPlannerFactory. The planner itself is unscoped.
    this.itineraryPlannerProvider = new ItineraryPlannerFactory(freshnessPolicy,
        new ItineraryTourPlannerFactory(ItinerariesModule.instance, RandomProvider.INSTANCE), itineraryStore,
        dataStore, serviceProvider, counterLogger);
    this.tipsServiceProvider = TipsAndTricksFactory.create(tripStatusGateway, tntStore,
        new TipsRepositoryProvider(contextProvider));
    this.tipsProvider = tipsServiceProvider;
    // Scoped request queue. The map chunk manager, the chunk downloader, the guide manager and the
    // search dependencies all receive this one wrapper, so they share one queue.
    this.requestQueue = DoubleCheck.provider(new RequestQueueProvider(contextProvider,
        new UrlStackFactory(new HttpClientHolderProvider(HttpClientProvider.INSTANCE))));
    // The image server's URL-options library stands in stubs/.
    Provider<ImageTransformer> imageTransformer = ImageServerTransformer::new;
    // The image loader is scoped, and so is the PicassoFactory provider nested inside it. The app
    // therefore has one loader built around one instance from that factory. imageLoaderProvider is
    // the same wrapper.
    this.imageLoader = DoubleCheck.provider(new ImageLoaderFactory(contextProvider, displaySize, imageTransformer,
        DoubleCheck.provider(new PicassoFactory(applicationProvider, serviceHolder, counterLogger)), featureFlags,
        accountIdProvider));
    this.imageLoaderProvider = imageLoader;
    // Unscoped: each get() goes through ChunkDownloaderFactory with the shared queue, the image
    // loader and the service holder.
    this.downloadBatchManagerProvider = new ChunkDownloaderFactory(requestQueue, imageLoader, serviceHolder);
    // One guide manager for the downloads and screens.
    this.guideManagerProvider = DoubleCheck.provider(new SessionFactory(accountListener, eventBus, contextProvider,
        constellationsSyncer, counterLogger, downloadStateStore, ThreadPoolProvider.INSTANCE,
        downloadBatchManagerProvider, imageLoader, itineraryStore, dataStore, new TripStoreFactory(contextProvider),
        new MapChunkManagerFactory(contextProvider, formatHelper, requestQueue, preferences, counterLogger),
        itineraryLinks, tripRpcClient, requestQueue, serviceProvider, featureFlags, preferences, tntStore,
        tripDatabase, new DestinationItemStoreProvider(contextProvider),
        new SearchDependenciesFactory(serviceProvider, accountListener, constellationsSyncer, requestQueue,
            contextProvider)));
    // Same scoped wrapper, so both names reach the one guide manager.
    this.entityListCacheProvider = guideManagerProvider;
    // moodSyncerProvider and pairProvider are unscoped. pairProvider takes guideManagerProvider,
    // so both are assigned after it.
    this.moodSyncerProvider = new MoodSyncerFactory(downloadBatchManagerProvider, tripRpcClient, serviceProvider);
    this.pairProvider = new MoodRepositoryFactory(contextProvider, moodSyncerProvider, freshnessPolicy,
        guideManagerProvider, tripRpcClient);
    // Unscoped: each get() goes through NotificationReschedulerFactory. The nested handler,
    // notifier, open-hours and sunset factories are created once here and reused by every get().
    this.rescheduler = new NotificationReschedulerFactory(contextProvider, tripDatabase,
        taskSchedulerHolder, formatHelper, featureFlags, timeStampStore,
        new NotificationTaskHandlerFactory(taskScheduler, eventLogger), notificationPoster, LocaleProvider.INSTANCE,
        userManager,
        new NotificationHandlerFactory(timeStampStore, itineraryPlannerProvider, notificationGate, formatHelper,
            new NotifierFactory(formatHelper)),
        new OpenHoursNotifierFactory(timeStampStore, formatHelper, new ResolverFactory(formatHelper), notificationGate),
        new SunsetDependenciesFactory(timeStampStore, formatHelper, new SchedulerFactory(formatHelper)),
        new SunsetHolderFactory(new SunsetDataFactory(formatHelper)));
    // Needs rescheduler, guideManagerProvider and downloadBatchManagerProvider, so it comes after
    // them. tripManagerProvider is this same unscoped provider.
    this.tripManager = new TripManagerFactory(accountListener, eventBus, contextProvider,
        new WarningFactory(contextProvider), guideManagerProvider, downloadBatchManagerProvider, imageLoader,
        counterLogger, updateTimeStoreProvider, itineraryLinks, rescheduler, notificationPoster, serviceProvider,
        HolderFactory.INSTANCE, tripDatabase, userManager, accountIdProvider);
    this.tripManagerProvider = tripManager;
    // TripMetadataTaskFactory takes tripServiceProvider, so taskProvider and its alias
    // reservationSource are assigned after it.
    this.tripServiceProvider = new TripRepositoryFactory(freshnessPolicy, tripDatabase, tripManager);
    this.taskProvider = new TripMetadataTaskFactory(tripServiceProvider);
    this.reservationSource = taskProvider;
    // One unscoped provider sits behind four names: feedServiceProvider, entityProvider,
    // placeTaskProvider and restaurantServiceProvider.
    this.feedServiceProvider = new PlaceEntityRepositoryFactory(poiListManager, freshnessPolicy, tripStatusGateway,
        guideManagerProvider, dataStore, serviceProvider, HolderFactory.INSTANCE, featureFlags, preferences,
        tripDatabase, tripServiceProvider);
    this.entityProvider = feedServiceProvider;
    this.placeTaskProvider = feedServiceProvider;
    this.restaurantServiceProvider = feedServiceProvider;
    // Local and unscoped: ranker only feeds tripGuideServiceProvider. Its twiddler, filter and
    // limiter arguments are the INSTANCE values of their factories.
    Provider<TwiddleRanker> ranker = new RankerFactory(new TripDataSourceProvider(dataStore,
        new DestinationItemStoreProvider(contextProvider), new TripStoreFactory(contextProvider), tripDatabase),
        locationFinder, ResultLimiterFactory.INSTANCE, AwayTwiddlerFactory.INSTANCE, BusynessTwiddlerFactory.INSTANCE,
        DistanceTwiddlerFactory.INSTANCE, IndoorScoreTwiddlerFactory.INSTANCE, IndoorFilterFactory.INSTANCE,
        KgPredictorFilterFactory.INSTANCE, KgPredictorTwiddlerFactory.INSTANCE, KidFriendlyTwiddlerFactory.INSTANCE,
        LocalityAllTwiddlerFactory.INSTANCE, LocalityTwiddlerFactory.INSTANCE, OpeningHoursTwiddlerFactory.INSTANCE,
        OutdoorFilterFactory.INSTANCE, RecommendationsTwiddlerFactory.INSTANCE, VisitedPlacesTwiddlerFactory.INSTANCE,
        WalkingFilterProvider.INSTANCE);
    this.tripGuideServiceProvider = new DestinationLoaderFactory(feedServiceProvider, pairProvider,
        tripServiceProvider, ranker, LocaleProvider.INSTANCE, poiListManager, featureFlags);
    // starUpdater receives landmarkLoader, and flaggedProvider is the same provider.
    Provider<LandmarkLoader> landmarkLoader = new ProviderPairFactory(dataStore, tripDatabase);
    this.starUpdater = new StarUpdateTaskFactory(dataStore, serviceProvider, tripGuideServiceProvider, landmarkLoader);
    this.flaggedProvider = landmarkLoader;
    this.itemProvider = PlaceSearcherFactory.create(tipsServiceProvider, feedServiceProvider, featureFlags,
        LocaleProvider.INSTANCE);
    this.itemServiceProvider = itemProvider;
    this.landmarkByCategoryProvider = LandmarkByCategoryProviderFactory.create(dataStore, feedServiceProvider);
    // A new map fragment per get(), with its own dispatching injector.
    this.mapFragmentProvider = PoiMapFragmentProvider.create(
        () -> DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), activityClassMap()),
        tripStatusGateway, preferences, accountIdProvider, PermissionHelperProvider.INSTANCE, eventBus, poiListManager,
        displaySize, featureFlags);
    // mapFragmentProvider itself, so a get() through this name also makes a new fragment.
    this.mapPresenterProvider = mapFragmentProvider;
    // Unscoped. It gets a TimestampQueryProvider and a StoreHolder provider built here;
    // travelFeedProvider is this same provider.
    this.travelFeedServiceProvider = TravelFeedRepositoryFactory.create(freshnessPolicy, dataStore, formatHelper,
        TimestampQueryProvider.create(HolderFactory.INSTANCE, contextProvider), StoreHolderFactory.create(serviceProvider));
    this.travelFeedProvider = travelFeedServiceProvider;
  }

  /**
   * Each call returns a new AppComponentBuilder, typed as Screen.
   */
  public static Screen newBuilder() {
    return new AppComponentBuilder((byte) 0);
  }

  /** Each call makes a tracker that reads the current locale when it checks for a change. */
  public final LocaleChangeTracker createHelper() {
    // Builds a LocaleChangeTrackerProvider and calls get() at once, so no tracker is shared
    // between calls.
    return (LocaleChangeTracker) new LocaleChangeTrackerProvider(
        contextProvider, LocaleProvider.INSTANCE, formatHelper).get();
  }

  /** Ratings are shown with one decimal in the current locale. */
  public final DecimalFormat createDecimalFormat() {
    // With one fraction digit as both minimum and maximum, 4 shows as 4.0 and 4.25 as 4.2 under
    // DecimalFormat's default HALF_EVEN rounding. The decimal separator follows the locale, so
    // German shows 4,0.
    DecimalFormat format = (DecimalFormat) NumberFormat.getNumberInstance(LocaleProvider.provideLocale());
    format.setMinimumFractionDigits(1);
    format.setMaximumFractionDigits(1);
    return format;
  }

  /** The injector factory of each injectable class, by class name. */
  public final Map<String, Provider<?>> activityClassMap() {
    // Builds a new map on every call, and each dispatching injector made in this class calls it
    // when it is created. Keys are class names and values are providers, so a lambda entry builds
    // its factory only when get() is called.
    Map<String, Provider<?>> map = new HashMap<>();
    map.put("com.google.android.apps.travel.onthego.activities.SunsetActivity",
        new SunsetInjectorFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.libs.service.CloudListenerService",
        new CloudListenerServiceSubcomponentFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.TimelineActivity", () -> new TimelineInjectorFactory(this));
    // Some keys are classes in this package rather than in the activities package. Each key must
    // equal the class's name exactly, so moving or renaming a class means changing its key here.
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
    map.put("com.google.android.apps.travel.onthego.libs.i18n.LocaleChangeBroadcastReceiver",
        new LocaleChangeReceiverFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.MainActivity",
        new MainActivityFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.libs.notifications.NotificationService",
        new NotificationServiceFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.libs.notifications.NotificationTaskService",
        new NotificationTaskServiceFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.libs.experiments.PhenotypeBroadcastReceiver",
        new PhenotypeReceiverFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.SettingsActivity",
        new SettingsInjectorFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.ThingsToDoActivity",
        new ThingsToDoInjectorFactoryProvider(this));
    // The outer lambda is the Provider. The inner lambda is a ComponentBase that takes the
    // instance and returns an injector, and here it builds the injector without looking at the
    // instance.
    map.put("com.google.android.apps.travel.onthego.libs.installs.InstallationsTaskService",
        () -> (ComponentBase<Object>) instance -> new InstallationsTaskServiceInjector(this));
    map.put("com.google.android.apps.travel.onthego.libs.installs.UpgradeBroadcastReceiver",
        new UpgradeBroadcastReceiverSubcomponentFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.libs.installs.ReferrerTrackingReceiver",
        new ReferrerTrackingReceiverFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.AirlinePickerActivity",
        new AirlinePickerActivitySubcomponentFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.AirportPickerActivity",
        new AirportPickerActivitySubcomponentFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.libs.service.CloudRegistrationService",
        new CloudRegistrationServiceSubcomponentFactoryProvider(this));
    // The token-refresh listener has no injected fields.
    map.put("com.google.android.apps.travel.onthego.libs.service.GmsInstanceIDListenerService",
        () -> (ComponentBase<Object>) service -> instance -> {});
    map.put("com.google.android.apps.travel.onthego.activities.ItinerariesActivity",
        new DayPlanInjectorFactoryProvider(this));
    map.put("unnamed.PoiMapFragment",
        new DetailsFragmentFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.ItineraryActivity",
        new ItineraryInjectorFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.LandmarkDetailsActivity",
        new LandmarkDetailsActivityFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.MergeTripsActivity",
        new MergeTripsActivityFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.MoveReservationsActivity",
        new MoveReservationsActivityFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.PlacePickerActivity",
        new PlacePickerActivityFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.DestinationPickerActivity",
        () -> new DestinationPickerActivityInjectorFactory(this));
    map.put("com.google.android.apps.travel.onthego.activities.DisabledAccountActivity",
        () -> new DisabledAccountInjectorFactory(this));
    map.put("com.google.android.apps.travel.onthego.activities.EditTripActivity",
        () -> new EditTripActivityInjectorFactory(this));
    map.put("com.google.android.apps.travel.onthego.libs.service.BackgroundTaskService",
        new BackgroundTaskServiceSubcomponentFactoryProvider(this));
    map.put("unnamed.ReservationFragment",
        new BaseActivityInjectorFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.BrowseCategoryActivity",
        new BrowseCategoryActivitySubcomponentFactoryProvider(this));
    map.put("unnamed.FeedFragment",
        new ConstellationsFragmentSubcomponentFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.ConstellationsListsActivity",
        new ConstellationsListsActivitySubcomponentFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.CouponsActivity",
        () -> (ComponentBase<Object>) instance -> new CouponsActivityInjector(this));
    map.put("com.google.android.apps.travel.onthego.activities.CouponActivity",
        new CouponActivitySubcomponentFactoryProvider(this));
    map.put("unnamed.ThingsToDoFragment",
        new DetailsInjectorFactoryProvider(this));
    // This entry and the LandmarkSearchActivity one cast the instance they receive. Each key must
    // name the class of its cast, or injection throws ClassCastException.
    map.put("unnamed.MoodFragment",
        () -> (ComponentBase<Object>) instance -> new SharedStateMembersInjector(this, (MoodFragment) instance));
    map.put("unnamed.LandmarkDetailsFragment",
        () -> new LandmarkDetailsFragmentInjector(this));
    map.put("unnamed.PhotoPageFragment",
        new DialogFragmentFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.libs.service.DownloadService",
        new DownloadInjectorFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.ReservationEditHotelActivity",
        new HotelEditInjectorFactoryProvider(this));
    map.put("unnamed.TripReservationsFragment",
        new ListItemInjectorFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.ReservationEditNoteActivity",
        new NoteEditInjectorFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.fragments.PlacePickerFragment",
        new PlacePickerFragmentFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.PoiMapActivity",
        new PoiMapActivityFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.ReservationEditCarActivity",
        new ReservationEditCarActivityFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.ReservationEditFlightActivity",
        new ReservationEditFlightActivityFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.ReservationEditRestaurantActivity",
        new RestaurantEditInjectorFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.RestaurantSearchActivity",
        new RestaurantSearchInjectorFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.RestaurantsListActivity",
        new RestaurantsListInjectorFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.LandmarkSearchActivity",
        () -> (ComponentBase<Object>) instance -> new LandmarkSearchActivityInjector(this, (com.google.android.apps.travel.onthego.activities.LandmarkSearchActivity) instance));
    map.put("com.google.android.apps.travel.onthego.activities.MissingLandmarkFeedbackActivity",
        () -> (ComponentBase<Object>) instance -> new MissingLandmarkFeedbackInjector(this));
    map.put("com.google.android.apps.travel.onthego.activities.SaveTipActivity",
        new SaveTipInjectorFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.SavedPlacesActivity",
        new SavedPlacesInjectorFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.ShareReservationsActivity",
        new ShareReservationsInjectorFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.TntActivity",
        new TntActivitySubcomponentFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.ReservationEditTransportationActivity",
        new TransportationEditInjectorFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.features.travelboard.TravelBoardActivity",
        new TravelBoardActivitySubcomponentFactoryProvider(this));
    map.put("unnamed.TripSelectionFragment",
        new TripFragmentFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.TripHomeActivity",
        new TripHomeActivitySubcomponentFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.activities.UserOwnedTipsActivity",
        new UserOwnedTipsActivitySubcomponentFactoryProvider(this));
    map.put("unnamed.DestinationHomeFragment",
        () -> new DestinationHomeFragmentSubcomponentFactory(this));
    map.put("unnamed.SubcategoryFragment",
        () -> new SubcategoryFragmentSubcomponentFactory(this));
    map.put("unnamed.TripEditFragment",
        () -> new TripEditFragmentInjectorFactory(this));
    map.put("unnamed.TripListFragment2",
        () -> new TripListFragment2SubcomponentFactory(this));
    map.put("unnamed.TripListFragment",
        () -> new TripListFragmentSubcomponentFactory(this));
    // The destination map of the itinerary screen: the map fragment's fields and the bus it registers on.
    map.put("unnamed.DestinationMapFragment",
        () -> (ComponentBase<DestinationMapFragment>) fragment -> instance -> {
          // Sets the fragment's fields directly. The dispatching injector is new and built over a
          // fresh class map, and the gateway and preferences are fetched at injection time.
          instance.androidInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), activityClassMap());
          instance.offlineMaps = tripStatusGateway.get();
          instance.tileCacheFactory = preferences.get();
          // Stored as a provider rather than a value, so the fragment can read the account id
          // later.
          instance.accountIdProvider = accountIdProvider;
          instance.permissionRequester = new PermissionHelper();
          // The presenter field gets the scoped Bus, the same instance every other eventBus reader
          // gets.
          instance.presenter = eventBus.get();
        });
    map.put("com.google.android.apps.travel.onthego.features.travelboard.ReviewPlacesActivity",
        new ReviewPlacesInjectorFactoryProvider(this));
    map.put("com.google.android.apps.travel.onthego.features.travelboard.TravelFeedActivity",
        new TravelFeedActivitySubcomponentFactoryProvider(this));
    // Callers can read the map, but a put on it throws UnsupportedOperationException.
    return Collections.unmodifiableMap(map);
  }

  @Override
  public final void register(OpenHoursFormatter formatter) {
    // The locale is read once at registration, so the formatter keeps the locale that was current
    // then. Each formatter gets a new ViewPoolSettings.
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
    // Each presenter gets its own format from createDecimalFormat, not a shared one.
    presenter.ratingFormat = createDecimalFormat();
  }

  @Override
  public final void inject(OnTheGoApplication application) {
    // The five dispatching injectors are separate objects. Each is built over its own fresh
    // activityClassMap(), though the maps hold the same entries.
    application.baseComponent =
        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), activityClassMap());
    application.networkComponent =
        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), activityClassMap());
    application.storageComponent =
        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), activityClassMap());
    application.accountComponent =
        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), activityClassMap());
    application.syncComponent =
        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), activityClassMap());
    // The scoped CounterLogger, so the application and the rest of the component log through one
    // instance.
    application.appScopeHelper = counterLogger.get();
    // The bundled libraries' loggers, bound as their registrars bind them: each log source gets a clearcut log.
    ComponentRegistry libraries = new ComponentRegistry(application);
    // Bound before ClearcutRegistrar.register receives the same registry, so the sink factory is
    // already there when the registrar runs.
    libraries.bind(LogSinkFactory.class, new ClearcutLogSinkFactory());
    ClearcutRegistrar.register(application, libraries);
    // SuggestionsRegistrar.registerLogger's binding (that registrar waits for SuggestionsManager).
    libraries.register(SendKitEventLogger.class, new EventLoggerImpl("YOUR_CLIENT_ID", libraries.get(LogWriterFactory.class)));
    // The share sheet's visual element events (taps, typing, views shown) go to the device log.
    libraries.register(VisualElementEventLogger.class, (context, event) -> android.util.Log.d("SendKit", event.toString()));
    // Opens the selected account's trips database (GuideContentProvider's), creating its tables.
    application.databaseInitializer = () -> {
      // The id is read when the initializer runs, not at injection, so it opens the database of
      // the account selected at that time. With no account it does nothing.
      String account = accountIdProvider.get();
      if (account != null) {
        GuideDatabaseHelper.getInstance(contextProvider.get(), account).getWritableDatabase();
      }
    };
    // Chooses the cache directory with the process context, which CacheStorage needs first.
    application.cacheInitializer = () -> CacheStorage.INSTANCE.getCacheStorageDirectory(contextProvider.get());
    // The providers are created and get() is called here at injection, so the application keeps
    // one initializer. experimentValues supplies the user id.
    application.configInitializer = (Initializer) new ExperimentsInitializerProvider(contextProvider, experimentValues,
        new ExperimentConfigCommitterProvider(new ExperimentConfigProvider(contextProvider))).get();
    // The user id that the download intents carry.
    application.accountNameProvider = accountIdProvider;
    application.serviceHelper = new ServiceHelper(primesInitState.get());
    application.tripScanScheduler = tripScanScheduler.get();
    application.securityProviderInstaller = (ServiceInitializer) GmsInitializerSupplier.INSTANCE.get();
    // The scoped SessionTracker, the same instance the survey config receives.
    application.tracker = sessionTracker.get();
  }

  /** The older graph, built on first use. */
  public final synchronized dagger.ObjectGraph olderGraph() {
    // The method is synchronized on the component, so the null check and the creation act as one
    // step. Concurrent first calls build only one graph, and later calls return the cached graph.
    if (olderGraph == null) {
      // The graph takes the Application from applicationProvider at creation, so it is built
      // around the same Application as this component.
      olderGraph = dagger.ObjectGraph.create(new com.google.android.apps.travel.onthego.application.OnTheGoApplicationModule(),
          new com.google.android.apps.common.inject.ApplicationModule(applicationProvider.get()), new InternalBuildModule());
    }
    return olderGraph;
  }

  /** The sync adapter's helpers come from the older graph; no module binds a GoogleApiClient. */
  @Override
  public final void inject(com.google.android.apps.travel.onthego.libs.service.SyncService service) {
    // The two helpers resolve from the shared older graph, while settings comes from this
    // component's unscoped tripManager provider.
    service.scheduler = olderGraph().get(com.google.android.apps.travel.onthego.libs.state.UserManager.class);
    service.systemSettings = olderGraph().get(com.google.android.apps.travel.onthego.libs.base.SystemSettings.class);
    service.settings = tripManager.get();
  }

  @Override
  public final void inject(com.google.android.apps.travel.onthego.libs.service.UploadService service) {
    // feedbackSender and feedbackClient come from the older graph. timeSource is a new SystemClock
    // for each service, and the repository and logger come from this component.
    service.feedbackSender = olderGraph().get(com.google.android.apps.travel.onthego.libs.logging.EventLogging.class);
    service.feedbackClient = olderGraph().get(com.google.android.apps.travel.onthego.libs.rpc.RpcService.class);
    service.timeSource = new com.google.android.apps.travel.onthego.libs.utils.SystemClock();
    service.tripRepository = tripDatabase.get();
    service.logger = counterLogger.get();
  }

  @Override
  public final void inject(com.google.android.apps.travel.onthego.libs.upgrades.UpgradeBroadcastReceiver receiver) {
    // The receiver gets the single scoped GcmNetworkManager.
    receiver.taskScheduler = taskScheduler.get();
  }

  @Override
  public final void inject(com.google.android.apps.travel.onthego.activities.MissingLandmarkFeedbackActivity activity) {
    // Builds a new MissingLandmarkFeedbackInjector on each call, the same injector that this
    // activity's activityClassMap entry builds.
    new MissingLandmarkFeedbackInjector(this).injectMembers(activity);
  }

  /** The experiments API client is built as the screens build it (ExperimentsApiClient). */
  @Override
  public final void inject(com.google.android.apps.travel.onthego.libs.experiments.PhenotypeCommitterService service) {
    service.settings = userManagerProvider.get();
    // A new ExperimentsApiClient is made on each injection, so each service instance gets its own
    // client.
    service.apiClient = new ExperimentsApiClient(contextProvider.get()).apiClient;
    // get() is called at once on fresh providers, so this committer is not shared with the
    // application's config initializer.
    service.flagCommitter = (ExperimentConfigCommitter) new ExperimentConfigCommitterProvider(
        new ExperimentConfigProvider(contextProvider)).get();
  }

  /** No upgrade step is contributed to the set. */
  @Override
  public final void inject(com.google.android.apps.travel.onthego.libs.upgrades.UpgradeService service) {
    // The manager gets an empty, unmodifiable set of steps; adding to that set throws
    // UnsupportedOperationException.
    service.upgradeManager = new UpgradeManager(contextProvider.get(), Collections.emptySet());
  }

  @Override
  public final void inject(DestinationViewHolder holder) {
    // View holders that load images share the scoped image loader. titleFormatter gets a new
    // ItineraryLinks built with the current locale.
    holder.imageLoader = imageLoader.get();
    holder.titleFormatter = itineraryLinks.get();
    holder.configuration = displaySize.get();
  }

  @Override
  public final void onBindPlace(PlaceViewHolder3 holder) {
    holder.imageLoader = imageLoader.get();
  }

  @Override
  public final void inject(PhotoViewBinding holder) {
    holder.imageLoader = imageLoader.get();
  }

  @Override
  public final void inject(PlaceCardPresenter presenter) {
    // ratingFormat is a new one-decimal format for each presenter.
    presenter.imageLoader = imageLoader.get();
    presenter.ratingFormat = createDecimalFormat();
  }

  @Override
  public final void inject(TripHeaderView view) {
    view.trip = imageLoader.get();
  }

  /** The controller has no injected fields. */
  @Override
  public final void inject(TripMenuController controller) {}

  @Override
  public final void inject(CouponDetailController controller) {
    // A new factory around the scoped request client wrapper, so every task it makes can reach the
    // same ItineraryClient.
    controller.eventLogger = eventLogger.get();
    controller.imageLoader = imageLoader.get();
    controller.signUrlTaskProvider = new SignCouponUrlTaskFactory(serviceProvider);
  }

  @Override
  public final void inject(CouponViewHolder holder) {
    holder.eventLogger = eventLogger.get();
    holder.imageLoader = imageLoader.get();
  }

  @Override
  public final void inject(UrlAuthTokenPresenter presenter) {
    presenter.bus = eventBus.get();
    // The factory is handed providers rather than values, so it can read the Bus, the token API
    // and the selected account after injection.
    presenter.tokenTaskProvider = new AuthTokenTaskFactory(eventBus, authTokenApi, selectedAccountProvider);
  }

  @Override
  public final void inject(ItineraryCardController controller) {
    // Two task factories wrap the unscoped itineraryStore, and detailLoader is built from
    // feedServiceProvider.
    controller.menuLoader = new DeleteTripTaskFactory(itineraryStore);
    controller.loader = itineraryLinks.get();
    controller.dialogHelper = imageLoader.get();
    controller.noteLoader = new SaveRequestTaskFactory(itineraryStore);
    controller.detailLoader = DetailsFetchTaskFactory.of(feedServiceProvider);
    controller.presenter = eventLogger.get();
  }

  @Override
  public final void inject(TripsPresenter presenter) {
    // Both fields receive providers, not values, so the presenter can read the account id and get
    // metadata tasks when it needs them.
    presenter.pendingDetails = accountIdProvider;
    presenter.pendingTrips = taskProvider;
  }

  @Override
  public final void inject(PlaceCard card) {
    // The card holds a locale read once at injection. Its distance formatter reads its own locale
    // and gets its own DecimalFormat, separate from ratingFormat, so changing one format leaves
    // the other alone.
    card.locale = LocaleProvider.provideLocale();
    card.photoUrlBuilder = imageLoader.get();
    card.locationSource = locationFinder.get();
    // The app's one unqualified Boolean binding.
    card.favoriteEnabled = booleanProvider.get();
    card.fallbackUrlBuilder = itineraryLinks.get();
    DistanceFormatter distanceFormatter = new DistanceFormatter(contextProvider.get());
    distanceFormatter.locale = LocaleProvider.provideLocale();
    distanceFormatter.decimalFormat = createDecimalFormat();
    card.distanceFormatter = distanceFormatter;
    card.featureFlags = featureFlags.get();
    card.ratingFormat = createDecimalFormat();
  }

  @Override
  public final void inject(PlaceCardActions actions) {
    actions.eventLogger = eventLogger.get();
    actions.featureFlags = featureFlags.get();
    // The sheet factory receives the poiListManager, eventLogger and featureFlags providers
    // themselves. The update factory wraps starUpdater, so each star update goes through
    // StarUpdateTaskFactory.
    actions.placeSheetProvider = new StarredPlaceSheetFactory(poiListManager, eventLogger, featureFlags);
    actions.poiListManager = poiListManager.get();
    actions.starUpdateProvider = new StarUpdateAsyncTaskFactory(starUpdater);
  }
}
