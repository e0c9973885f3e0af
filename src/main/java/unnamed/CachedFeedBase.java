/*
 * Abstract holder pairing a cached RouteIndex feed with its creation timestamp.
 */
package unnamed;

abstract class CachedFeedBase {
    abstract RouteIndex getFeed();

    abstract long getTimestamp();
}
