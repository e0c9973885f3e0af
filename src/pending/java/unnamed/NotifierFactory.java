package unnamed;

/**
 * Factory that hands its context provider, unresolved, to each new DayPlanFactory.
 */
public final class NotifierFactory implements Factory {
    public final Provider2 contextProvider2;

    public NotifierFactory(Provider2 context) {
        this.contextProvider2 = context;
    }

    @Override
    public final Object create() {
        // Every call builds a new instance; nothing is cached here.
        return new DayPlanFactory(contextProvider2);
    }
}
