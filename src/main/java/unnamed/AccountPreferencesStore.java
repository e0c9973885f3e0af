/*
 * Hands out one SharedPreferences per account name, opening the file on first request and reusing
 * the cached instance afterwards. Both methods are synchronized on the store, so concurrent first
 * requests for one account open and cache it once.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.common.base.Preconditions;

import java.util.HashMap;

/** Caches the SharedPreferences of each account. */
public class AccountPreferencesStore {
    public final Context context;
    public final UserManager accountProvider;
    public HashMap preferencesCache;

    AccountPreferencesStore(Context context, UserManager accountProvider) {
        this.context = context;
        this.accountProvider = accountProvider;
        preferencesCache = new HashMap<>();
    }

    public final synchronized SharedPreferences getPreferences(String accountName) {
        // A null account name throws here before it can become a cache key or part of a file name.
        Preconditions.checkNotNull(accountName);
        SharedPreferences prefs = (SharedPreferences) preferencesCache.get(accountName);
        return prefs != null ? prefs : createPreferences(accountName);
    }

    private final synchronized SharedPreferences createPreferences(String accountName) {
        Logger.debug("Initialize ".concat(String.valueOf(accountName)));
        // Each account has its own preferences file.
        SharedPreferences prefs =
                context.getSharedPreferences(
                        "preferences.account.".concat(String.valueOf(accountName)), 0);
        // Once cached, later getPreferences calls for this account skip this method; the file name
        // prefix is also the one DownloadStateStore builds on.
        preferencesCache.put(accountName, prefs);
        return prefs;
    }

}
