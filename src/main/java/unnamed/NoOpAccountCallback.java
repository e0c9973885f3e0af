/*
 * Single shared callback for account manager requests whose outcome is ignored; run does nothing.
 */
package unnamed;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;

final class NoOpAccountCallback implements AccountManagerCallback {
    private NoOpAccountCallback() {}

    public static final AccountManagerCallback INSTANCE = new NoOpAccountCallback();

    @Override
    public final void run(AccountManagerFuture result) { }
}
