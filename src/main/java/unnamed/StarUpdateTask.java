/*
 * Sets or clears the star on a trip entity and keeps the local store, the starred cache and the
 * observer in step. A local update writes the new rank at once. A remote update first sends the
 * change to the itinerary service and touches local state only once it answers. The result is the
 * new rank, 1 or 0, or null when the service gives no response.
 */
package unnamed;

import android.net.Uri;

public final class StarUpdateTask implements StarUpdater {
    public DataStore database;
    public ItineraryClient service;
    public DestinationLoader starredCache;
    public LandmarkLoader observer;

    @Override
    public final Integer updateStar(TaskParams... params) {
        TaskParams args = params[0];
        long createdTime = System.currentTimeMillis();
        int newStarRank;
        if (!args.remote) {
            // On the local path the star flag maps to rank 1 or 0, stored with the fourth argument
            // true, unlike the remote path's false.
            newStarRank = args.starred ? 1 : 0;
            this.database.insertStarStatus(args.accountName, args.entity.tripId, newStarRank, true, createdTime);
            this.starredCache.updateEntityRank(args.entity.tripId, newStarRank);
            this.observer.updateStarStatus(args.target, args.entity, newStarRank);
            return newStarRank;
        }
        FlagRecord listing = new FlagRecord();
        listing.text = args.entity.tripId;
        listing.enabled = args.starred;
        if (this.service.updateStarredPlaces(args.accountName, listing) != null) {
            // Remote unstarring deletes the account's starred-places rows whose Mid equals the
            // entity id instead of storing a zero rank.
            if (!args.starred) {
                DataStore database = this.database;
                String accountName = args.accountName;
                String entityId = args.entity.tripId;
                Uri uri = AccountUris.withAccountId(ContentUris.starredPlacesUri, accountName);
                database.contentResolver.delete(uri, "Mid=?", new String[]{entityId});
                this.starredCache.updateEntityRank(args.entity.tripId, 0);
                this.observer.updateStarStatus(args.target, args.entity, 0);
                return 0;
            }
            // Remote starring stores rank 1, then updates the cache and observer to match.
            this.database.insertStarStatus(args.accountName, args.entity.tripId, 1, false, createdTime);
            this.starredCache.updateEntityRank(args.entity.tripId, 1);
            this.observer.updateStarStatus(args.target, args.entity, 1);
            return 1;
        }
        Logger.log("Star status update failed with null response.");
        return null;
    }
}
