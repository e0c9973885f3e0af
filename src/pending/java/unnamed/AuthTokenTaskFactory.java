package unnamed;

public final class AuthTokenTaskFactory implements Factory {
    public final Provider2 busProvider;
    public final Provider2 authHelperProvider;
    public final Provider2 accountProvider;

    public AuthTokenTaskFactory(Provider2 bus, Provider2 authHelper, Provider2 account) {
        this.busProvider = bus;
        this.authHelperProvider = authHelper;
        this.accountProvider = account;
    }

    @Override
    public final Object get() {
        AuthTokenTask task = new AuthTokenTask();
        task.bus = (Callback3) this.busProvider.get();
        task.authHelper = (AuthTokenApi) this.authHelperProvider.get();
        // The provider itself is passed, not its value, so the account is read only when the task
        // runs.
        task.accountProvider = this.accountProvider;
        return task;
    }
}
