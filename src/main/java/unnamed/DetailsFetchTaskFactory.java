/*
 * Supplies DetailsFetchTask instances for injection, setting each task's fetcher from the provider
 * on every get so the task can run immediately.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DetailsFetchTaskFactory implements Factory<DetailsFetchTask> {
    public final Provider<FeedService> factory;

    private DetailsFetchTaskFactory(Provider<FeedService> factory) {
        this.factory = factory;
    }

    /**
     * The constructor is private, so instances are created only through this method.
     */
    public static DetailsFetchTaskFactory of(Provider<FeedService> factory) {
        return new DetailsFetchTaskFactory(factory);
    }

    @Override
    public final DetailsFetchTask get() {
        DetailsFetchTask task = new DetailsFetchTask();
        task.detailsFetcher = factory.get();
        return task;
    }
}
