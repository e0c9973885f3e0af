package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Holds a search session and an autocomplete session, each created on first use from the current
 * context field, so an instance built with a null context works once attachContext has run. Almost
 * every call goes through getOrCreateSession.
 */
public final class AutocompleteController extends PeopleKitDelegate {
  /**
   * Maps each caller ResultCallback5 to the SessionResultListener registered with the session, so
   * that removeCallback can find the adaptor to unregister.
   */
  public final Map listeners = new HashMap();
  public String accountName;
  public String packageName;
  public final ClientId clientType;
  public AutocompleteSession autocompleteSession;
  public SearchSession searchSession;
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

    // With a null context both sessions stay null and are built later by the getOrCreate methods.
    if (context != null) {
      this.searchSession = createConfig(context, accountName, packageName, clientType);
      // createSession builds on searchSession, which is already assigned at this point.
      this.autocompleteSession = createSession(context, clientType);
    }
  }

  @Override
  public final void attachContext(Context context) {
    this.context = context;
  }

  @Override
  public final void restoreState(Context bundle, Parcelable parceledSession) {
    context = bundle;
    autocompleteSession = (AutocompleteSession) parceledSession;
    searchSession = SearchSession.restore(bundle, (ParceledAutocompleteSession) autocompleteSession);
    PeopleClient client = getOrCreateConfig();
    Checks.checkNotNull(parceledSession, "parceledSession is a required parameter");
    Checks.checkArgument(
        parceledSession instanceof ParceledAutocompleteSession,
        "parceledSession is of the wrong type.");
    ParceledAutocompleteSession session = (ParceledAutocompleteSession) parceledSession;
    Checks.checkState(session.accountInfo.equals(client.accountInfo));
    Checks.checkState(
        session.config.isCompatibleWith(client.baseConfig),
        "parceledSession config (%s) is not compatible with base config (%s)",
        session.config.getClientConfig().configName,
        client.baseConfig.getClientConfig().configName);
    client.resumeSession(
        session,
        client.createMetricLogger(client.accountInfo, session.config, client.logSource),
        client.context);
  }

  @Override
  public final void applyEntries(int closeAction, Name[] fields) throws LookupException {
    AutocompleteSession session = getOrCreateSession();
    if (session.closed) {
      throw new LookupException("Cannot call close more than once on an AutocompleteSession.");
    }
    // Set before logging so that later report methods fail their checkNotClosed checks.
    session.closed = true;
    session.metricLogger.startEvent(EventType.CLOSE_SESSION, 0);
    int action = closeAction - 1;
    if (action != 0) {
      if (action != 1) {
        if (action == 2) {
          session.logInteraction(InteractionType.DISMISS, null, null, ItemList.empty());
        }
      } else {
        session.logInteraction(InteractionType.SUBMIT, null, null, session.toLoggedFields(fields));
      }
    } else {
      session.logInteraction(InteractionType.SAVE_DRAFT, null, null, session.toLoggedFields(fields));
    }
    session.closeTimestamp = session.clock.nowMillis();
  }

  @Override
  public final void addEntry(Name contactMethodField) {
    AutocompleteSession session = getOrCreateSession();
    session.checkNotClosed("Cannot call reportSelection after close an AutocompleteSession.");
    Checks.checkNotNull(contactMethodField, "contactMethodField is a required parameter.");
    Checks.checkNotNull(
        contactMethodField.getMetadata(), "contactMethodField must have valid Metadata.");
    if (!contactMethodField.getMetadata().isProvisional()) {
      LoggedField loggedField = session.buildLoggedField(contactMethodField).build();
      session.logInteraction(
          InteractionType.CLICK,
          contactMethodField.getMetadata().getQuery(),
          contactMethodField.getMetadata().getQueryTimestamp(),
          ItemList.of(loggedField));
      session.selectionTimestamp = session.clock.nowElapsed();
      // selectedFields is guarded by the selectionState monitor; removeEntry takes the same lock.
      synchronized (session.selectionState) {
        SelectionState selectionState = session.selectionState;
        Checks.checkNotNull(contactMethodField, "field is a required parameter");
        selectionState.selectedFields.add(contactMethodField);
      }
      // A name match is counted in preference to a field match, so at most one counter increments
      // per click.
      if (contactMethodField.getType() == NameType.IN_APP_NOTIFICATION_TARGET) {
        if (loggedField.isNameMatch()) {
          session.metricLogger.incrementCount(CountEvent.IANT_CLICKED_NAME_MATCH);
          return;
        }
        if (loggedField.isFieldMatch()) {
          session.metricLogger.incrementCount(CountEvent.IANT_CLICKED_FIELD_MATCH);
        }
      }
    }
  }

  @Override
  public final void addEntries(Name[] contactMethodFields) {
    AutocompleteSession session = getOrCreateSession();
    session.logInteraction(
        InteractionType.PROCEED, null, null, session.toLoggedFields(contactMethodFields));
  }

  @Override
  public final void updateEntry(Name resultField) {
    AutocompleteSession session = getOrCreateSession();
    session.checkNotClosed("Cannot call reportDisplay after close an AutocompleteSession.");
    Checks.checkNotNull(resultField, "The resultField is a required parameter.");
    Checks.checkNotNull(resultField.getMetadata(), "The resultField must have valid Metadata.");
    if (!resultField.getMetadata().isProvisional()) {
      session.logInteraction(
          InteractionType.SHOW,
          resultField.getMetadata().getQuery(),
          resultField.getMetadata().getQueryTimestamp(),
          ItemList.of(session.buildLoggedField(resultField).build()));
    }
  }

  @Override
  public final void removeEntry(Name contactMethodField) {
    AutocompleteSession session = getOrCreateSession();
    session.checkNotClosed("Cannot call reportSelection after close an AutocompleteSession.");
    Checks.checkNotNull(contactMethodField, "contactMethodField is a required parameter.");
    synchronized (session.selectionState) {
      SelectionState selectionState = session.selectionState;
      Checks.checkNotNull(contactMethodField, "field is a required parameter");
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
    AutocompleteSession session = getOrCreateSession();
    if (session.originalFieldValues.get(value.getKey()) == null) {
      session.originalFieldValues.put(value.getKey(), type);
    }
  }

  @Override
  public final void addFilter(SearchResult2 group) {
    AutocompleteSession session = getOrCreateSession();
    session.checkNotClosed("Cannot call reportDisplay after close an AutocompleteSession.");
    Checks.checkNotNull(group, "The group is a required parameter.");
    Checks.checkNotNull(group.getMetadata(), "The group must have valid Metadata.");
    session.logInteraction(
        InteractionType.SHOW,
        group.getMetadata().getQuery(),
        Long.valueOf(group.getMetadata().getQueryTimestamp()),
        ItemList.of(session.buildLoggedGroup(group).build()));
  }

  @Override
  public final void removeFilter(SearchResult2 group) {
    AutocompleteSession session = getOrCreateSession();
    session.checkNotClosed("Cannot call reportSelection after close an AutocompleteSession.");
    Checks.checkNotNull(group, "group is a required parameter.");
    Checks.checkNotNull(group.getMetadata(), "group must have valid Metadata.");
    session.logInteraction(
        InteractionType.CLICK,
        group.getMetadata().getQuery(),
        Long.valueOf(group.getMetadata().getQueryTimestamp()),
        ItemList.of(session.buildLoggedGroup(group).build()));
  }

  @Override
  public final Parcelable saveState() {
    return (Parcelable) autocompleteSession;
  }

  @Override
  public final AsyncResult fetchByKey(String email) {
    PeopleClient client = getOrCreateConfig();
    LookupId lookupId =
        new LookupIdBuilder().setType(LookupIdType.EMAIL).setValue(email).build();
    PersonLookupOptions options =
        PersonLookupOptions.builder().setFastLookup(false).setRemoteLookup(true).build();
    SettableFuture result = SettableFuture.create();
    // Fast lookup is off here, so the event is GET_PERSON_BY_ID_FULL, waitForFullData is true and
    // the cache level is FULL.
    EventType eventType =
        options.isFastLookup() ? EventType.GET_PERSON_BY_ID_FAST : EventType.GET_PERSON_BY_ID_FULL;
    EventTimer timer = client.metricLogger.startEvent(eventType, 1);
    Context clientContext = client.context;
    SyncSettings2 baseConfig = client.baseConfig;
    LookupIdType type = lookupId.getType();
    FieldTypeSetBuilder fieldTypes = new FieldTypeSetBuilder();
    // Restrict the lookup to the field type that matches the id's type.
    int ordinal = type.ordinal();
    // Depends on the LookupIdType declaration order: 0 maps to EMAIL, 1 to PHONE_NUMBER and 2 to
    // PROFILE_ID. Reordering the enum changes the field that is searched.
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal == 2) {
          fieldTypes.add(FieldType.PROFILE_ID);
        }
      } else {
        fieldTypes.add(FieldType.PHONE_NUMBER);
      }
    } else {
      fieldTypes.add(FieldType.EMAIL);
    }
    // At most one result, no groups and an exact match only, so the lookup resolves to a single
    // person or none.
    SyncSettings2 lookupConfig =
        baseConfig
            .toBuilder()
            .setFieldTypes(fieldTypes.build())
            .setMaxResults(1)
            .setIncludeGroups(false)
            .setRequireExactMatch(true)
            .setWaitForFullData(!options.isFastLookup())
            .setCacheLevel(options.isFastLookup() ? CacheLevel.EMPTY : CacheLevel.FULL)
            .setRemoteLookup(options.isRemoteLookup())
            .build();
    MetricLogger logger = client.metricLogger;
    MetricLogger callbackLogger = client.metricLogger;
    ValueSource cacheLevelSource = () -> client.getCacheStatus();
    // The snapshot is taken before the lookup starts; the source itself is also passed on for
    // later reads.
    CacheLevel cacheLevel = (CacheLevel) cacheLevelSource.get();
    client
        .init(
            clientContext,
            lookupConfig,
            logger,
            null,
            new PersonLookupCallback(
                result, callbackLogger, eventType, timer, cacheLevel, cacheLevelSource, lookupId))
        .lookup(lookupId.getValue(), null, false);
    return AsyncResults.transform(
        result, new PersonByKeyFunction(email), Executors.newSingleThreadExecutor());
  }

  @Override
  public final AsyncResult fetchAllAsync() {
    return getOrCreateSession().dataSource.fetchAllAsync();
  }

  @Override
  public final void shutdown() {
    // Clears the session's listeners and drops the session. The next call that needs a session
    // builds a fresh one.
    if (autocompleteSession != null) {
      AutocompleteSession session = this.getOrCreateSession();
      synchronized (session.listeners) {
        session.listeners.clear();
      }
      autocompleteSession = null;
    }
  }

  @Override
  public final void startQuery(String query) {
    getOrCreateSession().setQuery(query);
  }

  private static SearchSession createConfig(
      Context context, String accountName, String packageName, ClientId clientId) {
    // Options Initialization
    AccountInfo accountInfo =
        AccountInfo.create(accountName, LoginState.SUCCESS_LOGGED_IN, packageName);
    SearchSessionBuilder builder = SearchSession.builder();
    builder.accountInfo = accountInfo;
    SearchSessionBuilder contextBuilder = builder.setContext(context);
    contextBuilder.targetOptions = ContextualSettings.of(SharingConfigs.getTargetType(clientId));
    FeatureState featureState = SharingConfigs.getSharingConfig(clientId);
    Checks.checkArgument(featureState instanceof SyncSettings2);
    contextBuilder.featureState = (SyncSettings2) featureState;
    contextBuilder.debugMode = true;
    return (SearchSession) contextBuilder.build();
  }

  @Override
  public final AsyncResult fetchPeople(String query, Config config) {
    AutocompleteSession session = getOrCreateSession();
    ResultMetadata metadata = ResultMetadata.create(session.sessionId, "", session.queryId);
    return AsyncResults.transform(
        session.dataSource.fetchPeople(query, config),
        (ResultTransform) results -> AutocompleteSession.toResult(metadata, (ItemList) results),
        MoreExecutors.directExecutor());
  }

  private final AutocompleteSession createSession(Context context, ClientId clientId) {
    PeopleClient base = getOrCreateConfig();
    ContextualSettings targetOptions =
        ContextualSettings.of(SharingConfigs.getTargetType(clientId));
    FeatureState featureState = SharingConfigs.getSharingConfig(clientId);
    SessionOptions sessionOptions = SessionOptions.defaults();
    // With the flag on and a sharing config present, that config plus the base overrides is used;
    // otherwise the config comes from the target type. Both paths start CREATE_SESSION.
    if (ExperimentFlags.isEnabled() && featureState != null) {
      Checks.checkArgument(featureState instanceof SyncSettings2);
      SyncSettings2 config =
          PeopleClient.applyOverrides((SyncSettings2) featureState, base.baseConfig.getOverrides());
      MetricLogger logger = base.createMetricLogger(base.accountInfo, config, base.logSource);
      logger.startEvent(EventType.CREATE_SESSION, 0);
      return base.init(context, config, logger, sessionOptions, null);
    }
    SyncSettings2 config = PeopleClient.configFactory.forSettings(targetOptions);
    MetricLogger logger = base.createMetricLogger(base.accountInfo, config, base.logSource);
    logger.startEvent(EventType.CREATE_SESSION, 0);
    return base.init(context, config, logger, sessionOptions, null);
  }

  @Override
  public final CacheStatus getDataStore() {
    // Depends on the cache status enum order: 0 maps to EMPTY, 1 to PARTIAL and 2 to FULL. Any
    // other value maps to UNKNOWN.
    int ordinal = getOrCreateConfig().getCacheStatus().ordinal();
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
    // Once init is done the lookup runs on the calling thread; before that it runs on
    // client.executor.
    if (client.initFuture.isDone()) {
      client.getPeopleById(entries, options, callback);
      return;
    }
    // Defer the lookup until the client has finished initializing.
    client.initFuture.addListener(
        () -> client.getPeopleById(entries, options, callback), client.executor);
  }

  @Override
  public final Parcelable readState(Parcel in) {
    return in.readParcelable(SearchSession.getCreator());
  }

  @Override
  public final void addCallback(ResultCallback5 listener) {
    // A new adaptor is made on every call. Adding the same listener twice replaces its map entry,
    // so removeCallback then unregisters only the latest adaptor.
    SessionResultListener listenerAdaptor = new SessionResultListener(this, listener);
    listeners.put(listener, listenerAdaptor);
    getOrCreateSession().addListener(listenerAdaptor);
  }

  @Override
  public final void removeCallback(ResultCallback5 listener) {
    SuggestionsCallback listenerAdaptor = (SuggestionsCallback) listeners.get(listener);
    // An unknown listener is a no-op.
    if (listenerAdaptor != null) {
      AutocompleteSession session = getOrCreateSession();
      synchronized (session.listeners) {
        session.listeners.remove(listenerAdaptor);
      }
      listeners.remove(listener);
    }
  }

  private final SearchSession getOrCreateConfig() {
    // Built once and then reused. If context is still null, null is passed through as is.
    if (searchSession == null) {
      searchSession = createConfig(this.context, accountName, packageName, clientType);
    }
    return searchSession;
  }

  private final AutocompleteSession getOrCreateSession() {
    // Ensures searchSession exists before createSession reads it.
    getOrCreateConfig();
    if (autocompleteSession == null) {
      autocompleteSession = createSession(this.context, clientType);
    }
    return autocompleteSession;
  }
}
