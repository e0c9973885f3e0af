/*
 * Manages offline guide data for an account, trip and destination: it downloads the guide,
 * refreshes the list-level itinerary and deletes cached data. downloadGuide submits parallel tasks
 * to the executor for maps, tips, landmark sync, itinerary data and preview content, and may also
 * queue Volley image bundle requests. It then waits on the tasks in a fixed order and hands image
 * and static-map URLs to imageCache batches that run with their own listeners. A shared
 * DownloadState carries the account, trip, progress and cancellation state, and events reach the
 * UI through eventBus on the main thread. Store helpers turn response protos into ContentValues
 * rows that are bulk-inserted through content-resolver-backed stores.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.webkit.URLUtil;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.protobuf.nano.MessageNano;
import com.squareup.otto.Bus;
import javax.inject.Provider;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Has no constructor and every collaborator is a public field, so all fields must be assigned from
 * outside before any method runs.
 */
public final class GuideManager {
    public Preferences mapsFiles;
    public DestinationItemStore visitedPlacesStore;
    public ImageLoader photoKeys;
    public ItineraryLinks photoUrls;
    public ExecutorService executor;
    public RequestQueue requestQueue;
    public ItineraryClient rpcClient;
    public TripRpcClient moodStore;
    public ConstellationsSyncer destinationStore;
    public TripStore weatherStore;
    public DownloadBatchManager imageCache;
    public DataStore contentStore;
    public TripDatabase tripStore;
    public CounterLogger metrics;
    public ItineraryStore itineraryGraphs;
    public Bus eventBus;
    public Context context;
    public AccountChangeListener tripProvider;
    public TntStore tipsClient;
    public FeatureFlags timeSource;
    public DownloadStateStore guideFiles;
    public SearchDependencies requestIds;
    public Provider placesIndex;

    /**
     * Writes status 0 for the trip before deleting its guides. An unknown trip id only logs a
     * warning and changes nothing.
     */
    public final void deleteTrip(String accountName, String tripId) {
        ItineraryEntry trip = this.tripStore.getTripRecord(accountName, tripId);
        if (trip == null) {
            String valueOf = String.valueOf(tripId);
            Logger.warn(valueOf.length() != 0 ? "Trip not found: ".concat(valueOf) : new String("Trip not found: "));
            return;
        }
        this.tripStore.updateTripStatus(accountName, tripId, 0);
        // Each destination is deleted separately, so a destination shared with another trip keeps
        // its files through the checks in deleteDestinationData.
        Iterator it = ((List<TripDestination>) TripDestination.fromTrip(trip.itinerary)).iterator();
        while (it.hasNext()) {
            TripDestination destination = (TripDestination) it.next();
            deleteGuide(accountName, tripId, destination.getId(), destination.getName());
        }
    }

    /**
     * Cancels the image job, clears the download state, removes data, records the destination with
     * status 0 and the current time, and then posts an AccountEntry event on the main thread.
     */
    public final void deleteGuide(String accountName, String tripId, StopId destinationId, String destinationName) {
        String destinationKey = destinationId.toString();
        new StringBuilder(42 + String.valueOf(accountName).length() + String.valueOf(tripId).length() + String.valueOf(destinationKey).length() + String.valueOf(destinationName).length()).append("Deleting guide:").append(accountName).append(" trip:").append(tripId).append(" destinationId:").append(destinationKey).append(" name:").append(destinationName);
        // The key is built from the trip and destination in the same way downloadGuide builds
        // stateKey, so this cancels the image batch a download of this destination queued.
        this.imageCache.cancelJob(DownloadStateStore.buildDestinationKey(tripId, destinationId));
        // Must run before deleteDestinationData, because that method keeps files while guideFiles
        // still reports the destination as downloading.
        this.guideFiles.clearDownload(accountName, tripId, destinationId);
        // Passing false allows entity rows to be deleted as well, subject to the other-trip
        // checks.
        deleteDestinationData(accountName, tripId, destinationId, false);
        this.tripStore.insertTripDestination(accountName, tripId, destinationId, 0, System.currentTimeMillis());
        MainThreadPoster.postToMainThread(this.eventBus, new AccountEntry(tripId, destinationId, destinationName));
    }

    /**
     * Returns false when the itinerary or preview RPC fails, when the state stops downloading, or
     * when maps fail. Otherwise it returns true once the RPC phase is over, while image and
     * static-map batches can still be running.
     */
    public final boolean downloadGuide(String accountName, String tripId, TripDestination destination, long timestamp, boolean updateUi, ItineraryEntry tripRecord, Runnable successCallback, Runnable errorCallback) {
        String valueOf = String.valueOf(destination.getName());
        Logger.debug(valueOf.length() != 0 ? "downloading guide for:".concat(valueOf) : new String("downloading guide for:"));
        long startTimeMillis = System.currentTimeMillis();
        DownloadState state = this.guideFiles.getState(accountName, tripId, destination.getId());
        // The state is marked started before any task is submitted, so the isDownloading checks
        // below see a live download unless it is cancelled.
        state.setStarted(updateUi);
        // The maps task is submitted first and awaited last, so it runs in parallel with the
        // bundle setup and the other RPCs.
        FutureTask mapsTask = TaskRunner.submitTask(this.executor, new MapsDataTask(this, state, destination, timestamp, updateUi, startTimeMillis, successCallback, errorCallback));
        // This key names the imageCache job for this destination. persistImages reuses it, and
        // every failure path cancels it.
        String stateKey = DownloadStateStore.buildDestinationKey(tripId, destination.getId());
        String destinationDirName = ImageLoader.destinationDirName(destination.getId());
        HashSet<String> imageUrls = new HashSet<>();
        StopId destinationId = destination.getId();
        // A caller may pass the trip record it already has; otherwise the record is read again
        // from tripStore.
        if (tripRecord == null) {
            tripRecord = this.tripStore.getTripRecord(accountName, tripId);
        }
        SourceLink sourceLink;
        // Labelled block: breaking out of it keeps the matching sourceLink. Falling through to the
        // end sets sourceLink to null. Only groups whose place feature id equals the destination's
        // field key are searched, and the first qualifying link wins.
        found:
        {
            if (tripRecord != null) {
                ContentId destinationKey = destinationId.getFieldKey();
                if (tripRecord.itinerary != null && destinationKey != null && tripRecord.itinerary.groups != null) {
                    String featureId = destinationKey.toString();
                    for (TripDestinationMessage tripDestination : tripRecord.itinerary.groups) {
                        if (tripDestination.place != null && tripDestination.sourceLinks != null && featureId.equals(tripDestination.place.getFeatureId())) {
                            SourceLink[] sourceLinks = tripDestination.sourceLinks;
                            int length = sourceLinks.length;
                            for (int i = 0; i < length; i++) {
                                sourceLink = sourceLinks[i];
                                // Only a non-empty link meant for Android is used for image bundles
                                if (sourceLink.getEntriesCount() > 0 && sourceLink.getConfig().getPlatform() == Platform.ANDROID) {
                                    break found;
                                }
                            }
                        }
                    }
                }
            }
            sourceLink = null;
        }
        // Image bundles are used only when a link was found and it has a non-empty entries list.
        boolean z = sourceLink != null && !sourceLink.getEntriesList().isEmpty();
        // Rendezvous flag that is also passed to ImageBundleListener. It starts true when there
        // are no bundles, so persistImages runs from this thread. With bundles it starts false,
        // and the getAndSet below triggers persistImages only if the flag was already set by
        // something else holding it.
        AtomicBoolean atomicBoolean = new AtomicBoolean(!z);
        if (z) {
            ArrayList arrayList = new ArrayList<>();
            // Copying the entries into a set removes duplicate bundle URLs, so each one is
            // requested once.
            Set<String> hashSet2 = new HashSet<>(sourceLink.getEntriesList());
            // recordLatency returns the current time, which becomes the start time for measuring
            // the bundle phase.
            long bundleStartMillis = recordLatency("latency_download_start_bundle", startTimeMillis);
            DownloadProgressTracker bundleRequest = new DownloadProgressTracker(hashSet2, false, new ImageBundleListener(this, hashSet2, startTimeMillis, bundleStartMillis, atomicBoolean, state, destination, timestamp, successCallback, stateKey, destinationDirName, imageUrls, true, arrayList));
            // Every bundle request for this destination writes into the same per-account,
            // per-destination cache directory.
            String userCachePath = this.photoKeys.userCachePath(accountName, destinationDirName);
            for (String str : hashSet2) {
                Request imageRequest = new ImageBundleRequest(str, userCachePath, bundleRequest);
                String valueOf2 = String.valueOf(str);
                Logger.debug(valueOf2.length() != 0 ? "image bundle request:".concat(valueOf2) : new String("image bundle request:"));
                // Tags each request with its enqueue time.
                imageRequest.setTag(System.currentTimeMillis());
                this.requestQueue.add(imageRequest);
                // The list of queued requests is shared with ImageBundleListener through the
                // constructor above.
                arrayList.add(imageRequest);
            }
        }
        // Marks the start of the RPC phase, so it can be measured against
        // latency_download_elapsed_rpc later.
        long rpcStartMillis = recordLatency("latency_download_start_rpc", startTimeMillis);
        FutureTask tipsTask = TaskRunner.submitTask(this.executor, () -> fetchTipsAndTricks(state, destination, startTimeMillis, stateKey));
        FutureTask landmarkTask = TaskRunner.submitTask(this.executor, new ConstellationsSyncTask(this, state, destination, startTimeMillis));
        FutureTask itineraryTask = TaskRunner.submitTask(this.executor, new DataSyncTask(this, state, destination));
        FutureTask previewTask = TaskRunner.submitTask(this.executor, () -> fetchPreviewContent(state, destination, stateKey));
        // Itinerary data is mandatory and is awaited first. If the await yields the false default,
        // the image job is cancelled and the download fails.
        if (!((Boolean) TaskRunner.awaitOrDefault(itineraryTask, Boolean.valueOf(false))).booleanValue()) {
            this.metrics.incrementCounter("failed_download_itinerary_data");
            this.imageCache.cancelJob(stateKey);
            reportDownloadFailure(state, "Error in retrieving itinerary data", updateUi);
            return false;
        }
        // Preview content is also mandatory. A null result, whether from the default or from
        // fetchPreviewContent itself, ends the download.
        LandmarkEntity[] previewEntities = (LandmarkEntity[]) TaskRunner.awaitOrDefault(previewTask, null);
        if (previewEntities == null) {
            this.imageCache.cancelJob(stateKey);
            reportDownloadFailure(state, "Error getting or processing preview content", updateUi);
            return false;
        }
        // Tips and landmark results are optional. Their null defaults are passed to the merge and
        // do not stop the download.
        LandmarkEntity[] tipsEntities = (LandmarkEntity[]) TaskRunner.awaitOrDefault(tipsTask, null);
        LandmarkEntity[] landmarkEntities = (LandmarkEntity[]) TaskRunner.awaitOrDefault(landmarkTask, null);
        // Cancellation during the RPCs stops the download here, before any images are queued.
        if (!state.isDownloading()) {
            return false;
        }
        LandmarkEntity[] arrayMerger = (LandmarkEntity[]) ArrayMerger.merge((LandmarkEntity[]) ArrayMerger.merge(previewEntities, tipsEntities), landmarkEntities);
        // Collects photo URLs, with a static map image as fallback, from the preview, tips and
        // landmark entities combined.
        imageUrls.addAll(getImageUrls(arrayMerger, false));
        // Image persistence starts before maps are awaited, so image downloads overlap the maps
        // task.
        if (atomicBoolean.getAndSet(true) && state.isDownloading()) {
            persistImages(state, destination, timestamp, successCallback, stateKey, startTimeMillis, destinationDirName, imageUrls, z);
        }
        // Waiting on maps comes last. Cancellation is checked again because this wait can be long.
        Summary mapsResponse = (Summary) TaskRunner.awaitOrDefault(mapsTask, null);
        if (!state.isDownloading()) {
            return false;
        }
        // A response with no names is treated the same as no response.
        if (mapsResponse == null || mapsResponse.names.length == 0) {
            this.imageCache.cancelJob(stateKey);
            reportDownloadFailure(state, "Error in processing maps", updateUi);
            this.metrics.incrementCounter("rpc_failed_get_maps");
            return false;
        }
        recordLatency("latency_download_end_rpc", startTimeMillis);
        recordLatency("latency_download_elapsed_rpc", rpcStartMillis);
        // Only a negative status number triggers the extra static-map download.
        if (mapsResponse.getStatus().getNumber() < 0) {
            // Passing true makes every entity contribute its static map image, whether or not it
            // has photos.
            HashSet<String> staticMapUrls = getImageUrls(arrayMerger, true);
            String valueOf3 = String.valueOf(DownloadStateStore.buildDestinationKey(tripId, destination.getId()));
            // The suffix is non-empty, so this always concatenates. For trip key K the job is
            // named K-static-maps, kept separate from the image job K.
            String concat = "-static-maps".length() != 0 ? valueOf3.concat("-static-maps") : new String(valueOf3);
            String taskAccountName = state.accountName;
            long staticMapsStartMillis = recordLatency("latency_download_start_static_maps", startTimeMillis);
            this.imageCache.addBatch(taskAccountName, concat, staticMapUrls, destinationDirName);
            this.imageCache.queryJob(taskAccountName, concat, new StaticMapsDownloadListener(this, state, startTimeMillis, staticMapsStartMillis, destination, timestamp, successCallback));
        }
        return true;
    }

    /**
     * Adds the URL batch only when there is at least one URL. The listener is registered either
     * way, with the URL count at call time as its expected size.
     */
    final void persistImages(DownloadState task, TripDestination destination, long timestamp, Runnable successCallback, String stateKey, long startTimeMillis, String destinationDirName, Set<String> imageUrls, boolean fromBundles) {
        long recordLatency = recordLatency("latency_download_start_images", startTimeMillis);
        String str = task.accountName;
        int size = imageUrls.size();
        if (!imageUrls.isEmpty()) {
            this.imageCache.addBatch(str, stateKey, imageUrls, destinationDirName);
        }
        this.imageCache.queryJob(str, stateKey, new ImageDownloadListener(this, task, size, startTimeMillis, recordLatency, fromBundles, destination, timestamp, successCallback));
    }

    /**
     * Requests full-detail preview content for the guide-download feature. Any missing response
     * field, or a failed landmark insert, returns null, and downloadGuide treats that as fatal.
     * Stored in order: user context, landmarks, filtered landmark context, weather, curated mood,
     * recommended places, categories.
     */
    final LandmarkEntity[] fetchPreviewContent(DownloadState task, TripDestination destination, String stateKey) {
        String str = task.accountName;
        String str2 = task.tripId;
        StopId destinationId = destination.getId();
        String code = destination.getCode();
        MapsOptions previewRequest = new MapsOptions();
        previewRequest.header = createRequestHeader(str2);
        // This request marks its header active; the list-only request in refreshItinerary does
        // not.
        previewRequest.header.active = true;
        previewRequest.detail = DestinationCodec.toProto(destinationId, code);
        previewRequest.setDetailLevel(RouteMode.FULL);
        previewRequest.entries = new RequestFeature[]{RequestFeature.GUIDE_DOWNLOAD};
        PreviewContentResponse previewResponse = this.rpcClient.fetchPreview(str, previewRequest);
        if (previewResponse == null || previewResponse.landmarkData == null || previewResponse.body == null || previewResponse.landmarkData.entities == null) {
            this.metrics.incrementCounter("rpc_failed_get_preview_content");
            return null;
        }
        // User context is stored before the landmarks, so it is saved even if the landmark insert
        // fails.
        storeUserContext(previewResponse.body, str, str2, destination.getId());
        long currentTimeMillis = System.currentTimeMillis();
        if (!this.contentStore.insertLandmarks(str, destination.getId(), previewResponse.landmarkData.entities, RouteMode.FULL, currentTimeMillis)) {
            Logger.info("LandmarkDataHelper error");
            return null;
        }
        if (previewResponse.options != null) {
            HashSet<String> hashSet = new HashSet<>();
            // Collects entity titles as the set of mids that landmark contexts are matched
            // against.
            for (LandmarkEntity entity : previewResponse.landmarkData.entities) {
                hashSet.add(entity.place.getTitle());
            }
            filterLandmarkContext(str, previewResponse.options, hashSet);
        }
        if (previewResponse.extras != null) {
            storeWeatherReports(previewResponse.extras, str, str2, destination.getId());
        }
        if (previewResponse.schema != null) {
            this.moodStore.saveCuratedMood(str, destination.getId(), previewResponse.schema);
            Set<String> hashSet2 = new HashSet<>();
            // Each mood's place getPhone value is queued as an image URL under the MOOD directory,
            // in the same job as the guide images.
            for (CuratedMood mood : (List<CuratedMood>) previewResponse.schema.getItems()) {
                hashSet2.add(mood.getPlace().getPhone());
            }
            this.imageCache.addBatch(str, stateKey, hashSet2, "MOOD");
        }
        storeRecommendedPlaces(str, destination.getId(), previewResponse.rules);
        storeCategories(str, destination.getId(), previewResponse.fields);
        int length = previewResponse.landmarkData.entities.length;
        new StringBuilder(28).append("Entity data size:").append(length);
        // Adds a quarter of RPC progress. A progress event is posted only when updateRpcsProgress
        // returns true.
        if (task.updateRpcsProgress(0.25f)) {
            notifyDownloadDone(task, destination);
        }
        return previewResponse.landmarkData.entities;
    }

    /**
     * Writes starred landmarks for the destination and visited places for the whole account. The
     * formatted summary string is built but not used here.
     */
    public final void storeUserContext(UserContextResponse userContextResponse, String accountName, String tripId, StopId destId) {
        UserContext userContext = userContextResponse.userContext;
        Locale locale = Locale.US;
        String str = "Trip %s: %d visited places, %d starred places";
        Object[] objArr = new Object[3];
        objArr[0] = tripId;
        objArr[1] = userContext.visitedPlaces == null ? 0 : userContext.visitedPlaces.length;
        objArr[2] = userContext.starredLandmarks == null ? 0 : userContext.starredLandmarks.length;
        String.format(locale, str, objArr);
        if (userContextResponse.userContext.starredLandmarks != null) {
            DataStore contentResolverClient = this.contentStore;
            StarredLandmark[] starredLandmarks = userContextResponse.userContext.starredLandmarks;
            // Guards the bulk insert below, even though the enclosing branch has already excluded
            // null.
            Preconditions.checkNotNull(starredLandmarks);
            Uri withDestination = AccountUris.withDestination(ContentUris.starredPlacesUri, accountName, destId);
            ContentValues[] contentValuesArr = new ContentValues[starredLandmarks.length];
            for (int i = 0; i < starredLandmarks.length; i++) {
                contentValuesArr[i] = new ContentValues();
                // Each starred row gets StarStatus 1 and IsLocal 0. Timestamp is set only when at
                // least one timestamp exists, and then only the first is used.
                contentValuesArr[i].put("Mid", starredLandmarks[i].getMid());
                contentValuesArr[i].put("StarStatus", Integer.valueOf(1));
                if (starredLandmarks[i].getTimestampCount() > 0) {
                    contentValuesArr[i].put("Timestamp", Long.valueOf(starredLandmarks[i].getTimestamp(0)));
                }
                contentValuesArr[i].put("IsLocal", Integer.valueOf(0));
            }
            contentResolverClient.contentResolver.bulkInsert(withDestination, contentValuesArr);
            int i2 = starredLandmarks.length;
        } else {
            // Missing starred landmarks only log a warning; visited places below are still
            // written.
            Logger.warn("Missing starredLandmark in UserContext");
        }
        // A null visited list becomes an empty array, so bulkInsert is still called, with zero
        // rows.
        VisitedPlace[] visitedPlaceArr = userContextResponse.userContext.visitedPlaces == null ? new VisitedPlace[0] : userContextResponse.userContext.visitedPlaces;
        DestinationItemStore visitedStore = this.visitedPlacesStore;
        Uri withAccountId = AccountUris.withAccountId(ContentUris.visitedPlacesUri, accountName);
        ContentValues[] visitedValues = new ContentValues[visitedPlaceArr.length];
        for (int i = 0; i < visitedPlaceArr.length; i++) {
            VisitedPlace visitedPlace = visitedPlaceArr[i];
            ContentValues contentValues = new ContentValues();
            contentValues.put("Mid", visitedPlace.mid);
            // The whole VisitedPlace proto is stored serialized next to its Mid, so it can be
            // rebuilt later without another RPC.
            contentValues.put("VisitedPlacesProto", MessageNano.toByteArray(visitedPlace));
            visitedValues[i] = contentValues;
        }
        visitedStore.contentResolver.bulkInsert(withAccountId, visitedValues);
        int length = visitedPlaceArr.length;
    }

    /**
     * Null or empty rules write nothing. Rows go to the account-wide metadata URI and carry the
     * StopId column to tie them to the destination.
     */
    private final void storeRecommendedPlaces(String accountName, StopId destId, Rule[] rules) {
        if (rules != null && rules.length > 0) {
            DataStore contentResolverClient = this.contentStore;
            Uri withAccountId = AccountUris.withAccountId(ContentUris.destinationMetadataUri, accountName);
            ContentValues[] contentValuesArr = new ContentValues[rules.length];
            for (int i = 0; i < rules.length; i++) {
                contentValuesArr[i] = new ContentValues();
                contentValuesArr[i].put("StopId", destId.toString());
                contentValuesArr[i].put("Mid", rules[i].getMid());
                // A null position is stored as UNKNOWN_POSITION's number, so the Position column
                // is always filled.
                contentValuesArr[i].put("Position", Integer.valueOf(((PlacePosition) MoreObjects.firstNonNull(rules[i].getPosition(), PlacePosition.UNKNOWN_POSITION)).getNumber()));
            }
            contentResolverClient.contentResolver.bulkInsert(withAccountId, contentValuesArr);
            int i2 = rules.length;
        }
    }

    /**
     * Keeps only the contexts whose mid appears in landmarkMids and logs the rest. The insert runs
     * even when nothing matched, with an empty array.
     */
    private final void filterLandmarkContext(String accountName, LandmarkContextResponse response, HashSet<String> landmarkMids) {
        List<LandmarkContext> arrayList = new ArrayList<>();
        for (LandmarkContext landmarkContext : response.landmarkContexts) {
            if (landmarkMids.contains(landmarkContext.getMid())) {
                arrayList.add(landmarkContext);
            } else {
                String valueOf = String.valueOf(landmarkContext.getMid());
                Logger.warn(valueOf.length() != 0 ? "Landmark context mid not in landmark data:".concat(valueOf) : new String("Landmark context mid not in landmark data:"));
            }
        }
        this.contentStore.insertLandmarkContexts(accountName, (LandmarkContext[]) arrayList.toArray(new LandmarkContext[arrayList.size()]));
    }

    /**
     * Stores at most five categories. For example, eight fields are cut to the first five rows,
     * while a null or empty array writes nothing.
     */
    private final void storeCategories(String accountName, StopId destinationId, TopCategory[] fields) {
        if (fields != null && fields.length > 0) {
            if (fields.length > 5) {
                fields = (TopCategory[]) Arrays.copyOfRange(fields, 0, 5);
            }
            DataStore contentResolverClient = this.contentStore;
            Uri withDestination = AccountUris.withDestination(ContentUris.topCategoriesUri, accountName, destinationId);
            ContentValues[] contentValuesArr = new ContentValues[fields.length];
            for (int i = 0; i < fields.length; i++) {
                TopCategory category = fields[i];
                ContentValues contentValues = new ContentValues();
                contentValues.put("DestinationId", destinationId.toString());
                contentValues.put("CategoryMid", category.getKey());
                contentValues.put("CategoryText", category.getValue());
                contentValuesArr[i] = contentValues;
            }
            contentResolverClient.contentResolver.bulkInsert(withDestination, contentValuesArr);
            int i2 = fields.length;
        }
    }

    /**
     * Replaces the stored weather rows only when the list is non-empty. A null or empty list
     * leaves the existing rows untouched.
     */
    public final void storeWeatherReports(WeatherReportList weatherReports, String accountName, String tripId, StopId destId) {
        Locale locale = Locale.US;
        String str = "Trip %s: %d weather reports";
        Object[] objArr = new Object[2];
        objArr[0] = tripId;
        objArr[1] = weatherReports.items == null ? 0 : weatherReports.items.length;
        String.format(locale, str, objArr);
        if (weatherReports.items != null && weatherReports.items.length > 0) {
            TripStore store = this.weatherStore;
            Uri deleteUri = AccountUris.withAccountId(ContentUris.weatherReportsUri, accountName);
            String selection = null;
            String[] selectionArgs;
            // With a destination, only its rows are deleted. With a null destId, the selection is
            // null, which targets every weather row under the account URI.
            if (destId != null) {
                selectionArgs = new String[]{destId.toString()};
                selection = "DestinationId = ?";
            } else {
                selectionArgs = null;
            }
            store.contentResolver.delete(deleteUri, selection, selectionArgs);
            TripStore insertStore = this.weatherStore;
            ResultInfo[] items = weatherReports.items;
            Uri withAccountId = AccountUris.withAccountId(ContentUris.weatherReportsUri, accountName);
            ContentValues[] contentValuesArr = new ContentValues[items.length];
            for (int i = 0; i < items.length; i++) {
                ResultInfo weatherReport = items[i];
                ContentValues contentValues = new ContentValues();
                contentValues.put("DestinationId", destId.toString());
                // A start time of zero or below is replaced by the current time. For example,
                // getStartTime 0 stores now as ValidFrom.
                contentValues.put("ValidFrom", Long.valueOf(weatherReport.getStartTime() > 0L ? weatherReport.getStartTime() : System.currentTimeMillis()));
                contentValues.put("ValidUntil", Long.valueOf(weatherReport.getEndTime()));
                // A null result code is stored as Comfort.UNKNOWN's number.
                contentValues.put("WeatherPleasantness", Integer.valueOf(((Comfort) MoreObjects.firstNonNull(weatherReport.getResultCode(), Comfort.UNKNOWN)).getNumber()));
                contentValuesArr[i] = contentValues;
            }
            insertStore.contentResolver.bulkInsert(withAccountId, contentValuesArr);
            int i2 = items.length;
        }
    }

    /**
     * Refreshes the list-only itinerary for a destination and reports every failure through
     * reportError, so it does not depend on an updateUi flag. On success it posts the entity count
     * together with the stored attraction count.
     */
    public final boolean refreshItinerary(String accountName, String tripId, StopId destinationId) {
        MapsOptions previewRequest = new MapsOptions();
        previewRequest.header = createRequestHeader(tripId);
        previewRequest.detail = DestinationCodec.toProto(destinationId, null);
        // LIST_ONLY detail is used for the landmark insert as well, and no destination code is
        // sent.
        previewRequest.setDetailLevel(RouteMode.LIST_ONLY);
        PreviewContentResponse previewResponse = this.rpcClient.fetchPreview(accountName, previewRequest);
        if (previewResponse == null) {
            reportError(tripId, destinationId, "Error fetching data");
            return false;
        }
        if (previewResponse.body == null || previewResponse.landmarkData == null || previewResponse.landmarkData.entities == null) {
            reportError(tripId, destinationId, "Response missing data");
            return false;
        }
        // The curated mood is saved before the required-data checks have passed further steps, and
        // its images are not queued here.
        if (previewResponse.schema != null) {
            this.moodStore.saveCuratedMood(accountName, destinationId, previewResponse.schema);
        }
        storeUserContext(previewResponse.body, accountName, tripId, destinationId);
        HashSet<String> hashSet = new HashSet<>();
        LandmarkEntity[] landmarks = previewResponse.landmarkData.entities;
        for (LandmarkEntity entity : landmarks) {
            hashSet.add(entity.place.getTitle());
        }
        long currentTimeMillis = System.currentTimeMillis();
        // A failed insert returns before contexts, weather, places and categories are stored.
        if (!this.contentStore.insertLandmarks(accountName, destinationId, previewResponse.landmarkData.entities, RouteMode.LIST_ONLY, currentTimeMillis)) {
            reportError(tripId, destinationId, "Error processing response");
            return false;
        }
        if (previewResponse.options != null) {
            filterLandmarkContext(accountName, previewResponse.options, hashSet);
        }
        if (previewResponse.extras != null) {
            storeWeatherReports(previewResponse.extras, accountName, tripId, destinationId);
        }
        storeRecommendedPlaces(accountName, destinationId, previewResponse.rules);
        storeCategories(accountName, destinationId, previewResponse.fields);
        // Status 2 is written only when the destination is not already at status 1, so a refresh
        // never overwrites the status finishDownload sets.
        if (this.tripStore.getDestinationStatus(accountName, tripId, destinationId) != 1) {
            this.tripStore.insertTripDestination(accountName, tripId, destinationId, 2, System.currentTimeMillis());
        }
        MainThreadPoster.postToMainThread(this.eventBus, new ItineraryRefreshedEvent(tripId, destinationId, previewResponse.landmarkData.entities.length, this.contentStore.countAttractions(accountName, destinationId)));
        return true;
    }

    /**
     * Records status 1 with the caller's timestamp rather than the current time, runs the success
     * callback, posts an update only for a pending task, clears the download state, and records
     * the total on-disk size.
     */
    final void finishDownload(DownloadState task, TripDestination destination, long timestamp, long startTimeMillis, Runnable successCallback) {
        String str = task.accountName;
        String str2 = task.tripId;
        this.tripStore.insertTripDestination(str, str2, destination.getId(), 1, timestamp);
        recordLatency("latency_download_e2e", startTimeMillis);
        if (successCallback != null) {
            successCallback.run();
        }
        // Computed before the pending check, so the event reports whether the task had been
        // cancelled.
        boolean z = !task.isCancelled();
        int countEntities = this.contentStore.countAttractions(str, destination.getId());
        if (task.isPending()) {
            MainThreadPoster.postToMainThread(this.eventBus, new GuideUpdatedEvent(str2, destination.getId(), destination.getName(), countEntities, z));
        }
        this.guideFiles.clearDownload(str, str2, destination.getId());
        StopId id = destination.getId();
        ImageLoader imageLoader = this.photoKeys;
        // Size adds images, the maps directory if it exists, and the graph file if the graph
        // directory exists. For example, 3 MB of images, no maps directory and a 1 MB graph give 4
        // MB.
        long imagesSize = FileUtils.getSizeRecursively(new File(imageLoader.userCachePath(str, ImageLoader.destinationDirName(id))));
        Preferences mapsFileStore = this.mapsFiles;
        File file2 = new File(mapsFileStore.getCacheDir(str, id));
        boolean exists = file2.exists();
        long graphSize = 0L;
        long mapsSize;
        if (exists) {
            mapsSize = FileUtils.getSizeRecursively(file2);
        } else {
            mapsSize = 0L;
        }
        String graphDirectory = this.itineraryGraphs.getGraphDirectory(str);
        if (new File(graphDirectory).exists()) {
            graphSize = FileUtils.getSizeRecursively(new File(graphDirectory, ItineraryStore.getGraphFileName(id)));
        }
        long j = imagesSize + mapsSize + graphSize;
        this.metrics.recordValue("histogram_download_size", j);
        // Flushes counters only after the size histogram, so this download's counters and
        // histogram are sent together.
        this.metrics.flushCounters();
    }

    /**
     * Entity rows are deleted only when excludeEntities is false, no download is running for the
     * destination, and no other trip holds it at status 1 or 2. Files are kept only by status 1 or
     * a running download. For example, another trip at status 2 keeps the entities but not the
     * images, maps or graph.
     */
    public final void deleteDestinationData(String accountName, String tripId, StopId destinationId, boolean excludeEntities) {
        boolean hasOtherTripUsing = hasOtherTripUsing(accountName, tripId, destinationId, 1);
        boolean isDestinationDownloading = this.guideFiles.isDestinationDownloading(accountName, destinationId);
        if (!excludeEntities && !isDestinationDownloading && !hasOtherTripUsing && !hasOtherTripUsing(accountName, tripId, destinationId, 2)) {
            DataStore contentResolverClient = this.contentStore;
            Uri withDestination = AccountUris.withDestination(ContentUris.entityDataUri, accountName, destinationId);
            Logger.info("Delete all entities");
            contentResolverClient.contentResolver.delete(withDestination, null, null);
        }
        if (hasOtherTripUsing || isDestinationDownloading) {
            return;
        }
        this.photoKeys.clearDestinationCache(accountName, destinationId);
        this.mapsFiles.clearDestination(accountName, destinationId);
        this.itineraryGraphs.deleteGraph(accountName, destinationId);
    }

    /**
     * Compares trip ids so the calling trip never counts against itself. Returns true for the
     * first other trip whose destination matches at the given status.
     */
    public final boolean hasOtherTripUsing(String accountName, String tripId, StopId destinationId, int state) {
        for (TimedDestination timedDestination : (List<TimedDestination>) this.tripStore.getDestinationsWithStatus(accountName, state)) {
            if (timedDestination.destination.equals(destinationId) && !timedDestination.id.equals(tripId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the fetched entities even when the insert fails; landmark context is fetched only
     * after a successful insert. A null RPC response returns null.
     */
    public final LandmarkEntity[] fetchLandmarkData(String accountName, String tripId, StopId destinationId, Collection collection, long timestamp) {
        ExtendedResponse landmarkRequest = buildLandmarkRequest(collection, RouteMode.FULL);
        LandmarkDataResponse fetchLandmarks = this.rpcClient.fetchLandmarkData(accountName, landmarkRequest);
        if (fetchLandmarks == null) {
            return null;
        }
        if (this.contentStore.insertLandmarks(accountName, destinationId, fetchLandmarks.entities, RouteMode.FULL, timestamp)) {
            LandmarkEntity[] entities = fetchLandmarks.entities;
            List arrayList;
            if (entities == null) {
                arrayList = new ArrayList<>();
            } else {
                arrayList = new ArrayList<>();
                for (LandmarkEntity entity : entities) {
                    // Entity titles act as the mids in the context request.
                    arrayList.add(entity.place.getTitle());
                }
            }
            fetchLandmarkContext(accountName, tripId, arrayList);
        }
        return fetchLandmarks.entities;
    }

    /**
     * Asks for full-detail context for every mid given. A null response only logs a warning, and
     * the formatted summary string is not used.
     */
    public final void fetchLandmarkContext(String accountName, String tripId, List landmarkMids) {
        LandmarkContextRequest landmarkContextRequest = new LandmarkContextRequest();
        landmarkContextRequest.setDetailLevel(RouteMode.FULL);
        List arrayList = new ArrayList<>();
        for (String mid : (List<String>) landmarkMids) {
            LandmarkContextRef landmarkContextRef = new LandmarkContextRef();
            landmarkContextRef.mid = mid;
            landmarkContextRef.setDetailLevel(RouteMode.FULL);
            arrayList.add(landmarkContextRef);
        }
        landmarkContextRequest.entries = (LandmarkContextRef[]) arrayList.toArray(new LandmarkContextRef[0]);
        LandmarkContextResponse fetchLandmarkContext = this.rpcClient.fetchLandmarkContext(accountName, landmarkContextRequest);
        if (fetchLandmarkContext == null) {
            Logger.warn("Null response from GetLandmarkContext RPC");
            return;
        }
        String.format("Trip %s has context for %d landmarks", tripId, Integer.valueOf(fetchLandmarkContext.landmarkContexts.length));
        this.contentStore.insertLandmarkContexts(accountName, fetchLandmarkContext.landmarkContexts);
    }

    /**
     * Fetches and stores tips for the destination. It queues their category and illustration
     * images, then fetches full landmark data for restaurant places that have a feature id.
     * Progress advances by a quarter even when the tips response is null, so a failed tips fetch
     * still counts toward completion.
     */
    final LandmarkEntity[] fetchTipsAndTricks(DownloadState task, TripDestination destination, long startTimeMillis, String stateKey) {
        LandmarkEntity[] entityDataArr;
        ResponseResult proto = this.tipsClient.fetchAndStoreTnt(task.accountName, destination.getId(), destination.getCode());
        if (proto != null) {
            List arrayList = new ArrayList<>();
            for (TntCategory next : (List<TntCategory>) proto.getItems()) {
                Iterator it = next.getItems().iterator();
                while (it.hasNext()) {
                    for (SearchItem searchItem : (List<SearchItem>) ((SearchGroup) it.next()).items()) {
                        if (searchItem.type() == TipsCategory.RESTAURANTS) {
                            for (Info tipsPlace : (List<Info>) searchItem.getPlaces()) {
                                if (tipsPlace.hasFeatureId()) {
                                    // Feature ids are converted to cid URLs, which become the
                                    // names in the landmark request built by buildLandmarkRequest.
                                    arrayList.add(ContentId.parse(tipsPlace.getFeatureId()).toCidUrl());
                                }
                            }
                        }
                    }
                }
            }
            HashSet hashSet = new HashSet<>();
            for (TntCategory next2 : (List<TntCategory>) proto.getItems()) {
                // getSecond of each category and every group's illustration URL are queued in the
                // destination's image job, with duplicates removed by the set.
                hashSet.add(next2.getSecond());
                for (SearchGroup group : (List<SearchGroup>) next2.getItems()) {
                    hashSet.add(group.getIllustrationUrl());
                }
            }
            if (!hashSet.isEmpty()) {
                this.imageCache.addBatch(task.accountName, stateKey, hashSet, ImageLoader.destinationDirName(destination.getId()));
            }
            if (!arrayList.isEmpty()) {
                entityDataArr = fetchLandmarkData(task.accountName, task.tripId, destination.getId(), arrayList, startTimeMillis);
            } else {
                entityDataArr = null;
            }
        } else {
            entityDataArr = null;
        }
        if (task.updateRpcsProgress(0.25f)) {
            notifyDownloadDone(task, destination);
        }
        return entityDataArr;
    }

    /**
     * Saves the route graph when it is present and replaces curated itineraries only when there is
     * at least one. Returns true even when both are absent; only a null response counts as
     * failure.
     */
    public final boolean fetchItineraryData(String accountName, String tripId, StopId destinationId, String code) {
        ItineraryClient client = this.rpcClient;
        ContentEnvelope itineraryRequest = new ContentEnvelope();
        itineraryRequest.header = createRequestHeader(tripId);
        itineraryRequest.detail = DestinationCodec.toProto(destinationId, code);
        ItineraryResponse fetchItinerary = client.fetchItinerary(accountName, itineraryRequest, 30L);
        if (fetchItinerary == null) {
            this.metrics.incrementCounter("rpc_failed_get_itinerary_data");
            return false;
        }
        if (fetchItinerary.graph != null) {
            this.itineraryGraphs.saveGraph(accountName, destinationId, fetchItinerary.graph);
        }
        if (fetchItinerary.curatedItineraries != null && fetchItinerary.curatedItineraries.length > 0) {
            this.itineraryGraphs.replaceCuratedItineraries(accountName, destinationId, fetchItinerary.curatedItineraries);
        }
        return true;
    }

    /**
     * Returns an empty set for null input. Photo URLs are collected first and static-map URLs are
     * appended at the end.
     */
    public final HashSet<String> getImageUrls(LandmarkEntity[] entityData, boolean useStaticMaps) {
        HashSet<String> hashSet = new HashSet<>();
        HashSet<String> hashSet2 = new HashSet<>();
        if (entityData == null) {
            return hashSet;
        }
        for (LandmarkEntity entity : entityData) {
            int i;
            // Photo URLs are skipped entirely in static-map mode; otherwise i counts the valid
            // photo URLs for this entity.
            if (!useStaticMaps) {
                i = 0;
                for (Ad photo : (List<Ad>) entity.place.getAdsList()) {
                    String selectImageUrl = this.photoKeys.selectImageUrl(photo);
                    if (selectImageUrl == null || !URLUtil.isValidUrl(selectImageUrl)) {
                        String valueOf = String.valueOf(entity.place.getTitle());
                        Logger.warn(valueOf.length() != 0 ? "Invalid url in photoData for mid:".concat(valueOf) : new String("Invalid url in photoData for mid:"));
                    } else {
                        hashSet.add(selectImageUrl);
                        i++;
                    }
                }
            } else {
                i = 0;
            }
            // Falls back to a static map image when no photo url was usable
            if (useStaticMaps || i == 0) {
                String buildUrl;
                PageLayout place = entity.place;
                if (place.hasImage()) {
                    buildUrl = this.photoUrls.buildImageUrl(Anchor.fromProto(place.getImage()));
                } else {
                    buildUrl = null;
                }
                // Only a non-null URL that URLUtil accepts is kept, so entities without an image
                // add nothing.
                if (buildUrl != null && URLUtil.isValidUrl(buildUrl)) {
                    hashSet2.add(buildUrl);
                }
            }
        }
        hashSet.addAll(hashSet2);
        return hashSet;
    }

    /**
     * Posts the percentage only while the task is both pending and still downloading, so a
     * cancelled task emits no further progress.
     */
    final void notifyDownloadDone(DownloadState task, TripDestination destination) {
        if (task.isPending() && task.isDownloading()) {
            MainThreadPoster.postToMainThread(this.eventBus, new RecordWithCount(task.tripId, destination.getId(), destination.getName(), task.computePercent()));
        }
    }

    /**
     * When updateUi is false, failures are not posted at all.
     */
    final void reportDownloadFailure(DownloadState task, String errorMessage, boolean updateUi) {
        if (updateUi) {
            reportError(task.tripId, task.destination, errorMessage);
        }
    }

    public final void reportError(String tripId, StopId destinationId, String errorMessage) {
        MainThreadPoster.postToMainThread(this.eventBus, new GuideErrorEvent(tripId, destinationId, errorMessage));
    }

    /**
     * Records elapsed whole seconds, truncated; for example, 2999 ms is recorded as 2. Returns the
     * current time so callers can use it as the start of the next phase.
     */
    final long recordLatency(String metricName, long startTimeMillis) {
        long currentTimeMillis = System.currentTimeMillis();
        long j = currentTimeMillis - startTimeMillis;
        long seconds = j / 1000L;
        this.metrics.incrementDimension(metricName, (int) seconds);
        return currentTimeMillis;
    }

    /**
     * Sets detailLevel on the request and on each entry. The limit check comes after the add and
     * uses the index before it is incremented, so at most 252 names are sent: indexes 0 through
     * 251.
     */
    public static ExtendedResponse buildLandmarkRequest(Collection collection, RouteMode detailLevel) {
        ExtendedResponse landmarkRequest = new ExtendedResponse();
        landmarkRequest.setStatus(detailLevel);
        List arrayList = new ArrayList<>();
        int i = 0;
        for (String str : (Collection<String>) collection) {
            LabeledEntry landmarkRef = new LabeledEntry();
            landmarkRef.name = str;
            landmarkRef.setCode(detailLevel);
            arrayList.add(landmarkRef);
            int i2 = i + 1;
            if (i > 250) {
                break;
            }
            i = i2;
        }
        landmarkRequest.entries = (LabeledEntry[]) arrayList.toArray(new LabeledEntry[0]);
        return landmarkRequest;
    }

    /**
     * The header carries only the trip id as its name; callers set any other fields, such as
     * active, themselves.
     */
    public static TripHeader createRequestHeader(String tripId) {
        TripHeader requestHeader = new TripHeader();
        requestHeader.name = tripId;
        return requestHeader;
    }
}
