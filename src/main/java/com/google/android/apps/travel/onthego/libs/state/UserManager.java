/*
 * Remembers which account the user selected. It persists the account's id and name in a shared
 * base preference file and mirrors them in volatile fields that other state classes read, such as
 * DataState when naming its per-account file. Lookups turn the stored name back into a device
 * Account by scanning accounts of the com.google type through AccountUtil. They return null and
 * log when no account matches or the account service fails.
 */
package com.google.android.apps.travel.onthego.libs.state;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;

import com.google.android.apps.common.inject.annotation.ApplicationContext;
import com.google.android.apps.travel.onthego.libs.utils.L;
import unnamed.AccountUtil;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Handles accounts: which account is selected.
 */
@Singleton
public class UserManager {
  /**
   * Null means no account is selected; the field is volatile so that reads on other threads see a
   * selection made by selectAccount.
   */
  public volatile String accountId;
  public volatile String accountName;

  private final SharedPreferences sharedPreferences;
  private final Context applicationContext;

  @Inject
  public UserManager(@ApplicationContext Context context) {
    applicationContext = context;

    sharedPreferences = context.getSharedPreferences("preferences.base.", Context.MODE_PRIVATE);

    String accountId = sharedPreferences.getString("SELECTED_ACCOUNT_ID", "");
    String accountName = sharedPreferences.getString("SELECTED_ACCOUNT_NAME", "");
    // Empty strings, which are the read default, become null, so callers only need to test for
    // null.
    this.accountId = accountId.isEmpty() ? null : accountId;
    this.accountName = accountName.isEmpty() ? null : accountName;
  }

  public final void selectAccount(String accountName, String accountId) {
    // Writes only when the id or the name changes; the fields are updated after the commit.
    if (!accountId.equals(this.accountId) || !accountName.equals(this.accountName)) {
      sharedPreferences
          .edit()
          .putString("SELECTED_ACCOUNT_ID", accountId)
          .putString("SELECTED_ACCOUNT_NAME", accountName)
          .commit();
      this.accountId = accountId;
      this.accountName = accountName;
    }
  }

  public final Account getSelectedAccount() {
    // Checks the name rather than the id, because the lookup is done by name.
    if (accountName == null) {
      L.e("No accounts have been selected yet.");
      return null;
    }
    Account selectedAccount = getAccountForName(accountName);
    return selectedAccount;
  }

  public final Account getAccountForName(String accountName) {
    Account account = null;

    try {
      Account[] accounts = AccountUtil.getAccounts(applicationContext, "com.google");
      for (Account candidate : accounts) {
        // Names are compared exactly, and the first match wins.
        if (candidate.name.equals(accountName)) {
          account = candidate;
          break;
        }
      }
    } catch (GooglePlayServicesNotAvailableException
        | GooglePlayServicesRepairableException
        | RemoteException e) {
      L.e("Couldn't get Google accounts: ", e);
      return null;
    }

    if (account == null) {
      L.e("Selected account not found, it may be invalid:" + accountName);
    }

    return account;
  }

  public final boolean hasGooglerAccount() {
    try {
      Account[] accounts = AccountUtil.getAccounts(applicationContext, "com.google");
      for (Account candidate : accounts) {
        // Matches accounts by a fixed address suffix; lookup errors count as no match.
        if (candidate.name.endsWith("@google.com")) {
          return true;
        }
      }
    } catch (GooglePlayServicesNotAvailableException
        | GooglePlayServicesRepairableException
        | RemoteException e) {
      // Silently ignore exceptions here.
    }

    return false;
  }
}
