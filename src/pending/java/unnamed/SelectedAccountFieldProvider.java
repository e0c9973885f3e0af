package unnamed;

public final class SelectedAccountFieldProvider implements Factory {
    public final Provider2 accountProvider;

    public SelectedAccountFieldProvider(Provider2 accountProvider) {
        this.accountProvider = accountProvider;
    }

    @Override
    public final Object get() {
        // May be null when no account has been selected.
        return ((UserManager) accountProvider.get()).accountName;
    }
}
