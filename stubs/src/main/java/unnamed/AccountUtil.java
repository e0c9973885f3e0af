// Stand-in for the account calls of Play services' GoogleAuthUtil as the app's callers name them
// (getAccounts). The served play-services-auth-base 17.0.0 no longer has getAccounts, and the Play
// services host is not rebuilt: accounts come from the system's AccountManager.
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

/** The device's accounts of one type. */
public final class AccountUtil {
  private AccountUtil() {}

  public static Account[] getAccounts(Context context, String accountType)
      throws RemoteException, GooglePlayServicesRepairableException,
          GooglePlayServicesNotAvailableException {
    return AccountManager.get(context).getAccountsByType(accountType);
  }
}
