/*
 * Creates and holds the per-account people client. The constructor validates the builder's inputs
 * and picks the effective config. It then starts background work on one executor: first it
 * resolves the account, then it builds the top-N cache from that account, then it maps the cache
 * into the loader used for lookups. Sessions created later share the client's executor, cache
 * futures, throttler and device-contacts source. Lookups by id answer first from the loaded cache
 * and hand remaining emails, phone numbers and profile ids to network lookups. Several readers
 * poll the futures with a zero timeout, so they never wait for startup.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.google.common.base.Strings;

public class PeopleClient
{
	public static final String TAG = PeopleClient.class.getSimpleName();
	public static final ClientConfigs CONFIG_FACTORY = new ClientConfigs();

	public final PeopleClientConfig clientOptions;
	public final String accountName;
	public final ContextualSettings clearcutFactory;
	public final Context context;
	public final ListeningExecutorService executor;
	public final LoggingComponent authenticatorFactory;
	public final Locale locale;
	public final GenerationCache loggingBuffer;
	public final ClientVersion clientConfig;

	public final ListenableFuture<Integer> clientIdFuture;
	public final ListenableFuture<AccountInfo> accountFuture;
	public final Random random;
	public final Sampler clientFactory;
	public final DeviceContactsSource sessionCache;
	public final PeopleMetricsLogger eventLogger;
	public final Clock taskScheduler;
	/**
	 * Shared by every session this client creates; createSession passes it into each session base.
	 */
	public final CacheRegistry cacheRegistry = new CacheRegistry();
	public final ListenableFuture<PeopleLoader> capabilitiesFuture;
	public final ListenableFuture<TopNDataSource> storageFuture;
	public final PeopleMetricsLogger cachedClient;
	public final Throttler throttler;

	protected PeopleClient(PeopleClientBuilder builder)
	{
		// Defaults must be filled before the null checks below, which require the locale,
		// executor, experiments, client version, random, sampler and clock.
		builder.applyDefaults();

		this.context = Preconditions.checkNotNull(builder.context);
		this.clientConfig = Preconditions.checkNotNull(builder.clientConfig);
		this.authenticatorFactory = Preconditions.checkNotNull(builder.authenticatorFactory);
		this.clearcutFactory = builder.clientOptionsBuilder;
		this.accountName = Preconditions.checkNotNull(builder.accountInfo).getName();
		this.locale = Preconditions.checkNotNull(builder.locale);
		// The caller's executor is wrapped so submitted tasks return ListenableFutures, which the
		// chained futures and callbacks below rely on.
		this.executor = Preconditions.checkNotNull(MoreExecutors.listeningDecorator(builder.executor));

		// Explicit clientOptions win when ExecutorFlags is enabled or when no ContextualSettings was
		// given, and only those get the extra experiments merged in. Otherwise the ContextualSettings
		// is resolved and must be non-null. buildClient repeats this choice for its cache key, so
		// the two must stay in step.
		if (ExecutorFlags.isEnabled() && builder.clientOptions != null)
		{
			this.clientOptions = withClientOptions(builder.clientOptions, Preconditions.checkNotNull(builder.experimentOptions));
		}
		else if (builder.clientOptionsBuilder == null && builder.clientOptions != null)
		{
			this.clientOptions = withClientOptions(builder.clientOptions, Preconditions.checkNotNull(builder.experimentOptions));
		}
		else
		{
			this.clientOptions = CONFIG_FACTORY.resolveConfig(Preconditions.checkNotNull(clearcutFactory));
		}

		LoggingComponent authenticator = this.authenticatorFactory;
		// Fails fast with IllegalStateException when the logging component returns null for the
		// account lookup, the logger factory or its config.
		Preconditions.checkState(
				(authenticator.getAccountLookup() != null),
				"getAuthenticator is returning null");
		Preconditions.checkState(
				(authenticator.getClearcutFactory() != null),
				"getClearcutloggerFactory is returning null");
		Preconditions.checkState(
				(authenticator.getConfig() != null),
				"getRpcFetcher is returning null");
		this.loggingBuffer = new GenerationCache();
		this.random = Preconditions.checkNotNull(builder.random);
		this.clientFactory = Preconditions.checkNotNull(builder.clientFactory);
		this.taskScheduler = Preconditions.checkNotNull(builder.taskScheduler);
		// Throttling is on when the session flag is enabled or the config lists the THROTTLING
		// experiment. Otherwise throttler stays null, and that null is passed to the cache, the
		// device source and every session.
		if (SessionFlags.INSTANCE.get().isEnabled() || this.clientOptions.getNameSet().contains(PeopleExperiment.THROTTLING))
		{
			this.throttler = new Throttler(
					this.taskScheduler,
					this.clientOptions.getThrottleCount(),
					this.clientOptions.getThrottleWindow(),
					TimeUnit.MILLISECONDS);
		}
		else
		{
			this.throttler = null;
		}

		// Only a successfully logged-in account is stored in the account lookup.
		if (builder.accountInfo.getState() == LoginState.SUCCESS_LOGGED_IN)
		{
			this.authenticatorFactory.getAccountLookup().store(builder.accountInfo);
		}

		// When the login flag is off, the client id is an already completed 0, the same value
		// getCachedClientId falls back to.
		if (LoginFlags.INSTANCE.get().isEnabled())
		{
			clientIdFuture = DeviceContactsHelper.create(context, this.executor);
		}
		else
		{
			clientIdFuture = Futures.immediateFuture(Integer.valueOf(0));
		}

		// cachedClient must be assigned before createCachedClient runs, because that method
		// returns it when the builder supplied a logger.
		this.cachedClient = builder.clientSupplier;
		this.eventLogger = this.createCachedClient(accountName, clientOptions, clientConfig);

		final LoggingComponent authenticator1 = this.authenticatorFactory;
		final String accountName = this.accountName;
		// Account resolution runs on the executor; both the storage task below and
		// ClientStateCallable block on this future.
		this.accountFuture = this.executor.submit(
				() -> authenticator1.getAccountLookup().resolve(accountName));

		// Fields are copied into final locals so the storage task below can capture them.
		final ListeningExecutorService executor = this.executor;
		final Context context = this.context;
		final ClientVersion clientConfig = this.clientConfig;
		final LoggingComponent authenticator2 = this.authenticatorFactory;
		final PeopleClientConfig clientOptions = this.clientOptions;
		final Locale locale = this.locale;
		final ListenableFuture<AccountInfo> accountFuture = this.accountFuture;
		final boolean loggingEnabled = builder.loggingEnabled;

		// Runs on the executor and holds one pool thread on accountFuture until the account
		// resolves. A failed account lookup fails this future and capabilitiesFuture, which is
		// chained from it.
		this.storageFuture = executor.submit(
				() ->
				{
					AccountInfo account = accountFuture.get();
					LocalStorage storage = null;

					// Disk storage is only attempted for a logged-in account. Otherwise, or when
					// LocalStorage throws IOException, the cache is built with null storage; the
					// IOException case is also logged as CACHE_UNAVAILABLE.
					if (account.getState() == LoginState.SUCCESS_LOGGED_IN)
					{
						try
						{
							storage = new LocalStorage(context, account, new LocalStorageOptions());
						}
						catch (IOException e)
						{
							Log.e(TAG, "Unable to create local storage", e);
							eventLogger.log(CacheSource.DISK_CACHE, AutocompleteErrorCode.CACHE_UNAVAILABLE);
						}
					}
					return new TopNPeopleCache(
							context,
							clientConfig,
							authenticator2,
							executor,
							account,
							clientOptions,
							locale,
							storage,
							this.loggingBuffer,
							this.throttler,
							this.eventLogger,
							loggingEnabled);
				});

		// Maps the finished cache into the PeopleLoader on the executor; getPeopleById waits on
		// this future.
		this.capabilitiesFuture = Futures.transform(
				storageFuture,
				new ClientMapper(this),
				this.executor);

		this.sessionCache = new DeviceContactsSource(
				this.context,
				this.executor,
				this.clientOptions,
				this.locale,
				this.eventLogger,
				this.throttler);

		// Starts the CLIENT_START latency with a count of 0.
		this.eventLogger.startLatency(ClientRequestType.CLIENT_START, 0);

		// Phenotype registration.
		if (this.clientOptions.getNameSet().contains(PeopleExperiment.PHENOTYPE_REGISTRATION))
		{
			// The latency handle starts before the registration call, so the callback logs the
			// call's full duration.
			EventFactory factory = this.authenticatorFactory.getLogger();
			Latency job = Latency.start(this.eventLogger.clock);

			ListenableFuture<Void> register = factory.createEvent(
					this.clientOptions,
					this.executor);

			Futures.addCallback(
					register,
					new PhenotypeRegisterCallback(this, job),
					MoreExecutors.directExecutor());
		}

		// Phenotype commit for the account.
		if (this.clientOptions.getNameSet().contains(PeopleExperiment.PHENOTYPE_REGISTRATION))
		{
			// Guarded by the same experiment as registration, so the registration and per-account
			// commit calls either both start or neither does.
			EventFactory factory = this.authenticatorFactory.getLogger();
			Latency job = Latency.start(this.eventLogger.clock);

			Futures.addCallback(
					factory.createNamedEvent(this.accountName, this.executor),
					new PhenotypeCommitCallback(this, job),
					MoreExecutors.directExecutor());
		}
	}

	/**
	 * Rebuilds original through its builder with additionalExperiments merged in, and returns the
	 * built config.
	 */
	public static PeopleClientConfig withClientOptions(PeopleClientConfig original, NameSet additionalExperiments)
	{
		return original
				.toBuilder()
				.mergeExperiments(additionalExperiments)
				.build();
	}

	/**
	 * Creates a session for the given config, which must be equivalent to this client's config.
	 */
	public final PeopleSession createSession(
			final Context sessionContext,
			final PeopleClientConfig clientOptions,
			final PeopleMetricsLogger sessionLogger,
			final SubmitSession mode,
			final SessionCallback callback)
	{
		// Equivalence is checked against this client's effective config, not the builder's input,
		// so a session can only reuse caches built for a matching config.
		if (!clientOptions.isEquivalentTo(this.clientOptions))
		{
			throw new InvalidConfigException(
					"Aspects of configurations associated with this ClientId "
							+ "are too different to re-use cached data in this factory. "
							+ "Either use a new factory or align the configurations "
							+ "more closely.");
		}

		ListenableFuture<?> versionFuture = null;

		// The account-identity list is only computed when the config uses the cache and the mode
		// is not a full sync; otherwise the session gets a null version future.
		if (clientOptions.isUseCache() && !PeopleSession.isFullSync(mode))
		{
			versionFuture = this.executor.submit(
					new ClientStateCallable(this));
		}
		PeopleSession session = (PeopleSession) newSessionBase(
				clientOptions, accountName, mode,
				versionFuture,
				this.cacheRegistry);

		// Logging, throttling and the fetcher are wired in before the optional callback is
		// attached.
		this.initializeSession(session, sessionLogger, sessionContext);
		if (callback != null)
		{
			session.setCallback(callback);
		}

		return session;
	}

	/**
	 * Polls without waiting: a zero timeout returns the value only if the future has already
	 * completed. A future that is not ready, has failed or was cancelled, an interrupt, or a null
	 * result all yield 0.
	 */
	final int getCachedClientId()
	{
		try
		{
			Integer result = clientIdFuture.get(0, TimeUnit.MILLISECONDS);

			return result == null ? 0 : result;
		}
		catch (InterruptedException
				| ExecutionException
				| CancellationException
				| TimeoutException e)
		{
			// Fall back to 0 when the id is not available.
			return 0;
		}
	}

	/**
	 * Reports the top-N cache size as the version, or 0 while storage is still loading or if it
	 * failed.
	 */
	final int getCachedVersion()
	{
		try
		{
			return this.storageFuture.get(0, TimeUnit.MILLISECONDS).getSize();
		}
		catch (InterruptedException
				| ExecutionException
				| CancellationException
				| TimeoutException e)
		{
			return 0;
		}
	}

	/**
	 * Returns EMPTY before storage completes or after cancellation, so the session's supplier
	 * never blocks. The isDone check avoids relying on a TimeoutException while the client is
	 * starting up.
	 */
	public final DataCompleteness getCachedClientOptions()
	{
		if (!this.storageFuture.isDone() || this.storageFuture.isCancelled())
		{
			return DataCompleteness.EMPTY;
		}
		try
		{
			return this.storageFuture.get(0, TimeUnit.MILLISECONDS).getConfig();
		}
		catch (InterruptedException
				| ExecutionException
				| CancellationException
				| TimeoutException e)
		{
			return DataCompleteness.EMPTY;
		}
	}

	/**
	 * Builds a bare session. The state implementation is chosen by the static USE_NEW_IMPL switch,
	 * and each session gets its own new SessionData.
	 */
	static SessionBase newSessionBase(
			final PeopleClientConfig clientOptions,
			final String accountName,
			final SubmitSession mode,
			final ListenableFuture<?> versionFuture,
			final CacheRegistry cacheRegistry)
	{
		SessionState sessionState;
		if (SessionState.USE_NEW_IMPL)
		{
			sessionState = new NewSessionState();
		}
		else
		{
			sessionState = new LegacySessionState();
		}
		SessionData sessionData = new SessionData();

		return new PeopleSession(
				accountName,
				clientOptions,
				null,
				null,
				null,
				null,
				sessionState,
				sessionData,
				mode,
				versionFuture,
				cacheRegistry,
				null);
	}

	/**
	 * Attaches per-session parts to a session: the session logger, an event sink writing to a
	 * logger for the session's log context, the client's shared throttler, a supplier that polls
	 * the cached config without blocking, and an autocomplete fetcher. The fetcher shares the
	 * client's executor, storage future and device-contacts source.
	 */
	public final void initializeSession(PeopleSession session, PeopleMetricsLogger sessionLogger, Context context)
	{
		final PeopleClientConfig peopleConfig = session.config;
		String sessionId = session.sessionKey;
		// The log context is keyed by the session key here, whereas createCachedClient keys it by
		// the account name.
		LogContext logContext = LogContext.create(sessionId, peopleConfig, this.clientConfig);
		session.logger = sessionLogger;
		ProtoClearcutLogger clearcut =
				authenticatorFactory.getClearcutFactory().newLogger(
					logContext.getAccountName(), logContext.getClearcutLogSource().name());
		EventSink eventSink =
				new EventSink(new PeopleClearcutEventLogger(clearcut, logContext),
						new EventFilter());
		session.eventSink = eventSink;
		session.throttler = throttler;
		// A method reference, so each call reads the cache state at that moment rather than at
		// session creation.
		session.clientOptionsSupplier = this::getCachedClientOptions;
		session.fetcher = new AutocompleteSession(
			peopleConfig, sessionId,
			new ContactMatcher(new LocaleCollatingSearch(this.locale), peopleConfig),
			sessionLogger,
			this.executor,
			this.storageFuture,
			this.sessionCache,
			new AutocompletePeopleFetcher(
				context, clientConfig, this.accountFuture, this.locale,
				this.authenticatorFactory, this.executor, sessionLogger),

			context);
	}

	/**
	 * Returns the logger given to the builder, or creates one for the account.
	 */
	public final PeopleMetricsLogger createCachedClient(String accountName, PeopleClientConfig config, ClientVersion clientConfiguration) {
		// A logger supplied through the builder is returned as is; otherwise a new one is built
		// for this account.
		if (this.cachedClient != null) {
			return this.cachedClient;
		}
		LogContext context = LogContext.create(accountName, config, clientConfiguration);
		ProtoClearcutLogger clearcut = this.authenticatorFactory.getClearcutFactory().newLogger(
				context.getAccountName(),
				context.getMetricLogSource().name());
		// The version and client-id suppliers poll futures with zero timeouts, so metrics record 0
		// until startup finishes instead of waiting for it.
		return new PeopleMetricsLogger(
				new LoggerDelegate(
						clearcut,
						context,
						this::getCachedVersion,
						this::getCachedClientId)
				, this.taskScheduler);
	}

	/**
	 * Each id is handled in one of four ways. It is served from the primary, then the secondary,
	 * top-N entry when one exists and shouldFetch allows it. It is marked recently-not-found when
	 * the shared cache holds the LOCK marker. Otherwise it is grouped by type, and unknown types
	 * are set aside as invalid. callsRemaining counts outstanding replies: one for the immediate
	 * reply, plus one per scheduled network lookup type. The method blocks on capabilitiesFuture,
	 * so a call made during startup waits for it.
	 */
	public final void getPeopleById(final List<SortKey> ids, final LookupParams params, final LookupCallback callback) {
		try {
			PeopleLoader loader = this.capabilitiesFuture.get();
			Latency job = loader.eventLogger.startLatency(
					ClientRequestType.GET_PEOPLE_BY_ID, ids.size());
			// The cache state before lookup is captured once and passed to the immediate metrics
			// and to every network lookup.
			final CacheState prevState = CacheStateMapper.toCacheState(((DataCompleteness) loader.sessionSupplier.get()).state);
			List<SortKey> emailIds = new ArrayList<>();
			List<SortKey> phoneIds = new ArrayList<>();
			List<SortKey> profileIds = new ArrayList<>();
			List<SortKey> invalidIds = new ArrayList<>();
			List<SortKey> recentlyNotFoundIds = new ArrayList<>();
			ImmutableMap.Builder<SortKey, SuggestionSet> foundIdsToPeopleResultMapBuilder = new ImmutableMap.Builder<>();
			AtomicInteger callsRemaining = new AtomicInteger(0);
			boolean usePropagation = false;

			boolean callOnPhones = false;
			boolean callOnEmails = false;
			boolean callOnProfileIds = false;
			for (SortKey sk : ids)
			{
				CacheHolder localCache = loader.store;
				TopNEntry entry = localCache.primary.getEntry(sk);
				if (entry == null) {
					entry = localCache.secondary.getEntry(sk);
				}

				// Only the first cache hit adds a reply slot; later hits join that same immediate
				// reply.
				if (entry != null && PeopleLoader.shouldFetch(entry, params)) {
					SuggestionSet person = loader.buildResult(entry, sk, params);
					foundIdsToPeopleResultMapBuilder.put(sk, person);
					if (usePropagation) {
						continue;
					}
					callsRemaining.incrementAndGet();
					usePropagation = true;
					continue;
				}
				// An id whose shared-cache value is the LOCK marker skips the network and is
				// reported in the immediate reply.
				if (loader.store.sharedCache.cache.get(sk) == SharedCache.LOCK)
				{
					recentlyNotFoundIds.add(sk);
					if (!usePropagation) {
						callsRemaining.incrementAndGet();
						usePropagation = true;
					}
					continue;
				}

				if (sk.getType() == PersonIdType.EMAIL)
				{
					emailIds.add(sk);
					// With includeFields set, email ids are collected but no network lookup is
					// scheduled; phones and profile ids below follow the same rule.
					if (!callOnEmails && !params.includeFields())
					{
						callsRemaining.incrementAndGet();
						callOnEmails = true;
					}
				}
				else if (sk.getType() == PersonIdType.PHONE_NUMBER)
				{
					phoneIds.add(sk);
					if (!callOnPhones && !params.includeFields())
					{
						callsRemaining.incrementAndGet();
						callOnPhones = true;
					}
				}
				else if (sk.getType() == PersonIdType.PROFILE_ID)
				{
					profileIds.add(sk);
					if (!callOnProfileIds && !params.includeFields())
					{
						callsRemaining.incrementAndGet();
						callOnProfileIds = true;
					}
				}
				else
				{
					invalidIds.add(sk);
					if (!usePropagation)
					{
						callsRemaining.incrementAndGet();
						usePropagation = true;
					}
				}
			}

			// With nothing else pending, still report back once.
			if ((ids.isEmpty() || (!usePropagation && !callOnPhones && !callOnEmails && !callOnProfileIds)) && !usePropagation)
			{
				// Reached only when neither an immediate reply nor any network lookup is planned.
				// Example: ids=[a], where a is an uncached email and includeFields is true. Here
				// the count goes from 0 to 1, the decrement below returns it to 0, and the reply
				// lists a among its results.
				callsRemaining.incrementAndGet();
				usePropagation = true;
			}

			ImmutableMap<SortKey, SuggestionSet> foundIdsPeopleResultMap = foundIdsToPeopleResultMapBuilder.build();
			if (usePropagation) {
				// didWait is true only when no network lookup shares the counter. Example:
				// ids=[cached b, uncached email a] with includeFields false. b raises the count to
				// 1 and a raises it to 2. This decrement leaves 1, so didWait is false and the
				// results omit a, which the email lookup handles.
				boolean didWait = callsRemaining.decrementAndGet() == 0;
				loader.eventLogger.log(LookupEvent.GPBI_CACHE_HIT, foundIdsPeopleResultMap.size());
				loader.eventLogger.log(LookupEvent.GPBI_INVALID_ID_TYPE, invalidIds.size());
				loader.eventLogger.log(LookupEvent.GPBI_RECENTLY_NOT_FOUND, recentlyNotFoundIds.size());
				final CacheState nowState = CacheStateMapper.toCacheState(((DataCompleteness) loader.sessionSupplier.get()).state);
				loader.eventLogger.log(
						ClientRequestType.GET_PEOPLE_BY_ID,
						ApiResultStatus.SUCCESS,
						MetricResultDetails
								.builder()
								.setCacheState(prevState)
								.setServerCacheState(nowState)
								.setErrorCode(Integer.valueOf(0))
								.setCount(foundIdsPeopleResultMap.size())
								.setLatency(job)
								.setDataSource(PeopleDataSource.PAPI_LIST_PEOPLE_BY_KNOWN_ID_CACHE)
								.build());
				LookupResultBuilder lookupResultBuilder =
						LookupResult.newBuilder()
								.setWaited(didWait)
								.setIds(ImmutableList.of());
				// The immediate reply is delivered before any network lookup starts, and in this
				// branch it always carries DID_NOT_WAIT_FOR_NETWORK_CALL.
				callback.onLookupResult(
						foundIdsPeopleResultMap,
						lookupResultBuilder
								.setResults(ImmutableSet.copyOf(
										didWait
												? Iterables.concat(recentlyNotFoundIds, invalidIds, emailIds, phoneIds, profileIds)
												: Iterables.concat(recentlyNotFoundIds, invalidIds)))
								.setWaitStatus(WaitStatus.DID_NOT_WAIT_FOR_NETWORK_CALL)
								.build());
				}
			// One lock object and the shared callsRemaining counter are passed to every network
			// lookup of this call.
			Object lock = new Object();
			if (callOnEmails) {
				loader.lookupPeople(emailIds, PersonIdType.EMAIL, lock, callsRemaining, callback, params, LookupEvent.GPBI_EMAIL_NETWORK_HIT, LookupEvent.GPBI_EMAIL_NETWORK_MISS, prevState, job, loader.rpcTimer);
			}
			if (callOnPhones) {
				loader.lookupPeople(phoneIds, PersonIdType.PHONE_NUMBER, lock, callsRemaining, callback, params, LookupEvent.GPBI_PHONE_NETWORK_HIT, LookupEvent.GPBI_PHONE_NETWORK_MISS, prevState, job, loader.pendingTimer);
			}
			if (callOnProfileIds) {
				loader.logRpcTiming(loader.lookupTimer);
				// Profile ids are looked up by their values through the loader's clock;
				// ProfileIdCallback receives the same lock, counter, start state and latency
				// handle.
				loader.clock.addCallback(ListTransforms.transform(profileIds, id -> ((SortKey) id).getValue()),
						new ProfileIdCallback(loader, params, profileIds, lock, callback, callsRemaining, prevState, job));
			}
		} catch (InterruptedException e)
		{
			// A failure to obtain the loader is rethrown as an unchecked AssertionError, and the
			// callback is not invoked. For an ExecutionException, the cause attached is the task's
			// own cause.
			throw (AssertionError) new AssertionError(
					"getPeopleById's initialization was interrupted.")
			.initCause(e);
		} catch (ExecutionException e)
		{
			throw (AssertionError) new AssertionError(
					"getPeopleById's initialization encountered an ExecutionException.")
			.initCause(e.getCause());
		}
	}

	/**
	 * The default locale, with the SIM country when one is available.
	 */
	static Locale defaultLocale(Context context)
	{
		// Keeps the default locale's language and replaces its country with the SIM country code
		// when TelephonyManager reports a non-empty one. Example: a default of en_US with SIM
		// country gb gives en_GB.
		Locale info = Locale.getDefault();
		TelephonyManager tmanager = (TelephonyManager) context.getSystemService(
				Context.TELEPHONY_SERVICE);
		if (tmanager != null)
		{
			String simCountry = tmanager.getSimCountryIso();
			if (!Strings.isNullOrEmpty(simCountry))
			{
				info = new Locale(info.getLanguage(), simCountry);
			}
		}
		return info;
	}

	/**
	 * Provides a default executor when none is provided.
	 * @return The default executor that will be used as a background executor for this class.
	 */
	static ExecutorService createExecutor()
	{
		// Pool size comes from the executor flag after clampSize. The thread factory names threads
		// AutocompleteBackground-0, AutocompleteBackground-1 and so on.
		return BackgroundExecutors.create(
				PoolSizes.clampSize(ExecutorFlags.INSTANCE.get().getPoolSize()),
				60L,
				TimeUnit.SECONDS,
				new ThreadFactoryBuilder()
						.setNameFormat("AutocompleteBackground-%d")
						.build());
	}

	/**
	 * Creates a default client configuration.
	 */
	static ClientVersion buildClientConfigFromOptions(Context context, ContextualSettings config)
	{
		// Resolves the settings through the shared CONFIG_FACTORY before building, the same
		// resolution the constructor uses in its settings branch.
		return PeopleClient.buildClientConfig(context, CONFIG_FACTORY.resolveConfig(config));
	}

	/**
	 * Creates a default client configuration.
	 */
	static ClientVersion buildClientConfig(Context context, PeopleClientConfig options)
	{
		ClientVersionBuilder clientConfiguration = new ClientVersionBuilder();

		// The container label becomes the package name, unless it equals the unspecified label; in
		// that case the app's own package name is used.
		String applicationName = options.getContainerType().label;
		if (applicationName.equals(SharingContainerType.CLIENT_UNSPECIFIED.label))
		{
			applicationName = context.getPackageName();
		}
		String applicationVersion = null;
		try
		{
			// Reads this app's version name; if the package is not found or has no version name,
			// "0" is used instead.
			applicationVersion =
					context.getPackageManager()
							.getPackageInfo(context.getPackageName(), 0)
							.versionName;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			// Ignored
		}
		if (applicationVersion == null)
		{
			applicationVersion = "0";
		}

		String version = "0";
		clientConfiguration.setVersion(version);
		clientConfiguration.setPackageName(applicationName);
		clientConfiguration.setVersion(applicationVersion);
		clientConfiguration.setPlatform(PlatformType.ANDROID_LIB);

		return clientConfiguration.build();
	}
}
