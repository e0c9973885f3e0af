/*
 * Fetches a web-login auth token for the current account on a background thread and reports the
 * outcome on an Otto bus. The caller passes the service URL as the first string parameter.
 * doInBackground delegates to fetchAuthToken, and its String or null result reaches onPostExecute
 * on the main thread, which posts AuthSuccessEvent or AuthErrorEvent. The bus, token helper and
 * account provider must be set, as AuthTokenTaskFactory does, before execute.
 */
package unnamed;

import javax.inject.Provider;
import android.accounts.Account;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.IOException;
import com.squareup.otto.Bus;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.UserRecoverableAuthException;

public final class AuthTokenTask extends AsyncTask {
    public Bus bus;
    public AuthTokenApi authHelper;
    public Provider accountProvider;

    @Override
    public final void onPostExecute(Object obj) {
        String authToken = (String) obj;
        if (authToken != null) {
            this.bus.post(new AuthSuccessEvent(authToken));
        } else {
            this.bus.post(new AuthErrorEvent("Error trying to get auth token for the user."));
        }
    }

    private String fetchAuthToken(String... strings) {
        if (strings != null && strings.length != 0) {
            String serviceUrl = strings[0];
            // With no current account the result is null, so the error event is posted without any
            // log line.
            if (this.accountProvider.get() == null) {
                return null;
            }
            try {
                // Only the first string is used; it is percent-encoded into the continue parameter
                // of the token scope.
                return this.authHelper.getToken((Account) this.accountProvider.get(), String.format("weblogin:service=mail&continue=%s", Uri.encode(serviceUrl)), null);
            } catch (IOException e) {
                Logger.logThrowable("Exception during authentication flow: ", e);
            } catch (UserRecoverableAuthException e2) {
                Logger.logThrowable("User recoverable exception", e2);
            } catch (GoogleAuthException e3) {
                Logger.logThrowable("Auth exception", e3);
            }
            // Each caught exception falls through to here and yields null.
            Logger.log("Unable to get authentication token for the logged in account.");
            return null;
        }
        Logger.log("No url supplied.");
        return null;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        return fetchAuthToken((String[]) params);
    }
}
