/*
 * Reached only through create(). Each get() returns a new ItemFetchTask whose searcher field is
 * filled from the provider, so the task can run as soon as it is returned.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItemFetchTaskFactory implements Factory {
    public final Provider provider;

    private ItemFetchTaskFactory(Provider provider2) {
        this.provider = provider2;
    }

    public static ItemFetchTaskFactory create(Provider provider2) {
        return new ItemFetchTaskFactory(provider2);
    }

    @Override
    public final Object get() {
        ItemFetchTask itemFetchTask = new ItemFetchTask();
        itemFetchTask.itemService = (PlaceSearcher) this.provider.get();
        return itemFetchTask;
    }
}
