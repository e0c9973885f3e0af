package unnamed;

public final class ExtraProvider implements Factory {
    public final Provider2 accountProvider;

    public ExtraProvider(Provider2 accountProvider) {
        this.accountProvider = accountProvider;
    }

    @Override
    public final Object get() {
        UserManager manager = (UserManager) accountProvider.get();
        // Must run on the main thread. The manager is obtained before the check.
        MainThreadChecks.assertMainThread();
        return manager.accountId;
    }
}
