package unnamed;

/**
 * Fields are set by ServiceHolderFactory after construction.
 */
public final class ServiceHolder {
    public TripRepo service;
    public Provider2 provider;

    public ServiceHolder() {
    }
}
