package unnamed;

/**
 * A feed paired with the time it was cached. The timestamp decides reuse in TravelFeedRepository.
 */
abstract class CachedFeed2 {
    abstract RouteIndex getFeed();

    abstract long getTimestamp();
}
