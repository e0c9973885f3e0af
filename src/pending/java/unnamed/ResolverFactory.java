package unnamed;

/**
 * Factory that passes its provider, unresolved, to each new HoursSource.
 */
public final class ResolverFactory implements Factory {
    public final Provider2 notifierProvider;

    public ResolverFactory(Provider2 notifierProvider) {
        this.notifierProvider = notifierProvider;
    }

    @Override
    public final Object create() {
        return new HoursSource(notifierProvider);
    }
}
