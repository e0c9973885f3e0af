/*
 * Answers people-autocomplete queries for one account config. execute waits on the shared
 * account-data future, AccountDataCallback then schedules an AutocompleteTask, and that task uses
 * isRpcEnabled to choose between fetchAutocompleteRpc and fetchAutocompleteLegacy before passing
 * the LivePeopleApiResult to the listener. Both fetch paths time the call, log the request size
 * and the result to the metrics logger, and map the outcome to a LoadStatus through
 * statusFromResponse. Each returned person is converted into a TopNEntry with the locale-bound
 * phone formatter.
 */
package unnamed;

import android.accounts.AuthenticatorException;
import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Stopwatch;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

public final class AutocompletePeopleFetcher extends QueryExecutor {
    public static final String TAG = AutocompletePeopleFetcher.class.getSimpleName();
    public final Context context;
    /**
     * Future that yields the AccountInfo each query needs; once it has completed, Guava runs each
     * later callback at once on the thread that calls execute.
     */
    public final ListenableFuture rpcSource;
    public final ExecutorService executor;
    public final PhoneNumberFormatter localeHelper;
    public final LoggingComponent rpcLoaderFactory;
    public final ClientVersion clientVersion;
    public final PeopleMetricsLogger logger;

    /**
     * Parameter names differ from the fields: accountProvider is stored as clientVersion and
     * clientAuthToken as rpcSource. Each argument is null-checked, so a missing dependency fails
     * at construction rather than during a later query.
     */
    public AutocompletePeopleFetcher(Context context, ClientVersion accountProvider, ListenableFuture clientAuthToken, Locale userLocale, LoggingComponent rpcLoaderFactory, ExecutorService backgroundExecutor, PeopleMetricsLogger metrics) {
        this.context = Preconditions.checkNotNull(context);
        this.rpcSource = Preconditions.checkNotNull(clientAuthToken);
        this.executor = Preconditions.checkNotNull(backgroundExecutor);
        this.localeHelper = new PhoneNumberFormatter(Preconditions.checkNotNull(userLocale));
        this.rpcLoaderFactory = Preconditions.checkNotNull(rpcLoaderFactory);
        this.clientVersion = Preconditions.checkNotNull(accountProvider);
        this.logger = Preconditions.checkNotNull(metrics);
    }

    @Override // unnamed.QueryExecutor
    public final void execute(PeopleClientConfig account, Listener callback, String query) {
        // The callback only submits a task to the background executor, so running it directly on
        // whichever thread completes rpcSource puts no network work on that thread.
        Futures.addCallback(this.rpcSource, new AccountDataCallback(this, callback, account, query), MoreExecutors.directExecutor());
    }

    /**
     * Either condition alone selects the RPC path: the global flag, or AUTOCOMPLETE_RPC in this
     * account's name set.
     */
    static boolean isRpcEnabled(PeopleClientConfig account) {
        return ((RpcFlagValues) RpcFlags.INSTANCE.get()).useRpcForAutocomplete() || account.getNameSet().contains(PeopleExperiment.AUTOCOMPLETE_RPC);
    }

    final LivePeopleApiResult fetchAutocompleteRpc(String query, PeopleClientConfig account, AccountInfo tokenData) {
        // A null or empty query is logged as a warmup: "" gives PAPI_AUTOCOMPLETE_WARMUP and "ann"
        // gives PAPI_AUTOCOMPLETE_QUERY. The query is still sent in both cases.
        PapiOperation operation = Strings.isNullOrEmpty(query) ? PapiOperation.PAPI_AUTOCOMPLETE_WARMUP : PapiOperation.PAPI_AUTOCOMPLETE_QUERY;
        Stopwatch start = Stopwatch.createStarted(this.logger.ticker);
        LoadStatus status = LoadStatus.SUCCESS;
        AutocompleteResponse response = null;
        try {
            // A missing loader is raised as RpcLoadException with its own status, so it takes the
            // same catch and logging path as other load failures.
            if (this.rpcLoaderFactory.getRpcLoader() == null) {
                throw new RpcLoadException("RPC Loader not found.", LoadStatus.FAILED_RPC_LOADER_MISSING);
            }
            RpcLoader rpcLoader = this.rpcLoaderFactory.getRpcLoader();
            MessageBase request = AutocompleteRequest.newBuilder().setQuery(query).setRequestType(account.getClientFlag()).build();
            RpcContext rpcContext = new RpcContextBuilder().setFeatureState(account).setClientVersion(this.clientVersion).setRequestContext(this.rpcLoaderFactory.getRequestContext()).setAccountManager(tokenData).build();
            response = rpcLoader.autocomplete(request, rpcContext);
            status = statusFromResponse(response);
        } catch (RpcLoadException e) {
            status = e.getLoadStatus();
            // A cleared stopwatch means no latency is recorded. The logResult call below also
            // passes null for any status other than SUCCESS.
            start = null;
        }
        // Sizes come from the response's metrics block; if there is no response or no metrics, 0
        // is logged.
        this.logger.logRequestSize(operation, (response == null || !response.hasMetrics()) ? 0L : response.getMetrics().getRequestSize());
        this.logger.logResult(operation, status.getCode(), (response == null || !response.hasMetrics()) ? 0L : response.getMetrics().getResponseSize(), status == LoadStatus.SUCCESS ? start : null);
        // SUCCESS comes only from statusFromResponse with a non-null response, so response can be
        // dereferenced inside this branch.
        if (status == LoadStatus.SUCCESS) {
            ResultBuilderBase extractMetadata = LivePeopleApiResult.builder().setStatus(status);
            ImmutableList.Builder convertedResults = ImmutableList.builder();
            for (RpcPerson item : (List<RpcPerson>) response.getResults()) {
                TopNEntry metadata = RpcPersonConverter.toPersonMetadata(item, account, DetailSource.PEOPLE_API, this.localeHelper);
                // People that the converter cannot map come back null and are skipped, so the
                // result may hold fewer items than the response.
                if (metadata != null) {
                    convertedResults.add(metadata);
                }
            }
            return extractMetadata.setItems(convertedResults.build()).setContainsPartialResults(response.getInfo().getEnabled()).build();
        }
        // A failure result carries only its status, and the item list stays at the builder's
        // default.
        return LivePeopleApiResult.builder().setStatus(status).build();
    }

    /**
     * Legacy path. An AuthenticatorException becomes FAILED_ACCOUNT_NOT_LOGGED_IN, and any other
     * Throwable is logged and becomes FAILED_UNKNOWN. Request and response sizes are always logged
     * as 0.
     */
    final LivePeopleApiResult fetchAutocompleteLegacy(String query, PeopleClientConfig account, AccountInfo tokenData) {
        PapiOperation operation = Strings.isNullOrEmpty(query) ? PapiOperation.PAPI_AUTOCOMPLETE_WARMUP : PapiOperation.PAPI_AUTOCOMPLETE_QUERY;
        Stopwatch start = Stopwatch.createStarted(this.logger.ticker);
        LoadStatus status = LoadStatus.SUCCESS;
        EntryList response = null;
        try {
            response = TopNUtils.autocomplete(this.rpcLoaderFactory, tokenData, account.getClientFlag(), this.clientVersion, query);
            status = statusFromResponse(response);
        } catch (AuthenticatorException e) {
            status = LoadStatus.FAILED_ACCOUNT_NOT_LOGGED_IN;
        } catch (Throwable t) {
            Log.e(TAG, "Unexpected error", t);
            status = LoadStatus.FAILED_UNKNOWN;
        }
        // Latency is reported only for SUCCESS; every other status logs a null stopwatch.
        Stopwatch start2 = LoadStatus.SUCCESS == status ? start : null;
        this.logger.logRequestSize(operation, 0L);
        this.logger.logResult(operation, status.getCode(), 0L, start2);
        // The status is also recorded through TopNUtils under the LIVE_PEOPLE_API bucket.
        TopNUtils.logLoadStatus(status, RequestCacheSize.LIVE_PEOPLE_API);
        ResultBuilderBase items = LivePeopleApiResult.builder();
        ImmutableList.Builder convertedResults = ImmutableList.builder();
        ImmutableList results;
        // Items are built whenever a response exists, even if the status is FAILED_NETWORK;
        // without a response the list is empty.
        if (response == null) {
            results = ImmutableList.of();
        } else {
            // Only entries named "PERSON" (converted from getLocation) or "GOOGLE_GROUP"
            // (converted from getDevice) are kept; entries with any other name are dropped.
            for (NamedItem item : (List<NamedItem>) response.getEntriesList()) {
                if (item.getName().equals("PERSON")) {
                    convertedResults.add(RpcPersonConverter.toPersonMetadata(item.getLocation(), account, DetailSource.PEOPLE_API, this.localeHelper));
                } else if (item.getName().equals("GOOGLE_GROUP")) {
                    convertedResults.add(RpcPersonConverter.toPersonMetadata(item.getDevice(), account, DetailSource.PEOPLE_API, this.localeHelper));
                }
            }
            results = convertedResults.build();
        }
        // The partial-results flag is false when there is no response or it has no extra block.
        return items.setItems(results).setStatus(status).setContainsPartialResults((response == null || !response.hasExtra()) ? false : response.getExtra().getEnabled()).build();
    }

    /**
     * Connectivity is checked first and after the call, so a non-null response still yields
     * FAILED_NETWORK if the device is offline at that moment. The order is: offline gives
     * FAILED_NETWORK, then null gives FAILED_PEOPLE_API_RESPONSE_EMPTY, otherwise SUCCESS.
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
