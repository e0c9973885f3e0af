package unnamed;

/**
 * Factory that wraps a freshly resolved ScheduleFactory in a new holder.
 */
public final class SunsetHolderFactory implements Factory {
    public final Provider2 scheduleProvider;

    public SunsetHolderFactory(Provider2 scheduleProvider) {
        this.scheduleProvider = scheduleProvider;
    }

    @Override
    public final Object create() {
        return new SunsetDataHolder((ScheduleFactory) scheduleProvider.get());
    }
}
