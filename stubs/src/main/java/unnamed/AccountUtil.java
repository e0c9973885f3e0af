// Stand-in for the account calls of Play services' GoogleAuthUtil as the app's callers name them
// (getAccounts, getAccountId). The served play-services-auth-base 17.0.0 no longer has
// getAccounts, and the Play services host is not rebuilt: accounts come from the system's
// AccountManager, account ids from the served GoogleAuthUtil.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

/** The device's accounts of one type, and the id of an account. */
public final class AccountUtil {
  private AccountUtil() {}

  public static Account[] getAccounts(Context context, String accountType)
      throws RemoteException, GooglePlayServicesRepairableException,
          GooglePlayServicesNotAvailableException {
    return AccountManager.get(context).getAccountsByType(accountType);
  }

  public static String getAccountId(Context context, String accountName)
      throws GoogleAuthException, IOException {
    return GoogleAuthUtil.getAccountId(context, accountName);
  }
}
