package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

/**
 * Delegates to AuthUtil with the context it was built with.
 */
public final class AuthTokenService implements AuthTokenApi {
    public final Context context;

    AuthTokenService(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final String getToken(Account account, String scope, Bundle extras) throws IOException, AuthException {
        // extras is not passed on; AuthUtil always receives null there.
        return AuthUtil.getToken(this.context, account, scope, null);
    }

    @Override
    public final void clearToken(String accessToken) throws IOException, AuthException {
        AuthUtil.clearToken(this.context, accessToken);
    }

    @Override
    public final String getTokenForScope(String scope) throws IOException, AuthException {
        return AuthUtil.getTokenForScope(this.context, scope);
    }
}
