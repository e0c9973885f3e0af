package unnamed;

public final class PairFetchTaskFactory implements Factory {
    public final Provider2 provider;

    public PairFetchTaskFactory(Provider2 provider2) {
        this.provider = provider2;
    }

    /**
     * Returns a new PairFetchTask on each call, wired with a service from the provider.
     */
    @Override
    public final Object get() {
        PairFetchTask pairFetchTask = new PairFetchTask();
        pairFetchTask.pairService = (EntityService) this.provider.get();
        return pairFetchTask;
    }
}
