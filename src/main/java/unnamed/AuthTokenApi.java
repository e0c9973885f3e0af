/*
 * Abstracts token work so callers depend on this interface rather than on GoogleAuthUtil;
 * AuthTokenService implements it by forwarding each call with its stored Context.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;

import java.io.IOException;
import com.google.android.gms.auth.GoogleAuthException;

/**
 * Token access. Every call may throw IOException or GoogleAuthException.
 */
public interface AuthTokenApi {
    String getToken(Account account, String scope, Bundle options) throws IOException, GoogleAuthException;

    void clearToken(String authToken) throws IOException, GoogleAuthException;

    String getTokenForScope(String scope) throws IOException, GoogleAuthException;
}
