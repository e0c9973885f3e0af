package unnamed;

/**
 * Factory that passes its provider, unresolved, to each new ArrivalFactory.
 */
public final class SchedulerFactory implements Factory {
    public final Provider2 ctxProvider;

    public SchedulerFactory(Provider2 ctxProvider) {
        this.ctxProvider = ctxProvider;
    }

    @Override
    public final Object create() {
        // Every call returns a new instance.
        return new ArrivalFactory(ctxProvider);
    }
}
