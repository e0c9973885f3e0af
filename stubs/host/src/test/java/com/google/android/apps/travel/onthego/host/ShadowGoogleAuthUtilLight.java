package com.google.android.apps.travel.onthego.host;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import com.google.android.gms.auth.UserRecoverableAuthException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for the account-id and token-clearing calls of the served GoogleAuthUtil, which the
 * library declares in its base class: the id is derived from the account name, so it stays the same for
 * one account and differs between accounts; a cleared token leaves the account manager. An account the device
 * marks with the user data {@link #NEEDS_USER} (its sign-in must be confirmed again) needs the user's consent.
 */
@Implements(className = "com.google.android.gms.auth.zzd")
public class ShadowGoogleAuthUtilLight {

    public static final String NEEDS_USER = "needs_user";

    @Implementation
    protected static String getAccountId(Context context, String accountName) throws UserRecoverableAuthException {
        if ("true".equals(AccountManager.get(context).getUserData(new Account(accountName, "com.google"), NEEDS_USER))) {
            throw new UserRecoverableAuthException("NeedPermission", new Intent(ShadowGoogleAuthUtil.CONSENT_ACTION));
        }
        return idOf(accountName);
    }

    @Implementation
    protected static void clearToken(Context context, String token) {
        AccountManager.get(context).invalidateAuthToken("com.google", token);
    }

    /** The id the sign-in host gives an account: derived from its name. */
    public static String idOf(String accountName) {
        return Long.toString(accountName.hashCode() & 0xffffffffL);
    }
}
