package unnamed;

/**
 * Creates a new ItemFetchTask on each get(). The constructor is private, so instances come only
 * through create().
 */
public final class ItemFetchTaskFactory implements Factory {
    public final Provider2 provider;

    private ItemFetchTaskFactory(Provider2 provider2) {
        this.provider = provider2;
    }

    public static ItemFetchTaskFactory create(Provider2 provider2) {
        return new ItemFetchTaskFactory(provider2);
    }

    @Override
    public final Object get() {
        ItemFetchTask itemFetchTask = new ItemFetchTask();
        itemFetchTask.itemService = (PlaceSearcher) this.provider.get();
        return itemFetchTask;
    }
}
