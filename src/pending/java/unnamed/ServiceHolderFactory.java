package unnamed;

public final class ServiceHolderFactory
        implements InstanceFactory {

    public final Provider2 serviceProvider;
    public final Provider2 provider;

    public ServiceHolderFactory(Provider2 serviceProvider, Provider2 provider) {
        this.serviceProvider = serviceProvider;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ServiceHolder instance = new ServiceHolder();
        instance.service = (TripRepo) serviceProvider.get();
        // The provider itself is stored, not an instance, so the holder resolves it when needed.
        instance.provider = provider;
        return instance;
    }
}
