/*
 * Produces a new PairFetchTask on each get() and wires the entity service from the provider into
 * its pairService field.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PairFetchTaskFactory implements Factory {
    public final Provider provider;

    public PairFetchTaskFactory(Provider provider2) {
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        PairFetchTask pairFetchTask = new PairFetchTask();
        pairFetchTask.pairService = (EntityService) this.provider.get();
        return pairFetchTask;
    }
}
