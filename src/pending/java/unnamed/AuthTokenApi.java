package unnamed;

import android.accounts.Account;
import android.os.Bundle;

import java.io.IOException;

/**
 * Token access. Every call may throw IOException or AuthException.
 */
public interface AuthTokenApi {
    String getToken(Account account, String scope, Bundle options) throws IOException, AuthException;

    void clearToken(String authToken) throws IOException, AuthException;

    String getTokenForScope(String scope) throws IOException, AuthException;
}
