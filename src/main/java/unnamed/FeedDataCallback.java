package unnamed;

/**
 * {@link Consumer} to handle receipt of route-level feed data.
 **/
public final class FeedDataCallback implements Consumer {
    public final FeedSectionViewModel owner;

    @Override
    public final void accept(Object searchResults) {
        owner.feedData = ((RouteIndex) searchResults);
        owner.rebuildItems();
    }

    public FeedDataCallback(FeedSectionViewModel owner) {
        this.owner = owner;
    }
}
