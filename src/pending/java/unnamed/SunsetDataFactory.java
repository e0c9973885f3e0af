package unnamed;

/**
 * Factory that passes its provider, unresolved, to each new ScheduleFactory.
 */
public final class SunsetDataFactory implements Factory {
    public final Provider2 provider;

    public SunsetDataFactory(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object create() {
        return new ScheduleFactory(provider);
    }
}
