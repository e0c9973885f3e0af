/*
 * AsyncTask that requests a Google "weblogin" auth token for the selected account, with a continue
 * URL built from its first argument. doInBackground returns the token, or null when there is no
 * URL, no selected account or any auth failure. onPostExecute then posts exactly one of the two
 * nested event types on the injected Otto bus, so listeners subscribe there instead of receiving a
 * return value.
 */
package com.google.android.apps.travel.onthego.libs.tasks;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.google.android.apps.common.inject.annotation.ApplicationContext;
import com.google.android.apps.travel.onthego.libs.state.UserManager;
import com.google.android.apps.travel.onthego.libs.utils.L;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableNotifiedException;
import com.squareup.otto.Bus;

import java.io.IOException;

import javax.inject.Inject;

/**
 * AsyncTask for getting a WebLogin token for the selected account and a given URL.
 */
public class WebLoginAuthenticatorTask extends AsyncTask<String, Void, String> {
  @Inject UserManager userManager;
  @Inject @ApplicationContext Context context;
  @Inject Bus bus;

  @Override
  public String doInBackground(String... params) {
    // A missing or empty argument list yields null, and the task then posts an error event.
    if (params == null || params.length == 0) {
      L.e("No url supplied.");
      return null;
    }

    String nextUrl = params[0];
    // A null account means no user is selected; this returns null without logging.
    Account account = userManager.getSelectedAccount();
    if (account == null) {
      return null;
    }

    try {
      String authToken = GoogleAuthUtil.getTokenWithNotification(context, account,
          String.format("weblogin:service=mail&continue=%s", Uri.encode(nextUrl)), null);
      return authToken;
    } catch (IOException ex) {
      L.e("Exception during authentication flow: ", ex);
    } catch (UserRecoverableNotifiedException ex) {
      L.e("User recoverable exception", ex);
    } catch (GoogleAuthException ex) {
      L.e("Auth exception", ex);
    }
    // Each of the caught exceptions falls through to this log line and a null result.
    L.e("Unable to get authentication token for the logged in account.");
    return null;
  }

  @Override
  public void onPostExecute(String webLoginToken) {
    if (webLoginToken != null) {
      bus.post(new WebLoginTokenEvent(webLoginToken));
    } else {
      bus.post(new WebLoginTokenErrorEvent("Error trying to get auth token for the user."));
    }
  }

  /**
   * Carries the token on success; the field is never null because it is only created for a
   * non-null result.
   */
  public static final class WebLoginTokenEvent {
    public final String webLoginToken;

    public WebLoginTokenEvent(String webLoginToken) {
      this.webLoginToken = webLoginToken;
    }
  }

  /**
   * The message is the same fixed text for every failure cause, so subscribers cannot tell the
   * causes apart.
   */
  public static final class WebLoginTokenErrorEvent {
    public final String errorMessage;

    public WebLoginTokenErrorEvent(String errorMessage) {
      this.errorMessage = errorMessage;
    }
  }
}
