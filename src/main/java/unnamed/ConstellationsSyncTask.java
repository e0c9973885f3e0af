/*
 * Runs as a Callable download step for one trip destination. When the constellation feature is on,
 * it syncs constellations, gathers place ids near the destination and fetches landmark data, which
 * becomes the result; otherwise the result is null. When the travel board feature is also on, it
 * finds the stored trip whose id matches the destination's extra info, asks the service to
 * download web pages for that trip's external places, and queues one file request per returned
 * link. In every case it ends by adding 0.25 to the request's progress.
 */
package unnamed;

import android.os.Environment;
import android.os.StatFs;
import android.util.Base64;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

final class ConstellationsSyncTask implements Callable {
    public final GuideManager syncer;
    public final DownloadState request;
    public final TripDestination dataProvider;
    public final long timeMillis;

    @Override
    public final Object call() {
        GuideManager syncer = this.syncer;
        DownloadState request = this.request;
        TripDestination dataProvider = this.dataProvider;
        long timeMillis = this.timeMillis;
        LandmarkEntity[] result = null;
        if (syncer.timeSource.isConstellationEnabled()) {
            String accountName = request.accountName;
            String itineraryId = request.tripId;
            // A failed sync is only logged; stored trip data is still read below, so landmarks
            // come from whatever was synced earlier.
            boolean syncSuccess = syncer.destinationStore.syncConstellations(accountName);
            if (!syncSuccess) {
                Logger.warn("Failed constellations sync, using old data");
            }

            GeoPoint destinationPoint = dataProvider.getLocation()
                    .toProto();
            ConstellationsSyncer constellationsSyncer = syncer.destinationStore;
            HashSet mids = new HashSet();
            // Union of the mids of all stored trips' saved places within 50 km of the destination.
            for (ListItem tripEntry : (List<ListItem>) constellationsSyncer.store.loadTripDetails(accountName)) {
                mids.addAll(tripEntry.getNearby(destinationPoint));
            }
            // The combined set is passed even when no stored trip has nearby places.
            result = syncer.fetchLandmarkData(accountName, itineraryId, dataProvider.getId(), mids, timeMillis);

            if (syncer.timeSource.isTravelBoardEnabled()) {
                SearchDependencies searchDependencies = syncer.requestIds;
                String tripId = dataProvider.info.extra;
                Preconditions.checkNotNull(accountName);
                Preconditions.checkNotNull(tripId);
                // Linear search over the account's stored trips: the first trip whose id equals
                // tripId wins, and trip is left null when the iterator runs out.
                Iterator tripIterator = searchDependencies.repository.store.loadTripDetails(accountName).iterator();
                ListItem trip;
                do {
                    if (!tripIterator.hasNext()) {
                        trip = null;
                        break;
                    }
                    trip = (ListItem) tripIterator.next();
                } while (!trip.id.equals(tripId));
                if (trip == null) {
                    // Capacity covers the fixed text, 21 characters of "Travel Board with ID "
                    // plus 10 of " not found" making 31, plus the id length.
                    int tripLength = String.valueOf(tripId).length();
                    Logger.warn(new StringBuilder(tripLength + 31).append("Travel Board with ID ")
                            .append(tripId)
                            .append(" not found")
                            .toString());
                } else {
                    List poiNames = new ArrayList();
                    Iterator titleIterator = trip.getValues().iterator();
                    while (true) {
                        if (!titleIterator.hasNext()) {
                            break;
                        }
                        BasePoi entry = (BasePoi) titleIterator.next();
                        // Only ExternalPoi values contribute, and their labels keep trip order, so
                        // entries[i] below matches poiNames[i].
                        if (entry instanceof ExternalPoi) {
                            poiNames.add(((ExternalPoi) entry).label);
                        }
                    }

                    TimedBatch dto = new TimedBatch();
                    // The batch carries the value getOpsGcmToken returns for this account.
                    dto.text = searchDependencies.config.getOpsGcmToken(accountName);

                    File dir = Environment.getDataDirectory();
                    StatFs statFs = new StatFs(dir.getPath());
                    long blockSize = statFs.getBlockSizeLong();
                    // Free bytes on the data partition are available blocks times block size, e.g.
                    // 1000 blocks of 4096 bytes give 4,096,000; this value goes into the batch's
                    // timestamp field.
                    long sizeFreeSpaceBytes = statFs.getAvailableBlocksLong() * blockSize;
                    dto.timestamp = sizeFreeSpaceBytes;
                    dto.entries = new Content[poiNames.size()];
                    for (int i = 0; i < poiNames.size(); i++) {
                        // Each label is sent as the URL of an MHTML content entry.
                        Content content = (Content) Content.newBuilder()
                                .setFormat(ContentFormat.MHTML)
                                .setUrl((String) poiNames.get(i))
                                .build();
                        dto.entries[i] = content;
                    }
                    Toggle toggle = searchDependencies.service.startDownloadWebPages(accountName, dto);
                    // A null or disabled toggle skips the link fetch and queues nothing; otherwise
                    // the toggle's name is used to look up the downloaded links.
                    if (toggle != null && toggle.getEnabled()) {
                        String category = toggle.getName();
                        NamedHeaderHolder namedHeaderHolder = new NamedHeaderHolder();
                        namedHeaderHolder.label = category;

                        LinkList links = searchDependencies.service.getDownloadedWebPageLinks(accountName, namedHeaderHolder);
                        if (links != null) {
                            // The target directory is the app files directory followed by the
                            // account and the trip id, each passed through
                            // UrlCodec.appendEncodedParam with a USER_ or TB_ prefix.
                            File tbDir = new File(String.format("%s/%s/%s/",
                                    searchDependencies.context.getFilesDir(),
                                    UrlCodec.appendEncodedParam("USER_", accountName),
                                    UrlCodec.appendEncodedParam("TB_", tripId)));
                            // Creates any missing parent directories before the requests that
                            // write into it are queued.
                            tbDir.mkdirs();
                            // The tracker is given the set of link titles, so duplicate titles
                            // count once.
                            Set urls = new HashSet();
                            Iterator linkIterator = links.getLinks().iterator();
                            while (linkIterator.hasNext()) {
                                Link link = (Link) linkIterator.next();
                                urls.add(link.getTitle());
                            }
                            // One tracker is shared by every request queued in the loop below.
                            DownloadProgressTracker trackerListener = new DownloadProgressTracker(urls, false, new WebPagesListener());

                            linkIterator = links.getLinks()
                                    .iterator();
                            while (true) {
                                if (!linkIterator.hasNext()) {
                                    break;
                                }
                                Link webPageLink = (Link) linkIterator.next();
                                // Each file is named by the Base64 of its title's bytes in the
                                // platform default charset; flag 11 combines NO_PADDING, NO_WRAP
                                // and URL_SAFE, so the name has no '=', line breaks, '+' or '/'.
                                ImageDownloadRequest webPageRequest = new ImageDownloadRequest(tripId, webPageLink.getUrl(), new File(tbDir, Base64.encodeToString(webPageLink.getTitle()
                                        .getBytes(), 11)).getPath(), trackerListener);
                                searchDependencies.locale.add(webPageRequest);
                            }
                        }
                    }
                }
            }
        }
        // Runs whether or not either feature was enabled; the done notification is sent only when
        // updateRpcsProgress returns true.
        if (request.updateRpcsProgress(0.25F)) {
            syncer.notifyDownloadDone(request, dataProvider);
        }
        return result;
    }

    ConstellationsSyncTask(GuideManager syncer, DownloadState request, TripDestination dataProvider, long timeMillis) {
        this.syncer = syncer;
        this.request = request;
        this.dataProvider = dataProvider;
        this.timeMillis = timeMillis;
    }
}
