/*
 * Stores a server user token per account in that account's preference file, along with the
 * wall-clock time it was saved.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public final class UserTokenStore extends AccountPreferencesStore {
    public final FormatHelper clock;
    /**
     * Five hours, which is 18,000,000 milliseconds.
     */
    public static final long tokenTtl = TimeUnit.HOURS.toMillis(5);

    public UserTokenStore(
            Context context,
            UserManager accountProvider,
            FormatHelper clock) {
        super(context, accountProvider);
        this.clock = clock;
    }

    public final void saveToken(String accountId, String token) {
        // Token and timestamp go into one apply(), so they are written together; clearToken
        // removes both keys the same way.
        getPreferences(accountId)
                .edit()
                .putString("server_user_token", token)
                .putLong("server_user_token_timestamp", System.currentTimeMillis())
                .apply();
    }

    public final void clearToken(String accountName) {
        getPreferences(accountName)
                .edit()
                .remove("server_user_token")
                .remove("server_user_token_timestamp")
                .apply();
    }

}
