package unnamed;

import android.accounts.Account;

/**
 * Adds a bearer Authorization header to each call through AuthClientCall, for the account set by
 * setAccountName.
 */
public final class AuthTokenInterceptor implements ohi {

    public static final okg AUTHORIZATION_KEY =
        okg.a("Authorization", ojx.b);

    public UserManager accountChooser;
    public TokenSource tokenSource;
    public Account account;

    public void setAccountName(String accountName) {
        this.account = accountChooser.getAccountById(accountName);
    }

    @Override
    public ohg a(okh methodDescriptor, ohc callOptions, ohe next) {
        return new AuthClientCall(this, next.a(methodDescriptor, callOptions));
    }

    /**
     * Logs the failure and returns null instead of throwing.
     */
    String fetchToken() {
        try {
            return tokenSource.getToken(account);
        } catch (AuthenticationException e) {
            Logger.error("AuthenticationFailure", e);
            return null;
        }
    }
}
