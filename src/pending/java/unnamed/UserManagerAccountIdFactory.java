package unnamed;

public final class UserManagerAccountIdFactory
        implements InstanceFactory {

    public final Provider2 userManagerProvider;

    public UserManagerAccountIdFactory(Provider2 userManagerProvider) {
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public final Object get() {
        // Reads the selected id at each call; null when nothing is selected.
        return ((UserManager) userManagerProvider.get()).accountId;
    }
}
