/*
 * Implements AuthTokenApi by forwarding each call to the matching static GoogleAuthUtil method
 * with the Context fixed at construction; exceptions from GoogleAuthUtil propagate unchanged.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;

/**
 * Delegates to GoogleAuthUtil with the context it was built with.
 */
public final class AuthTokenService implements AuthTokenApi {
    /**
     * Used on every call; the constructor is package-private, so instances come from this package,
     * such as from AuthTokenServiceSupplier.
     */
    public final Context context;

    AuthTokenService(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final String getToken(Account account, String scope, Bundle extras) throws IOException, GoogleAuthException {
        // extras is not passed on; GoogleAuthUtil always receives null there.
        return GoogleAuthUtil.getToken(this.context, account, scope, null);
    }

    @Override
    public final void clearToken(String accessToken) throws IOException, GoogleAuthException {
        GoogleAuthUtil.clearToken(this.context, accessToken);
    }

    @Override
    public final String getTokenForScope(String scope) throws IOException, GoogleAuthException {
        // Passes the string to GoogleAuthUtil.getAccountId, so the value returned is an account
        // id, not a token.
        return GoogleAuthUtil.getAccountId(this.context, scope);
    }
}
