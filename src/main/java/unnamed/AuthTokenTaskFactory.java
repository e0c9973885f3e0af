/*
 * Factory that builds a fresh AuthTokenTask on each get, resolving the bus and token helper at
 * that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.squareup.otto.Bus;

public final class AuthTokenTaskFactory implements Factory {
    public final Provider busProvider;
    public final Provider authHelperProvider;
    public final Provider accountProvider;

    public AuthTokenTaskFactory(Provider bus, Provider authHelper, Provider account) {
        this.busProvider = bus;
        this.authHelperProvider = authHelper;
        this.accountProvider = account;
    }

    @Override
    public final Object get() {
        AuthTokenTask task = new AuthTokenTask();
        task.bus = (Bus) this.busProvider.get();
        task.authHelper = (AuthTokenApi) this.authHelperProvider.get();
        // The account provider itself is handed over rather than its value, so the task reads the
        // account when it runs.
        task.accountProvider = this.accountProvider;
        return task;
    }
}
