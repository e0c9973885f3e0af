package unnamed;

/**
 * Factory that passes its context provider, unresolved, to each new Scheduler.
 */
public final class WarningFactory implements Factory {
    public final Provider2 contextProvider2;

    public WarningFactory(Provider2 contextProvider2) {
        this.contextProvider2 = contextProvider2;
    }

    @Override
    public final Object create() {
        // Every call returns a new Scheduler.
        return new Scheduler(contextProvider2);
    }
}
