/*
 * Keeps one top-N result in memory, backed by a file whose name depends on the affinity key, the
 * extra data types and the storage format. getCachedResult loads from disk on first use.
 * cacheAndWrite and clearCache replace or drop the copy in memory and on disk. All three hold the
 * same lock, so a load cannot interleave with a write or a clear. Loading checks that the stored
 * experiment list matches the current one before trusting the bytes, and it logs the timing of
 * each step.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import com.google.common.base.Function;

import java.util.Arrays;
import java.util.Locale;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Ordering;
import com.google.common.base.Stopwatch;
import com.google.common.base.Joiner;

final class TopNDeviceCache {
    public final AffinityKey affinityKey;
    /**
     * Null means the next getCachedResult reads from disk again.
     */
    public volatile Response cachedResult;
    public final Context context;
    public final LocalStorage fileStore;
    public final FeatureState featureState;
    public final Locale locale;
    public final PeopleMetricsLogger logger;
    public final Object lock = new Object();

    public TopNDeviceCache(LocalStorage fileStore, Context context, Locale locale, FeatureState featureState, PeopleMetricsLogger logger) {
        this.context = context;
        this.locale = locale;
        this.fileStore = fileStore;
        this.featureState = featureState;
        this.affinityKey = featureState.getPolicy();
        this.logger = logger;
    }

    public final String cacheFileName() {
        // The extra data type names are sorted, so the order of the set does not change the name.
        // For example, value 5 with constants B and A gives "TopNContacts_5_A_B.dat", or
        // "TopNContactsGrpc_5_A_B.dat" when gRPC is in use.
        return String.format(Locale.US, useGrpc() ? "TopNContactsGrpc_%d_%s.dat" : "TopNContacts_%d_%s.dat", new Object[]{this.affinityKey.value, Joiner.on("_").join(ImmutableList.sortedCopyOf(Ordering.natural(), Iterables.transform(this.featureState.getTertiaryItems(), (Function) item -> ((ExtraDataType) item).name())))});
    }

    final boolean useGrpc() {
        // gRPC storage is used when the global flag is on or when the experiment set includes
        // USE_GRPC. This choice selects both the file name and the parsing branch.
        return GrpcFlags.isEnabled() || this.featureState.getNameSet().contains(PeopleExperiment.USE_GRPC);
    }

    public final Response getCachedResult() {
        // The load happens under the lock, so concurrent first callers trigger only one disk read.
        synchronized (this.lock) {
            if (this.cachedResult == null) {
                this.cachedResult = loadFromDisk();
            }
            return this.cachedResult;
        }
    }

    /**
     * Missing bytes without the delete flag still count as SUCCESS with no entries.
     */
    private final Response loadFromDisk() {
        BatchStatus batch = null;
        if (this.fileStore == null) {
            return Response.failed(LoadStatus.FAILED_ACCOUNT_NOT_LOGGED_IN, null);
        }
        Stopwatch totalTimer = Stopwatch.createStarted(this.logger.ticker);
        byte[] bytes = this.fileStore.read(cacheFileName());
        // With the delete flag on, a missing file also clears the copy in memory and reports a
        // read failure.
        if (((FlagValues) FlagSuppliers.INSTANCE.get()).shouldDeleteOnMissing() && bytes == null) {
            clearCache();
            return Response.failed(LoadStatus.FAILED_TO_READ_FILE, null);
        }
        this.logger.record(PipelineStep.READ_TOPN_BYTES, totalTimer);
        Stopwatch parseTimer = Stopwatch.createStarted(this.logger.ticker);
        LoadStatus status = LoadStatus.SUCCESS;
        RequestCacheSize cacheState = RequestCacheSize.UNKNOWN;
        Response response;
        if (useGrpc()) {
            RankedTargetsResponse payload = RankedTargetsResponse.defaultInstance();
            long timestamp = 0L;
            try {
                if (bytes != null) {
                    CachedTopNResponse cached = CachedTopNResponse.parse(bytes);
                    if (cached == null) {
                        status = LoadStatus.FAILED_CORRUPT_CACHE;
                    } else if (cached.getExperiments().equals(Arrays.asList(this.featureState.getNameSet().getNames()))) {
                        payload = cached.getPayload();
                        timestamp = cached.getTimestamp();
                        CacheSizeProto cacheSize = cached.getCacheSize();
                        cacheState = (RequestCacheSize) CacheMaps.protoToCacheSize.getOrDefault(cacheSize, RequestCacheSize.UNKNOWN);
                    } else {
                        status = LoadStatus.FAILED_EXPERIMENTS_CHANGED;
                    }
                }
                this.logger.record(PipelineStep.PARSE_TOPN_BYTES, parseTimer);
            } catch (Throwable e) {
                Log.w("AndroidTopNDeviceCache", String.format("Invalid cached response for \"%s\"", cacheFileName()), e);
                this.logger.log(CacheSource.RESULT_CACHE, AutocompleteErrorCode.CORRUPT_CACHE);
                status = LoadStatus.FAILED_CORRUPT_CACHE;
            }
            Stopwatch transformTimer = Stopwatch.createStarted(this.logger.ticker);
            // The status set here replaces the one fromTopNList or fromPayload chose. In the other
            // branch, for example, a null batch ends as SUCCESS when no bytes were read.
            response = Response.builder().fromPayload(payload, this.featureState, this.locale).setCacheState(cacheState).setStatus(status).setTimestamp(timestamp).getResult();
            this.logger.record(PipelineStep.TRANSFORM_TOPN_CACHE, transformTimer);
        } else {
            long timestamp = 0L;
            try {
                if (bytes != null) {
                    TopNCacheProto cached = TopNCacheProto.parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
                    if (cached == null) {
                        status = LoadStatus.FAILED_CORRUPT_CACHE;
                    } else if (cached.getExperimentFlagsList().equals(Arrays.asList(this.featureState.getNameSet().getNames()))) {
                        batch = cached.getResponse();
                        timestamp = cached.getTimestamp();
                        // The stored number is used as an index into the enum constants. An index
                        // out of range throws, and the catch below treats that as a corrupt cache.
                        cacheState = RequestCacheSize.values()[cached.getCacheSize()];
                    } else {
                        status = LoadStatus.FAILED_EXPERIMENTS_CHANGED;
                    }
                }
            } catch (Throwable e) {
                Log.w("AndroidTopNDeviceCache", String.format("Invalid cached response for \"%s\"", cacheFileName()), e);
                this.logger.log(CacheSource.RESULT_CACHE, AutocompleteErrorCode.CORRUPT_CACHE);
                status = LoadStatus.FAILED_CORRUPT_CACHE;
            }
            response = Response.builder().fromTopNList(batch, this.featureState, this.locale).setCacheState(cacheState).setStatus(status).setTimestamp(timestamp).getResult();
        }
        // An expired result is replaced by an empty one that keeps the load status and has
        // timestamp 0.
        if (response.isExpired() && CacheSettings.shouldClearExpired(this.context)) {
            Log.w("devuser", "clearing cache data");
            String.format("%s: Clearing cache data because it's expired.", cacheState);
            clearCache();
            response = Response.builder().emptyWithStatus(status).setTimestamp(0L).getResult();
        }
        if (status == LoadStatus.SUCCESS) {
            this.logger.record(PipelineStep.DESERIALIZE_TOPN_RESPONSE, totalTimer);
        }
        return response;
    }

    /**
     * Writes only in gRPC mode, and only when the result differs from the one cached. Calling this
     * may trigger a first disk load.
     */
    public final void persist(Response response, RankedTargetsResponse payload) {
        if (useGrpc() && !getCachedResult().matches(response)) {
            cacheAndWrite(CachedTopNResponse.newBuilder().setPayload(payload).setTimestamp(response.getTimestamp()).setCacheSize((CacheSizeProto) CacheMaps.cacheSizeToProto.getOrDefault(response.getCacheSize(), CacheSizeProto.UNKNOWN)).setExperiments(Arrays.asList(this.featureState.getNameSet().getNames())).build().toByteArray(), response);
        }
    }

    final void cacheAndWrite(byte[] byteArray, Response response) {
        synchronized (this.lock) {
            // The match is checked again under the lock because another thread may have stored the
            // same result since the caller checked.
            if (getCachedResult().matches(response)) {
                return;
            }
            this.cachedResult = response;
            if (this.fileStore != null) {
                this.fileStore.write(cacheFileName(), byteArray);
            }
        }
    }

    /**
     * The next getCachedResult reloads from disk, and after this delete it finds no file.
     */
    public final void clearCache() {
        synchronized (this.lock) {
            if (this.fileStore != null) {
                this.fileStore.delete(cacheFileName());
            }
            this.cachedResult = null;
        }
    }
}
