package unnamed;

import android.accounts.AuthenticatorException;
import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * Looks up people by known identifiers, using either the RPC loader or the legacy helper; each
 * request's result reaches the caller through the listener.
 */
public class PeopleListHandler implements PeopleListRequester {
    public static final String TAG = PeopleListHandler.class.getSimpleName();
    public final Context context;
    public final kii accountDataFuture;
    public final ExecutorService executor;
    public final PhoneNumberFormatter localeHelper;
    public final LoggingComponent rpcLoaderFactory;
    public final ClientVersion clientVersion;
    public final Logger2 logger;
    public final FeatureState configs;

    public PeopleListHandler(Context context, ClientVersion accountProvider, kii clientAuthToken, Locale userLocale, LoggingComponent rpcLoaderFactory, ExecutorService backgroundExecutor, Logger2 metrics, FeatureState configs) {
        this.context = (Context) jux.a(context);
        this.accountDataFuture = (kii) jux.a(clientAuthToken);
        this.executor = (ExecutorService) jux.a(backgroundExecutor);
        // One formatter, built from the user's locale, is shared by every person conversion this
        // handler does.
        this.localeHelper = new PhoneNumberFormatter((Locale) jux.a(userLocale));
        this.rpcLoaderFactory = (LoggingComponent) jux.a(rpcLoaderFactory);
        this.clientVersion = (ClientVersion) jux.a(accountProvider);
        this.logger = (Logger2) jux.a(metrics);
        this.configs = (FeatureState) jux.a(configs);
    }

    @Override // unnamed.PeopleListRequester
    public final void listPeople(List<String> keys, IdentifierType2 keyType, Listener<PeopleListResponse> listener) {
        // The network is checked before any account data is awaited, so an offline caller gets
        // FAILED_NETWORK at once, on its own thread.
        if (!PeopleApiHelper.isNetworkAvailable(this.context)) {
            listener.onResult(PeopleListResponse.builder().setStatus(LoadStatus.FAILED_NETWORK).build());
        } else {
            kib.a(this.accountDataFuture, new PeopleListCallback(this, listener, keys, keyType), kht.INSTANCE);
        }
    }

    /**
     * RPC lookup. An RpcException becomes the result status instead of propagating.
     */
    final PeopleListResponse fetchPeopleByKnownIdRpc(List<String> peopleIds, IdentifierType2 idType, AccountData sessionToken) {
        jvn start = jvn.a(this.logger.ticker);
        LoadStatus status = LoadStatus.SUCCESS;
        KnownIdResponse response = null;
        try {
            if (this.rpcLoaderFactory.getRpcLoader() == null) {
                throw new RpcException("RPC Loader not found.", FieldTypes.RPC_LOADER_MISSING);
            }
            RpcLoader rpcLoader = this.rpcLoaderFactory.getRpcLoader();
            // Identifier types missing from PeopleTypeMappings become KnownIdType.UNKNOWN rather
            // than failing.
            mdy request = (mdy) KnownIdRequest.newBuilder().setIdType((KnownIdType) PeopleTypeMappings.typeMap.getOrDefault(idType, KnownIdType.UNKNOWN)).addAllIds(peopleIds).i();
            new RequestContextBuilder().withConfig(this.configs).withClientVersion(this.clientVersion).withClientInfo(this.rpcLoaderFactory.getClientInfo()).withAccountData(sessionToken).build();
            response = rpcLoader.listPeopleByKnownId();
            status = statusFromResponse(response);
        } catch (RpcException e) {
            // A failed call is logged without a duration, since start is cleared.
            status = e.getStatus();
            start = null;
        }
        // Request and response sizes fall back to 0 when there is no response or it carries no
        // metrics.
        this.logger.logRequestSize(PapiOperation.PAPI_LIST_PEOPLE_BY_KNOWN_ID, (response == null || !response.hasMetrics()) ? 0L : response.getMetrics().getRequestSize());
        this.logger.logResult(PapiOperation.PAPI_LIST_PEOPLE_BY_KNOWN_ID, status.getCode(), (response == null || !response.hasMetrics()) ? 0L : response.getMetrics().getResponseSize(), start);
        if (response != null) {
            jyh convertedResults = jye.i();
            for (KnownIdMatch item : (List<KnownIdMatch>) response.getMatches()) {
                convertedResults.a(new PersonMatchBuilderImpl().setLookupId(item.getLookupId()).setPersonIds(jye.a(item.getPersonIds())).build());
            }
            jyp metadata = new jyp();
            for (Map.Entry entry : (Set<Map.Entry>) response.getPeople().entrySet()) {
                metadata.a((String) entry.getKey(), RpcPersonConverter.toPersonMetadata((RpcPerson) entry.getValue(), this.configs, DetailSource.GET_PEOPLE_BY_ID, this.localeHelper));
            }
            return PeopleListResponse.builder().setMatches(convertedResults.a()).setPeople(metadata.a()).setStatus(LoadStatus.SUCCESS).build();
        }
        return PeopleListResponse.builder().setStatus(status).build();
    }

    /**
     * Legacy lookup. Sizes are always logged as 0 here, and a duration is logged only on SUCCESS.
     */
    final PeopleListResponse fetchPeopleByKnownIdLegacy(List<String> peopleIds, IdentifierType2 idType, AccountData sessionToken) {
        jvn start = jvn.a(this.logger.ticker);
        LoadStatus status = LoadStatus.SUCCESS;
        ContactList2 response = null;
        try {
            // Lets the catch clause below name AuthenticatorException.
            if (false) {
                throw (AuthenticatorException) null;
            }
            response = PeopleApiHelper.listPeopleByKnownId(this.rpcLoaderFactory, sessionToken, this.clientVersion, idType, peopleIds, this.configs);
            status = statusFromResponse(response);
        } catch (AuthenticatorException e) {
            status = LoadStatus.FAILED_ACCOUNT_NOT_LOGGED_IN;
        } catch (Throwable t) {
            Log.e(TAG, "Unexpected error", t);
            status = LoadStatus.FAILED_UNKNOWN;
        }
        jvn start2 = LoadStatus.SUCCESS == status ? start : null;
        this.logger.logRequestSize(PapiOperation.PAPI_LIST_PEOPLE_BY_KNOWN_ID, 0L);
        this.logger.logResult(PapiOperation.PAPI_LIST_PEOPLE_BY_KNOWN_ID, status.getCode(), 0L, start2);
        PeopleApiHelper.logStatus(status, RequestCacheSize.LIST_PEOPLE_BY_KNOWN_ID);
        // SUCCESS implies a non-null response, because statusFromResponse returns SUCCESS only for
        // one.
        if (status == LoadStatus.SUCCESS) {
            jyh convertedResults = jye.i();
            // Each item's label becomes the lookup id, and its values become that match's person
            // ids.
            for (ContactItem item : (List<ContactItem>) response.getItemsList()) {
                jyh personIds = jye.i();
                personIds.a(item.getValuesList());
                convertedResults.a(new PersonMatchBuilderImpl().setLookupId(item.getLabel()).setPersonIds(personIds.a()).build());
            }
            jyp metadata = new jyp();
            for (Map.Entry entry : (Set<Map.Entry>) response.getMetadataMap().entrySet()) {
                metadata.a((String) entry.getKey(), ProtoPersonConverter.toPersonMetadata(this.configs, this.localeHelper, (LocationMessage) entry.getValue(), DetailSource.GET_PEOPLE_BY_ID));
            }
            return PeopleListResponse.builder().setMatches(convertedResults.a()).setPeople(metadata.a()).setStatus(LoadStatus.SUCCESS).build();
        }
        return PeopleListResponse.builder().setStatus(status).build();
    }

    /**
     * Network is checked first, so a response that arrived while the device went offline still
     * yields FAILED_NETWORK.
     */
    private final LoadStatus statusFromResponse(Object response) {
        if (!PeopleApiHelper.isNetworkAvailable(this.context)) {
            return LoadStatus.FAILED_NETWORK;
        }
        if (response == null) {
            return LoadStatus.FAILED_PEOPLE_API_RESPONSE_EMPTY;
        }
        return LoadStatus.SUCCESS;
    }
}
