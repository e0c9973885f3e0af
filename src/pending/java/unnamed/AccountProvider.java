package unnamed;

public final class AccountProvider implements Factory {
    public final Provider2 accountProvider;

    public AccountProvider(Provider2 accountProvider) {
        this.accountProvider = accountProvider;
    }

    @Override
    public final Object get() {
        // The boolean result is returned boxed.
        return ((UserManager) accountProvider.get()).hasGoogleAccount();
    }
}
