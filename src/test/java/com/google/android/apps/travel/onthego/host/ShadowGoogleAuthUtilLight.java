package com.google.android.apps.travel.onthego.host;

import android.accounts.AccountManager;
import android.content.Context;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for the account-id and token-clearing calls of the served GoogleAuthUtil, which the
 * library declares in its base class: the id is derived from the account name, so it stays the same for
 * one account and differs between accounts; a cleared token leaves the account manager.
 */
@Implements(className = "com.google.android.gms.auth.zzd")
public class ShadowGoogleAuthUtilLight {

    @Implementation
    protected static String getAccountId(Context context, String accountName) {
        return Long.toString(accountName.hashCode() & 0xffffffffL);
    }

    @Implementation
    protected static void clearToken(Context context, String token) {
        AccountManager.get(context).invalidateAuthToken("com.google", token);
    }
}
