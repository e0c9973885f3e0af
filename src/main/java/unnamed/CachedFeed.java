/*
 * Wraps a RouteIndex and a retrieval timestamp behind the CachedFeedBase getters. The
 * constructor's null check lets equals and hashCode use the feed directly without a guard.
 */
package unnamed;

/**
 * Immutable pairing of a feed with its retrieval time. Equality works across all CachedFeedBase
 * implementations.
 */
final class CachedFeed extends CachedFeedBase
{
    public final RouteIndex travelFeed;
    public final long lastRetrievalTimestamp;
    
    CachedFeed(final RouteIndex travelFeed, final long lastRetrievalTimestamp) {
        if (travelFeed == null) {
            throw new NullPointerException("Null travelFeed");
        }
        this.travelFeed = travelFeed;
        this.lastRetrievalTimestamp = lastRetrievalTimestamp;
    }
    
    @Override
    final RouteIndex getFeed() {
        return this.travelFeed;
    }
    
    @Override
    final long getTimestamp() {
        return this.lastRetrievalTimestamp;
    }
    
    @Override
    public final String toString() {
        final String value = String.valueOf(this.travelFeed);
        final long lastRetrievalTimestamp = this.lastRetrievalTimestamp;
        // The builder is sized to the feed's text plus room for the fixed labels and the timestamp
        // digits, so it does not need to grow.
        return new StringBuilder(value.length() + 68).append("CachedFeed{travelFeed=").append(value).append(", lastRetrievalTimestamp=").append(lastRetrievalTimestamp).append("}").toString();
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Compares through the getters, so any CachedFeedBase with an equal feed and timestamp is
        // equal.
        return o == this || (o instanceof CachedFeedBase && this.travelFeed.equals(((CachedFeedBase)o).getFeed()) && this.lastRetrievalTimestamp == ((CachedFeedBase)o).getTimestamp());
    }
    
    @Override
    public final int hashCode() {
        // Folds the 64-bit timestamp into an int by XOR of its upper and lower halves, then mixes
        // that with the feed's hash, so equal feed and timestamp pairs hash alike.
        return (this.travelFeed.hashCode() ^ 0xF4243) * 1000003 ^ (int)(this.lastRetrievalTimestamp ^ this.lastRetrievalTimestamp >>> 32);
    }
}
