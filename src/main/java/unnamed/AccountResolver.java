/*
 * Resolves account names to AccountInfo by asking the subclass's id service, and caches successful
 * results in a map keyed by account name. resolve reads the cache first and then calls the
 * service. A success is handed to store; a failure comes back as FAILED_NOT_LOGGED_IN with a null
 * id and is not cached.
 */
package unnamed;

import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.android.gms.auth.GoogleAuthException;

abstract class AccountResolver implements AccountLookup {
    /**
     * This is a ConcurrentHashMap, so a null account name throws NullPointerException on get or
     * put. Nothing in this class removes entries.
     */
    public final Map accountCache = new ConcurrentHashMap();
    public final String tag;

    abstract AccountIdSource getGaiaService();

    /**
     * Only successful logins with a non-empty gaia id are cached. Anything else is
     * ignored, so a failed lookup is retried on the next resolve.
     */
    @Override
    public void store(AccountInfo accountInfo) {
        if (accountInfo.getState() == LoginState.SUCCESS_LOGGED_IN && !Strings.isNullOrEmpty(accountInfo.getGaiaId())) {
            this.accountCache.put(accountInfo.getAccountName(), accountInfo);
        }
    }

    @Override
    public AccountInfo resolve(String str) {
        boolean z = true;
        // The main thread is refused: checkState throws IllegalStateException there, before the
        // cache is read.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            z = false;
        }
        Preconditions.checkState(z, "This method should not be called on a UI thread.");
        AccountInfo cached = (AccountInfo) this.accountCache.get(str);
        if (cached != null) {
            return cached;
        }
        String str2 = null;
        try {
            str2 = getGaiaService().getAccountId(str);
        } catch (GoogleAuthException | IOException e) {
            Log.e(this.tag, "Account GAIA ID cannot be loaded", e);
        }
        // A null here covers both a logged exception and a service that returned null. Any other
        // exception propagates to the caller.
        if (str2 == null) {
            return AccountInfo.create(str, LoginState.FAILED_NOT_LOGGED_IN, null);
        }
        AccountInfo resolved = AccountInfo.create(str, LoginState.SUCCESS_LOGGED_IN, str2);
        // An empty id is still returned as a success, but store declines to cache it.
        store(resolved);
        return resolved;
    }

    AccountResolver(String str) {
        this.tag = str;
    }
}
