package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.HashMap;
import java.util.Map;

/**
 * An autocomplete session of a people client. The client fills its logger, event sink, throttler,
 * config supplier and fetcher in initializeSession; queries go to the fetcher, which answers them
 * from the client's top-N cache and the device's contacts.
 */
public final class PeopleSession extends SessionBase implements Parcelable {
  /** A parcel keeps the account and the config's client flag; the rest is built anew on restore. */
  public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
    @Override
    public Object createFromParcel(Parcel in) {
      String accountName = in.readString();
      PeopleClientConfig config = PeopleClient.CONFIG_FACTORY.resolveConfig(
          ContextualSettings.of(ClientFlag.valueOf(in.readString())));
      return PeopleClient.newSessionBase(config, accountName, null, null, new CacheRegistry());
    }

    @Override
    public Object[] newArray(int size) {
      return new PeopleSession[size];
    }
  };

  public PeopleMetricsLogger logger;
  public EventSink eventSink;
  public Throttler throttler;
  /** The cache completeness of the client's storage, read anew on each call. */
  public Supplier clientOptionsSupplier;
  public final SessionState sessionState;
  public final SessionData sessionData;
  public final SubmitSession mode;
  /** The account's own fields; null with caching off or in a full sync. */
  public final ListenableFuture versionFuture;
  public final CacheRegistry cacheRegistry;
  public AutocompleteSession fetcher;
  public SessionCallback callback;
  public boolean closed;
  /** The first value reported for each field key. */
  public final Map originalFieldValues = new HashMap();
  public long closeTimestamp;
  public long selectionTimestamp;
  /** Counts the queries of this session. */
  public int queryId;

  PeopleSession(
      String accountName,
      PeopleClientConfig config,
      PeopleMetricsLogger logger,
      EventSink eventSink,
      Throttler throttler,
      Supplier clientOptionsSupplier,
      SessionState sessionState,
      SessionData sessionData,
      SubmitSession mode,
      ListenableFuture versionFuture,
      CacheRegistry cacheRegistry,
      AutocompleteSession fetcher) {
    super(accountName, config);
    this.logger = logger;
    this.eventSink = eventSink;
    this.throttler = throttler;
    this.clientOptionsSupplier = clientOptionsSupplier;
    this.sessionState = sessionState;
    this.sessionData = sessionData;
    this.mode = mode;
    this.versionFuture = versionFuture;
    this.cacheRegistry = cacheRegistry;
    this.fetcher = fetcher;
  }

  /** A mode that carries a version syncs everything anew. */
  static boolean isFullSync(SubmitSession mode) {
    return mode != null && mode.version != null;
  }

  public final void setCallback(SessionCallback callback) {
    this.callback = callback;
    addListener(callback);
  }

  public final void addListener(SuggestionsCallback listener) {
    fetcher.addListener(listener);
  }

  public final void setQuery(String query) {
    checkNotClosed("Cannot call setQuery after close an AutocompleteSession.");
    queryId++;
    fetcher.setQuery(query);
  }

  /** Looks the value up; the session's callback gets the people that match it. */
  public final void lookup(String value, String label, boolean includeGroups) {
    setQuery(value);
  }

  public final void checkNotClosed(String message) {
    Preconditions.checkState(!closed, message);
  }

  /** Sends one UI event with these fields to the session's event sink. */
  public final void logInteraction(EventAction action, String query, Long queryTimestamp, ImmutableList fields) {
    long now = logger.clock.nowMillis();
    eventSink.logger.log(new ParcelableUiEvent(action, queryTimestamp, now,
        queryTimestamp == null ? 0 : now - queryTimestamp, query == null ? 0 : query.length(),
        fields, null, false, queryId));
  }

  public final ImmutableList toLoggedFields(Name[] fields) {
    ImmutableList.Builder loggedFields = ImmutableList.builder();
    if (fields != null) {
      for (Name field : fields) {
        loggedFields.add(buildLoggedField(field).build());
      }
    }
    return loggedFields.build();
  }

  public final FieldEventBuilder buildLoggedField(Name field) {
    return FieldEventBuilder.forField(field);
  }

  public final FieldEventBuilder buildLoggedGroup(GroupSearchResult group) {
    return FieldEventBuilder.forGroup(group);
  }

  /** The people a fetch found, with the session and query they belong to. */
  public static ResultList toResult(ResultMetadata metadata, ImmutableList results) {
    return new FetchedResultList(metadata, results);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(accountName);
    dest.writeString(config.getClientFlag().name());
  }
}
