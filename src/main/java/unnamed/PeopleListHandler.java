/*
 * Looks up people by known identifiers for the PeopleListRequester interface. When the device is
 * offline, listPeople answers at once with FAILED_NETWORK. Otherwise it attaches a
 * PeopleListCallback to the account-data future, and PeopleListTask, which reaches this handler
 * through such a callback, chooses fetchPeopleByKnownIdRpc or fetchPeopleByKnownIdLegacy. Both
 * paths log under PAPI_LIST_PEOPLE_BY_KNOWN_ID and build a PersonMatch list plus a map from key to
 * converted TopNEntry. One FeatureState held in configs drives the request context and conversion
 * for every call.
 */
package unnamed;

import android.accounts.AuthenticatorException;
import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Stopwatch;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.base.Preconditions;

public class PeopleListHandler implements PeopleListRequester {
    public static final String TAG = PeopleListHandler.class.getSimpleName();
    public final Context context;
    public final ListenableFuture accountDataFuture;
    public final ExecutorService executor;
    public final PhoneNumberFormatter localeHelper;
    public final LoggingComponent rpcLoaderFactory;
    public final ClientVersion clientVersion;
    public final PeopleMetricsLogger logger;
    public final FeatureState configs;

    /**
     * As in the autocomplete fetcher, accountProvider is stored as clientVersion and
     * clientAuthToken as accountDataFuture, and every argument is null-checked.
     */
    public PeopleListHandler(Context context, ClientVersion accountProvider, ListenableFuture clientAuthToken, Locale userLocale, LoggingComponent rpcLoaderFactory, ExecutorService backgroundExecutor, PeopleMetricsLogger metrics, FeatureState configs) {
        this.context = Preconditions.checkNotNull(context);
        this.accountDataFuture = Preconditions.checkNotNull(clientAuthToken);
        this.executor = Preconditions.checkNotNull(backgroundExecutor);
        this.localeHelper = new PhoneNumberFormatter(Preconditions.checkNotNull(userLocale));
        this.rpcLoaderFactory = Preconditions.checkNotNull(rpcLoaderFactory);
        this.clientVersion = Preconditions.checkNotNull(accountProvider);
        this.logger = Preconditions.checkNotNull(metrics);
        this.configs = Preconditions.checkNotNull(configs);
    }

    @Override // unnamed.PeopleListRequester
    public final void listPeople(List<String> keys, PersonIdType keyType, Listener<PeopleListResponse> listener) {
        // Checking connectivity before waiting lets an offline request resolve synchronously on
        // the caller's thread without touching account data; statusFromResponse checks again after
        // the call.
        if (!TopNUtils.isConnected(this.context)) {
            listener.onResult(PeopleListResponse.builder().setStatus(LoadStatus.FAILED_NETWORK).build());
        } else {
            Futures.addCallback(this.accountDataFuture, new PeopleListCallback(this, listener, keys, keyType), MoreExecutors.directExecutor());
        }
    }

    final PeopleListResponse fetchPeopleByKnownIdRpc(List<String> peopleIds, PersonIdType idType, AccountInfo sessionToken) {
        Stopwatch start = Stopwatch.createStarted(this.logger.ticker);
        LoadStatus status = LoadStatus.SUCCESS;
        KnownIdResponse response = null;
        try {
            if (this.rpcLoaderFactory.getRpcLoader() == null) {
                throw new RpcLoadException("RPC Loader not found.", LoadStatus.FAILED_RPC_LOADER_MISSING);
            }
            RpcLoader rpcLoader = this.rpcLoaderFactory.getRpcLoader();
            // A PersonIdType absent from PeopleTypeMappings is sent as KnownIdType.UNKNOWN rather
            // than failing.
            MessageBase request = KnownIdRequest.newBuilder().setIdType((KnownIdType) PeopleTypeMappings.typeMap.getOrDefault(idType, KnownIdType.UNKNOWN)).addAllIds(peopleIds).build();
            RpcContext rpcContext = new RpcContextBuilder().setFeatureState(this.configs).setClientVersion(this.clientVersion).setRequestContext(this.rpcLoaderFactory.getRequestContext()).setAccountManager(sessionToken).build();
            response = rpcLoader.listPeopleByKnownId(request, rpcContext);
            status = statusFromResponse(response);
        } catch (RpcLoadException e) {
            status = e.getLoadStatus();
            // Only RpcLoadException clears the stopwatch. The logResult below passes start as is,
            // so a completed call that ends in FAILED_NETWORK or an empty response still logs its
            // latency.
            start = null;
        }
        this.logger.logRequestSize(PapiOperation.PAPI_LIST_PEOPLE_BY_KNOWN_ID, (response == null || !response.hasMetrics()) ? 0L : response.getMetrics().getRequestSize());
        this.logger.logResult(PapiOperation.PAPI_LIST_PEOPLE_BY_KNOWN_ID, status.getCode(), (response == null || !response.hasMetrics()) ? 0L : response.getMetrics().getResponseSize(), start);
        // SUCCESS implies a non-null response, so its matches and people can be read here.
        if (status == LoadStatus.SUCCESS) {
            ImmutableList.Builder convertedResults = ImmutableList.builder();
            for (KnownIdMatch item : (List<KnownIdMatch>) response.getMatches()) {
                // Each match keeps the lookup id and an immutable copy of the person ids it
                // matched.
                convertedResults.add(new PersonMatchBuilderImpl().setLookupId(item.getLookupId()).setPersonIds(ImmutableList.copyOf(item.getPersonIds())).build());
            }
            ImmutableMap.Builder metadata = new ImmutableMap.Builder();
            // Keys come straight from the response's people map, and each value is converted with
            // the handler-wide configs.
            for (Map.Entry entry : (Set<Map.Entry>) response.getPeople().entrySet()) {
                metadata.put((String) entry.getKey(), RpcPersonConverter.toPersonMetadata((RpcPerson) entry.getValue(), this.configs, DetailSource.GET_PEOPLE_BY_ID, this.localeHelper));
            }
            return PeopleListResponse.builder().setMatches(convertedResults.build()).setPeople(metadata.build()).setStatus(LoadStatus.SUCCESS).build();
        }
        return PeopleListResponse.builder().setStatus(status).build();
    }

    final PeopleListResponse fetchPeopleByKnownIdLegacy(List<String> peopleIds, PersonIdType idType, AccountInfo sessionToken) {
        Stopwatch start = Stopwatch.createStarted(this.logger.ticker);
        LoadStatus status = LoadStatus.SUCCESS;
        LegacyKnownIdResponse response = null;
        try {
            // An AuthenticatorException becomes FAILED_ACCOUNT_NOT_LOGGED_IN and any other
            // Throwable becomes FAILED_UNKNOWN; sizes are logged as 0 and latency only on SUCCESS.
            response = TopNUtils.listPeopleByKnownId(this.rpcLoaderFactory, sessionToken, this.clientVersion, idType, peopleIds, this.configs);
            status = statusFromResponse(response);
        } catch (AuthenticatorException e) {
            status = LoadStatus.FAILED_ACCOUNT_NOT_LOGGED_IN;
        } catch (Throwable t) {
            Log.e(TAG, "Unexpected error", t);
            status = LoadStatus.FAILED_UNKNOWN;
        }
        Stopwatch start2 = LoadStatus.SUCCESS == status ? start : null;
        this.logger.logRequestSize(PapiOperation.PAPI_LIST_PEOPLE_BY_KNOWN_ID, 0L);
        this.logger.logResult(PapiOperation.PAPI_LIST_PEOPLE_BY_KNOWN_ID, status.getCode(), 0L, start2);
        TopNUtils.logLoadStatus(status, RequestCacheSize.LIST_PEOPLE_BY_KNOWN_ID);
        if (status == LoadStatus.SUCCESS) {
            ImmutableList.Builder convertedResults = ImmutableList.builder();
            // The label becomes the lookup id and the values become the person ids: label "k1"
            // with values ["p1","p2"] gives Match{lookupId=k1, personIds=[p1, p2]}.
            for (ContactItem item : (List<ContactItem>) response.getItemsList()) {
                ImmutableList.Builder personIds = ImmutableList.builder();
                personIds.addAll(item.getValuesList());
                convertedResults.add(new PersonMatchBuilderImpl().setLookupId(item.getLabel()).setPersonIds(personIds.build()).build());
            }
            ImmutableMap.Builder metadata = new ImmutableMap.Builder();
            for (Map.Entry entry : (Set<Map.Entry>) response.getMetadataMap().entrySet()) {
                metadata.put((String) entry.getKey(), RpcPersonConverter.toPersonMetadata((RpcPerson) entry.getValue(), this.configs, DetailSource.GET_PEOPLE_BY_ID, this.localeHelper));
            }
            return PeopleListResponse.builder().setMatches(convertedResults.build()).setPeople(metadata.build()).setStatus(LoadStatus.SUCCESS).build();
        }
        return PeopleListResponse.builder().setStatus(status).build();
    }

    /**
     * Order: offline gives FAILED_NETWORK, then a null response gives
     * FAILED_PEOPLE_API_RESPONSE_EMPTY, otherwise SUCCESS.
     */
    private final LoadStatus statusFromResponse(Object response) {
        if (!TopNUtils.isConnected(this.context)) {
            return LoadStatus.FAILED_NETWORK;
        }
        if (response == null) {
            return LoadStatus.FAILED_PEOPLE_API_RESPONSE_EMPTY;
        }
        return LoadStatus.SUCCESS;
    }
}
