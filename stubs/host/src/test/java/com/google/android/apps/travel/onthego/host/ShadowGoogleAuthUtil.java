package com.google.android.apps.travel.onthego.host;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.auth.UserRecoverableNotifiedException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for the sign-in service behind the served GoogleAuthUtil (the Play services app, which
 * Robolectric's device lacks). Tokens are the ones the device's account manager holds for the account and
 * scope; a scope the user has not granted yet needs the user (a consent intent to start, or a notification).
 */
@Implements(GoogleAuthUtil.class)
public class ShadowGoogleAuthUtil {

    /** The consent screen's action, which the app starts for the user to grant a scope. */
    public static final String CONSENT_ACTION = "com.google.android.gms.auth.CONSENT";

    @Implementation
    protected static String getToken(Context context, Account account, String scope, Bundle extras)
            throws UserRecoverableAuthException {
        String token = AccountManager.get(context).peekAuthToken(account, scope);
        if (token == null) {
            throw new UserRecoverableAuthException("NeedPermission", new Intent(CONSENT_ACTION));
        }
        return token;
    }

    @Implementation
    protected static String getTokenWithNotification(Context context, Account account, String scope,
            Bundle extras) throws UserRecoverableNotifiedException {
        String token = AccountManager.get(context).peekAuthToken(account, scope);
        if (token == null) {
            throw new UserRecoverableNotifiedException("User intervention required. Notification has been pushed.");
        }
        return token;
    }
}
