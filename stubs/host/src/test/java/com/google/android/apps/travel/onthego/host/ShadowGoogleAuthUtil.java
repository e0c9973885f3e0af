package com.google.android.apps.travel.onthego.host;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.auth.UserRecoverableNotifiedException;
import java.util.Arrays;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for the sign-in service behind the served GoogleAuthUtil (the Play services app, which
 * Robolectric's device lacks). Tokens are the ones the device's account manager holds for the account and
 * scope; a scope the user has not granted yet needs the user (a consent intent to start, or a notification).
 * A web-login scope ({@code weblogin:service=...&continue=<link>}) gets, for any account on the device, the
 * sign-in URL that signs that account in on the web and continues to the link.
 */
@Implements(GoogleAuthUtil.class)
public class ShadowGoogleAuthUtil {

    /** The consent screen's action, which the app starts for the user to grant a scope. */
    public static final String CONSENT_ACTION = "com.google.android.gms.auth.CONSENT";

    @Implementation
    protected static String getToken(Context context, Account account, String scope, Bundle extras)
            throws UserRecoverableAuthException {
        String token = tokenOf(context, account, scope);
        if (token == null) {
            throw new UserRecoverableAuthException("NeedPermission", new Intent(CONSENT_ACTION));
        }
        return token;
    }

    @Implementation
    protected static String getTokenWithNotification(Context context, Account account, String scope,
            Bundle extras) throws UserRecoverableNotifiedException {
        String token = tokenOf(context, account, scope);
        if (token == null) {
            throw new UserRecoverableNotifiedException("User intervention required. Notification has been pushed.");
        }
        return token;
    }

    /** The token held for the account and scope, or for a web-login scope and an account on the device its sign-in URL. */
    private static String tokenOf(Context context, Account account, String scope) {
        AccountManager accounts = AccountManager.get(context);
        if (scope.startsWith("weblogin:") && Arrays.asList(accounts.getAccountsByType(account.type)).contains(account)) {
            String link = Uri.parse("https://accounts.google.com/?" + scope.substring("weblogin:".length()))
                    .getQueryParameter("continue");
            return "https://accounts.google.com/MergeSession?uberauth=" + ShadowGoogleAuthUtilLight.idOf(account.name)
                    + "&continue=" + Uri.encode(link);
        }
        return accounts.peekAuthToken(account, scope);
    }
}
