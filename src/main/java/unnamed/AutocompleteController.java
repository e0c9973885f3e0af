/*
 * Lazily builds one PeopleClient (searchSession) and one PeopleSession (autocompleteSession) for
 * an account, package and client type, then routes queries, lookups and interaction reports
 * through them. Most methods go through getOrCreateSession, which first makes sure the client
 * exists and then the session, so a controller built with a null context creates both on first use
 * from whatever context is set by then. Reporting methods log events on the session and edit its
 * selected fields under a lock on sessionState. The session is saved and restored as a Parcelable,
 * and caller callbacks are wrapped in adaptors tracked by the listeners map.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

public final class AutocompleteController extends PeopleKitDelegate {
  /**
   * Maps each caller SuggestionResultCallback to the SessionResultListener registered with the session, so
   * that removeCallback can find the adaptor to unregister.
   */
  public final Map listeners = new HashMap();
  public String accountName;
  public String packageName;
  public final ClientId clientType;
  /**
   * Null until the constructor, getOrCreateSession or restoreState sets it; shutdown sets it back
   * to null, so the next call that needs a session builds a new one.
   */
  public PeopleSession autocompleteSession;
  /**
   * Created at most once per controller unless restoreState replaces it; every session created
   * here comes from this client.
   */
  public PeopleClient searchSession;
  public String callerId;
  public Context context;

  AutocompleteController(
      Context context,
      String accountName,
      String packageName,
      ClientId clientType,
      String callerId) { // Lazy loading of Context; allow for a null context.
    this.context = context;
    this.accountName = accountName;
    this.packageName = packageName;
    this.clientType = clientType;
    this.callerId = callerId;

    // With a null context both stay null, and the getOrCreate methods build them later using the
    // context current at that time.
    if (context != null) {
      // Assigned before createSession runs, so the getOrCreateConfig call inside createSession
      // reuses this client instead of building a second one.
      this.searchSession = createConfig(context, accountName, packageName, clientType);
      this.autocompleteSession = createSession(context, clientType);
    }
  }

  @Override
  public final void attachContext(Context context) {
    // Only replaces the context; an existing client or session keeps the context it was built
    // with.
    this.context = context;
  }

  @Override
  public final void restoreState(Context bundle, Parcelable parceledSession) {
    context = bundle;
    autocompleteSession = (PeopleSession) parceledSession;
    // The client is rebuilt from the restored session before getOrCreateConfig runs, which only
    // builds a fresh client if restore returned null.
    searchSession = SearchSessionBuilder.restore(bundle, (PeopleSession) autocompleteSession);
    PeopleClient client = getOrCreateConfig();
    Preconditions.checkNotNull(parceledSession, "parceledSession is a required parameter");
    Preconditions.checkArgument(
        parceledSession instanceof PeopleSession,
        "parceledSession is of the wrong type.");
    PeopleSession session = (PeopleSession) parceledSession;
    // The restored session must belong to the client's account and use an equivalent config;
    // otherwise an IllegalStateException is thrown.
    Preconditions.checkState(session.accountName.equals(client.accountName));
    Preconditions.checkState(
        session.config.isEquivalentTo(client.clientOptions),
        "parceledSession config (%s) is not compatible with base config (%s)",
        session.config.getClientFlag().name(),
        client.clientOptions.getClientFlag().name());
    // Re-attaches the restored session to the client with a new logger made by createCachedClient
    // for the session's own config.
    client.initializeSession(
        session,
        client.createCachedClient(client.accountName, session.config, client.clientConfig),
        client.context);
  }

  @Override
  public final void applyEntries(int closeAction, Name[] fields) throws LookupException {
    PeopleSession session = getOrCreateSession();
    // A session can be closed once; a second call throws LookupException.
    if (session.closed) {
      throw new LookupException("Cannot call close more than once on an AutocompleteSession.");
    }
    session.closed = true;
    session.logger.startLatency(ClientRequestType.CLOSE_SESSION, 0);
    // closeAction is 1-based: 1 logs SAVE_DRAFT with the fields, 2 logs SUBMIT with the fields, 3
    // logs DISMISS with an empty list. Any other value logs no interaction but the session is
    // still marked closed and timestamped.
    int action = closeAction - 1;
    if (action != 0) {
      if (action != 1) {
        if (action == 2) {
          session.logInteraction(EventAction.DISMISS, null, null, ImmutableList.of());
        }
      } else {
        session.logInteraction(EventAction.SUBMIT, null, null, session.toLoggedFields(fields));
      }
    } else {
      session.logInteraction(EventAction.SAVE_DRAFT, null, null, session.toLoggedFields(fields));
    }
    // Close time uses the wall clock (nowMillis), while selection time uses nowElapsed.
    session.closeTimestamp = session.logger.clock.nowMillis();
  }

  @Override
  public final void addEntry(Name contactMethodField) {
    PeopleSession session = getOrCreateSession();
    session.checkNotClosed("Cannot call reportSelection after close an AutocompleteSession.");
    Preconditions.checkNotNull(contactMethodField, "contactMethodField is a required parameter.");
    Preconditions.checkNotNull(
        contactMethodField.getMetadata(), "contactMethodField must have valid Metadata.");
    // Provisional fields are neither logged nor added to the selection.
    if (!contactMethodField.getMetadata().isProvisional()) {
      FieldEvent loggedField = session.buildLoggedField(contactMethodField).build();
      session.logInteraction(
          EventAction.CLICK,
          contactMethodField.getMetadata().getQuery(),
          contactMethodField.getMetadata().getQueryTimestamp(),
          ImmutableList.of(loggedField));
      session.selectionTimestamp = session.logger.clock.nowElapsed();
      // Locking on sessionState keeps this add from interleaving with the iterate-and-remove in
      // removeEntry.
      synchronized (session.sessionState) {
        SessionState selectionState = session.sessionState;
        Preconditions.checkNotNull(contactMethodField, "field is a required parameter");
        selectionState.selectedFields.add(contactMethodField);
      }
      // For in-app notification targets, at most one extra event is logged: a name match wins and
      // returns early, so a field matching both name and field logs only IANT_CLICKED_NAME_MATCH.
      if (contactMethodField.getType() == NameType.IN_APP_NOTIFICATION_TARGET) {
        if (loggedField.isNameMatch()) {
          session.logger.log(LookupEvent.IANT_CLICKED_NAME_MATCH);
          return;
        }
        if (loggedField.isFieldMatch()) {
          session.logger.log(LookupEvent.IANT_CLICKED_FIELD_MATCH);
        }
      }
    }
  }

  @Override
  public final void addEntries(Name[] contactMethodFields) {
    PeopleSession session = getOrCreateSession();
    // Unlike the other reporting methods, this one neither checks for a closed session nor skips
    // provisional fields.
    session.logInteraction(
        EventAction.PROCEED, null, null, session.toLoggedFields(contactMethodFields));
  }

  @Override
  public final void updateEntry(Name resultField) {
    PeopleSession session = getOrCreateSession();
    session.checkNotClosed("Cannot call reportDisplay after close an AutocompleteSession.");
    Preconditions.checkNotNull(resultField, "The resultField is a required parameter.");
    Preconditions.checkNotNull(resultField.getMetadata(), "The resultField must have valid Metadata.");
    // Only logs a SHOW event; the selected fields are left unchanged.
    if (!resultField.getMetadata().isProvisional()) {
      session.logInteraction(
          EventAction.SHOW,
          resultField.getMetadata().getQuery(),
          resultField.getMetadata().getQueryTimestamp(),
          ImmutableList.of(session.buildLoggedField(resultField).build()));
    }
  }

  @Override
  public final void removeEntry(Name contactMethodField) {
    PeopleSession session = getOrCreateSession();
    session.checkNotClosed("Cannot call reportSelection after close an AutocompleteSession.");
    Preconditions.checkNotNull(contactMethodField, "contactMethodField is a required parameter.");
    synchronized (session.sessionState) {
      SessionState selectionState = session.sessionState;
      Preconditions.checkNotNull(contactMethodField, "field is a required parameter");
      // Removes every selected field whose key equals the given one, so two selected entries with
      // the same key both go. iterator.remove avoids a ConcurrentModificationException during the
      // loop. Nothing is logged.
      Iterator iterator = selectionState.selectedFields.iterator();
      while (iterator.hasNext()) {
        if (((Name) iterator.next()).getKey().equals(contactMethodField.getKey())) {
          iterator.remove();
        }
      }
    }
  }

  @Override
  public final void addEntryWithTag(Name value, String type) {
    PeopleSession session = getOrCreateSession();
    // Keeps the first tag stored for a key; a later call for the same key is ignored unless the
    // stored value is null.
    if (session.originalFieldValues.get(value.getKey()) == null) {
      session.originalFieldValues.put(value.getKey(), type);
    }
  }

  @Override
  public final void addFilter(GroupSearchResult group) {
    PeopleSession session = getOrCreateSession();
    session.checkNotClosed("Cannot call reportDisplay after close an AutocompleteSession.");
    Preconditions.checkNotNull(group, "The group is a required parameter.");
    Preconditions.checkNotNull(group.getMetadata(), "The group must have valid Metadata.");
    // Logs the group as a SHOW event with the query and timestamp from its metadata.
    session.logInteraction(
        EventAction.SHOW,
        group.getMetadata().getQuery(),
        Long.valueOf(group.getMetadata().getQueryTimestamp()),
        ImmutableList.of(session.buildLoggedGroup(group).build()));
  }

  @Override
  public final void removeFilter(GroupSearchResult group) {
    PeopleSession session = getOrCreateSession();
    session.checkNotClosed("Cannot call reportSelection after close an AutocompleteSession.");
    Preconditions.checkNotNull(group, "group is a required parameter.");
    Preconditions.checkNotNull(group.getMetadata(), "group must have valid Metadata.");
    // Logs the group as a CLICK event, the same way addEntry logs a chosen field, but without
    // recording it in the selection.
    session.logInteraction(
        EventAction.CLICK,
        group.getMetadata().getQuery(),
        Long.valueOf(group.getMetadata().getQueryTimestamp()),
        ImmutableList.of(session.buildLoggedGroup(group).build()));
  }

  @Override
  public final Parcelable saveState() {
    // Returns null if no session exists yet or shutdown has run.
    return (Parcelable) autocompleteSession;
  }

  @Override
  public final ListenableFuture fetchByKey(String email) {
    PeopleClient client = getOrCreateConfig();
    // Because fast lookup is off and remote lookup on, eventType is GET_PERSON_BY_ID_FULL, and the
    // config asks for at most one exact match with full data, no groups and a remote lookup.
    SortKey lookupId =
        new PersonIdBuilder().setType(PersonIdType.EMAIL).setValue(email).build();
    PersonLookupOptions options =
        PersonLookupOptions.builder().setFastLookup(false).setRemoteLookup(true).build();
    SettableFuture result = SettableFuture.create();
    ClientRequestType eventType =
        options.isFastLookup() ? ClientRequestType.GET_PERSON_BY_ID_FAST : ClientRequestType.GET_PERSON_BY_ID_FULL;
    Latency timer = client.eventLogger.startLatency(eventType, 1);
    Context clientContext = client.context;
    PeopleClientConfig baseConfig = client.clientOptions;
    PersonIdType type = lookupId.getType();
    ImmutableSet.Builder fieldTypes = new ImmutableSet.Builder();
    // Restrict the lookup to the field type that matches the id's type.
    int ordinal = type.ordinal();
    // Depends on the PersonIdType declaration order: 0 maps to EMAIL, 1 to PHONE_NUMBER and 2 to
    // PROFILE_ID. Reordering the enum changes the field that is searched.
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal == 2) {
          fieldTypes.add(IdentifierType.PROFILE_ID);
        }
      } else {
        fieldTypes.add(IdentifierType.PHONE_NUMBER);
      }
    } else {
      // The id built above is always EMAIL, so only this branch runs here and the search covers
      // email fields only.
      fieldTypes.add(IdentifierType.EMAIL);
    }
    PeopleClientConfig lookupConfig =
        baseConfig
            .toBuilder()
            .setContactTargets(fieldTypes.build())
            .setMaxResults(1)
            .setGroupsEnabled(false)
            .setRequireExactMatch(true)
            .setWaitForFullData(!options.isFastLookup())
            .setDataCompleteness(options.isFastLookup() ? DataCompleteness.EMPTY : DataCompleteness.FULL)
            .setRemoteLookup(options.isRemoteLookup())
            .build();
    PeopleMetricsLogger logger = client.eventLogger;
    PeopleMetricsLogger callbackLogger = client.eventLogger;
    Supplier cacheLevelSource = () -> client.getCachedClientOptions();
    // The cache level is read once when the lookup starts; the supplier is also passed so the
    // callback can read it again later.
    DataCompleteness cacheLevel = (DataCompleteness) cacheLevelSource.get();
    // A one-off session carries this lookup; PersonLookupCallback completes result, which
    // PersonByKeyFunction then turns into the returned value.
    client
        .createSession(
            clientContext,
            lookupConfig,
            logger,
            null,
            new PersonLookupCallback(
                result, callbackLogger, eventType, timer, cacheLevel, cacheLevelSource, lookupId))
        .lookup(lookupId.getValue(), null, false);
    return Futures.transform(
        result, new PersonByKeyFunction(email), MoreExecutors.directExecutor());
  }

  @Override
  public final ListenableFuture fetchAllAsync() {
    return getOrCreateSession().fetcher.fetchAllAsync();
  }

  @Override
  public final void shutdown() {
    // Does nothing when no session exists, so shutdown never creates one. The client in
    // searchSession is kept.
    if (autocompleteSession != null) {
      PeopleSession session = this.getOrCreateSession();
      synchronized (session.fetcher.listeners) {
        // Clears every listener on the session's fetcher, including the adaptors added by
        // addCallback.
        session.fetcher.listeners.clear();
      }
      autocompleteSession = null;
    }
  }

  @Override
  public final void startQuery(String query) {
    getOrCreateSession().setQuery(query);
  }

  private static PeopleClient createConfig(
      Context context, String accountName, String packageName, ClientId clientId) {
    // Options Initialization
    AccountInfo accountInfo =
        AccountInfo.create(accountName, LoginState.SUCCESS_LOGGED_IN, packageName);
    SearchSessionBuilder builder = new SearchSessionBuilder();
    builder.accountInfo = accountInfo;
    PeopleClientBuilder contextBuilder = builder.setContext(context);
    contextBuilder.clientOptionsBuilder = ContextualSettings.of(SharingConfigs.getTargetType(clientId));
    FeatureState featureState = SharingConfigs.getSharingConfig(clientId);
    // The sharing config must be a PeopleClientConfig; any other value, including null, throws
    // IllegalArgumentException.
    Preconditions.checkArgument(featureState instanceof PeopleClientConfig);
    contextBuilder.clientOptions = (PeopleClientConfig) featureState;
    contextBuilder.debugEnabled = true;
    return (PeopleClient) contextBuilder.buildClient();
  }

  @Override
  public final ListenableFuture fetchPeople(String query, Config config) {
    PeopleSession session = getOrCreateSession();
    // The metadata captures the session key and queryId at call time, before the fetch completes.
    ResultMetadata metadata = ResultMetadata.create(session.sessionKey, "", session.queryId);
    return Futures.transform(
        session.fetcher.fetchPeople(query, config),
        (Function) results -> PeopleSession.toResult(metadata, (ImmutableList) results),
        MoreExecutors.directExecutor());
  }

  private final PeopleSession createSession(Context context, ClientId clientId) {
    PeopleClient base = getOrCreateConfig();
    ContextualSettings targetOptions =
        ContextualSettings.of(SharingConfigs.getTargetType(clientId));
    FeatureState featureState = SharingConfigs.getSharingConfig(clientId);
    SubmitSession sessionOptions = SubmitSession.newBuilder();
    // Two ways to pick the config: when the flag is on and a sharing config exists, it is used
    // together with the base client's name set; otherwise the config is resolved from the target
    // type alone. Both paths start a CREATE_SESSION latency on a new logger.
    if (ExecutorFlags.isEnabled() && featureState != null) {
      Preconditions.checkArgument(featureState instanceof PeopleClientConfig);
      PeopleClientConfig config =
          PeopleClient.withClientOptions((PeopleClientConfig) featureState, base.clientOptions.getNameSet());
      PeopleMetricsLogger logger = base.createCachedClient(base.accountName, config, base.clientConfig);
      logger.startLatency(ClientRequestType.CREATE_SESSION, 0);
      return base.createSession(context, config, logger, sessionOptions, null);
    }
    PeopleClientConfig config = PeopleClient.CONFIG_FACTORY.resolveConfig(targetOptions);
    PeopleMetricsLogger logger = base.createCachedClient(base.accountName, config, base.clientConfig);
    logger.startLatency(ClientRequestType.CREATE_SESSION, 0);
    return base.createSession(context, config, logger, sessionOptions, null);
  }

  @Override
  public final CacheStatus getDataStore() {
    // Depends on the enum's declaration order: ordinal 0 maps to EMPTY, 1 to PARTIAL, 2 to FULL
    // and anything else to UNKNOWN_CACHE_STATUS.
    int ordinal = getOrCreateConfig().getCachedClientOptions().ordinal();
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal != 2) {
          return CacheStatus.UNKNOWN_CACHE_STATUS;
        }
        return CacheStatus.FULL_DATA_SOURCE_CACHE;
      }
      return CacheStatus.PARTIAL_DATA_SOURCE_CACHE;
    }
    return CacheStatus.EMPTY_DATA_SOURCE_CACHE;
  }

  @Override
  public final void loadEntries(List entries, LookupParams options, LookupCallback callback) {
    PeopleClient client = getOrCreateConfig();
    // Once capabilities are loaded the lookup runs right away on the caller's thread; otherwise it
    // runs later on client.executor.
    if (client.capabilitiesFuture.isDone()) {
      client.getPeopleById(entries, options, callback);
      return;
    }
    // Defer the lookup until the client has finished initializing.
    client.capabilitiesFuture.addListener(
        () -> client.getPeopleById(entries, options, callback), client.executor);
  }

  @Override
  public final Parcelable readState(Parcel in) {
    // PeopleSession's class loader lets the parcel rebuild a PeopleSession instance.
    return in.readParcelable(PeopleSession.class.getClassLoader());
  }

  @Override
  public final void addCallback(SuggestionResultCallback listener) {
    SessionResultListener listenerAdaptor = new SessionResultListener(this, listener);
    // Registering the same listener again replaces its map entry with the new adaptor, so
    // removeCallback then removes only the newest adaptor.
    listeners.put(listener, listenerAdaptor);
    getOrCreateSession().addListener(listenerAdaptor);
  }

  @Override
  public final void removeCallback(SuggestionResultCallback listener) {
    SuggestionsCallback listenerAdaptor = (SuggestionsCallback) listeners.get(listener);
    // A listener that was never added is ignored without touching the session.
    if (listenerAdaptor != null) {
      PeopleSession session = getOrCreateSession();
      synchronized (session.fetcher.listeners) {
        session.fetcher.listeners.remove(listenerAdaptor);
      }
      listeners.remove(listener);
    }
  }

  private final PeopleClient getOrCreateConfig() {
    if (searchSession == null) {
      searchSession = createConfig(this.context, accountName, packageName, clientType);
    }
    return searchSession;
  }

  /**
   * Makes sure the client exists first, then creates the session from it if none exists.
   */
  private final PeopleSession getOrCreateSession() {
    getOrCreateConfig();
    if (autocompleteSession == null) {
      autocompleteSession = createSession(this.context, clientType);
    }
    return autocompleteSession;
  }
}
