package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

/**
 * A class for data specific to the current user, including account information stored in
 * preferences.
 */
public final class UserManager {

    /**
     * Name of the preferences file that holds the selected account; the key constants below must
     * match what loadSelectedAccount reads back.
     */
    private static final String SELECTED_BASE_ACCOUNT_PREF_FILE = "preferences.base.";
    private static final String SELECTED_ACCOUNT_ID_KEY = "SELECTED_ACCOUNT_ID";
    private static final String SELECTED_ACCOUNT_NAME_KEY = "SELECTED_ACCOUNT_NAME";

    public final Context context;
    public final SharedPreferences preferences;
    public AuthTokenApi accountIdResolver;
    /**
     * Null until hasGoogleAccount has read the account list successfully; a failed read leaves it
     * null so the next call tries again.
     */
    public volatile Boolean isGoogleAccountCache;
    public volatile String accountId;
    public volatile String accountName;
    /**
     * Set only by getSortedGoogleAccounts on a GooglePlayServicesRepairableException; loadSelectedAccount
     * resets it to null before each fresh read.
     */
    public GooglePlayServicesRepairableException accountsError;
    /**
     * Account id to Account; a value may be null when the named account was not on the device at
     * the time it was stored.
     */
    public HashMap accountsById;

    public UserManager(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(SELECTED_BASE_ACCOUNT_PREF_FILE, Context.MODE_PRIVATE);
        accountsById = new HashMap();
        // The selection is read here, before UserManagerFactory assigns accountIdResolver, so this
        // path must not use the resolver.
        loadSelectedAccount();
    }

    /**
     * Stores the given account name and id as the selected account.
     */
    public final void selectAccount(String accountName, String accountId) {
        // Both arguments must be non-null, since equals is called on them. Nothing is written when
        // the pair is unchanged, so repeated selection causes no preference write.
        if (!accountId.equals(this.accountId) || !accountName.equals(this.accountName)) {
            // apply() writes asynchronously; the in-memory fields below are what later reads in
            // this object see.
            preferences.edit()
                    .putString(SELECTED_ACCOUNT_ID_KEY, accountId)
                    .putString(SELECTED_ACCOUNT_NAME_KEY, accountName)
                    .apply();
            this.accountId = accountId;
            this.accountName = accountName;
            accountsById.put(this.accountId, findAccountByName(this.accountName));
        }
    }

    /**
     * Clears the current account selection.
     */
    public final void clearSelection() {
        // The accountsById entries are kept; only the stored selection and the fields are cleared.
        preferences.edit().remove(SELECTED_ACCOUNT_ID_KEY).remove(SELECTED_ACCOUNT_NAME_KEY).apply();
        this.accountName = null;
        this.accountId = null;
    }

    /**
     * Returns the selected account id, or selects the first account and returns its id if none is
     * selected.
     */
    public final String getDefaultAccountId() {
        // Must be called on the main thread, because it may change the selection through
        // selectAccount.
        MainThreadChecks.checkNotMainThread();
        if (accountId != null) {
            return accountId;
        }

        try {
            // Sorted order puts @gmail.com accounts first, so the default is the first gmail
            // account by name if there is one.
            Account[] orderedAccounts = getSortedGoogleAccounts();
            if (orderedAccounts != null && orderedAccounts.length > 0) {
                String accountId = GoogleAuthUtil.getAccountId(context, orderedAccounts[0].name);
                String valueOf = String.valueOf(orderedAccounts[0].name);
                Logger.debug(valueOf.length() != 0 ? "Set default account:".concat(valueOf) : new String("Set default account:"));
                selectAccount(orderedAccounts[0].name, accountId);
                return accountId;
            }
        } catch (GoogleAuthException | IOException e) {
            // Null is returned when there are no accounts, the list could not be read, or the id
            // lookup failed.
            Logger.error("Recoverable exception resolving account name", e);
        }
        return null;
    }

    /**
     * Finds an account given a name, or returns null if it can't be found.
     *
     * @param name The name of the account to find.
     * @return The account retrieved using the name provided.
     */
    public final Account findAccountByName(String name) {
        try {
            // Matching is exact and case-sensitive on the full account name; the first match wins.
            Account[] googleAccounts = AccountUtil.getAccounts(context, "com.google");
            for (Account account : googleAccounts) {
                if (account.name.equals(name)) {
                    String valueOf = String.valueOf(account.name);
                    Logger.debug(valueOf.length() != 0 ? "getting token for:".concat(valueOf) : new String("getting token for:"));
                    return account;
                }
            }
            String valueOf2 = String.valueOf(name);
            Logger.info(valueOf2.length() != 0 ? "Selected account not found, it may be invalid:".concat(valueOf2)
                    : new String("Selected account not found, it may be invalid:"));
            return null;
        } catch (RemoteException | GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            Logger.error("Couldn't get Google accounts: ", e);
            return null;
        }
    }

    /**
     * Returns the Google accounts with gmail.com accounts first, then ordered by name, or null on
     * failure.
     */
    public final Account[] getSortedGoogleAccounts() {
        try {
            Account[] googleAccounts = AccountUtil.getAccounts(context, "com.google");
            // Sorts the returned array in place.
            Arrays.sort(googleAccounts, new GmailFirstAccountComparator(this));
            return googleAccounts;
        } catch (GooglePlayServicesNotAvailableException | RemoteException e) {
            Logger.error("Couldn't get Google accounts: ", e);
            return null;
        } catch (GooglePlayServicesRepairableException e) {
            accountsError = e;
            return null;
        }
    }

    /**
     * Returns the account cached for the given account id, or null if there is none.
     */
    public final Account getAccountById(String accountId) {
        return (Account) accountsById.get(accountId);
    }

    /**
     * Gets the name of the account whose id matches the given account id.
     *
     * @param account_id The account ID to get the account name for.
     * @return A user account name, or null if it can't be found.
     */
    public final String getAccountNameById(String account_id) {
        // accountIdResolver must be set before this is called. An account whose id can't be
        // resolved is skipped and the search goes on.
        try {
            Account[] accounts = AccountUtil.getAccounts(context, "com.google");
            for (Account account : accounts) {
                try {
                    String currentId = accountIdResolver.getTokenForScope(account.name);
                    if (account_id.equals(currentId)) {
                        return account.name;
                    }
                } catch (GoogleAuthException | IOException e) {
                    Logger.error("Exception resolving account name", e);
                }
            }
        } catch (RemoteException | GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            Logger.error("Failed to retrieve accounts", e);
        }
        return null;
    }

    /**
     * Gets the ids of account preference files whose accounts have been removed.
     *
     * @param context The current application context.
     * @return A list of ids to use for clean up.
     */
    public final List getStaleAccountIds(Context context) {
        // Ids of the accounts currently on the device.
        HashSet accountIds = new HashSet();

        try {
            // Accounts come from this.context; the preferences directory comes from the context
            // argument.
            Account[] accounts = AccountUtil.getAccounts(this.context, "com.google");
            for (Account account : accounts) {
                String id;
                try {
                    id = accountIdResolver.getTokenForScope(account.name);
                    accountIds.add(id);
                } catch (GoogleAuthException | IOException e) {
                    Logger.error("Exception resolving account name", e);
                    // If any id can't be resolved the result is empty, so a live account is never
                    // reported as stale from an incomplete set.
                    return Collections.emptyList();
                }
            }
        } catch (RemoteException | GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e2) {
            Logger.error("Failed to retrieve accounts", e2);
            return Collections.emptyList();
        }
        File pref_dir = context.getFilesDir();
        if (pref_dir == null) {
            return Collections.emptyList();
        }

        // shared_prefs sits next to the files directory, under the same parent.
        File shared_pref_dir = new File(String.valueOf(pref_dir.getParent()).concat("/shared_prefs/"));
        File[] pref_files = shared_pref_dir.listFiles();
        if (pref_files == null) {
            return Collections.emptyList();
        }

        List staleAccounts = new ArrayList();

        for (File file : pref_files) {
            String filename = file.getName();
            String valueOf = String.valueOf(filename);
            Logger.debug(valueOf.length() != 0 ? "shared_prefs: ".concat(valueOf) : new String("shared_prefs: "));
            if (filename.endsWith(".xml")) {
                String pref_file = filename.replace(".xml", "");
                // This tests only that the prefix occurs somewhere in the name; the substring
                // below assumes it is at index 0.
                if (pref_file.indexOf("preferences.account.") < 0) {
                    valueOf = String.valueOf(pref_file);
                    Logger.debug(valueOf.length() != 0 ? "Not account preference file:".concat(valueOf) : new String("Not account preference file:"));
                } else {
                    // 20 is the length of "preferences.account.", so "preferences.account.abc.xml"
                    // gives the id "abc".
                    String current_stale_id = pref_file.substring(20);
                    String valueOf2 = String.valueOf(current_stale_id);
                    Logger.debug(valueOf2.length() != 0 ? "account ID:".concat(valueOf2) : new String("account ID:"));
                    if (!accountIds.contains(current_stale_id)) {
                        valueOf2 = String.valueOf(current_stale_id);
                        Logger.warn(valueOf2.length() != 0 ? "Stale account:".concat(valueOf2) : new String("Stale account:"));
                        staleAccounts.add(current_stale_id);
                    }
                }
            }
        }
        return staleAccounts;
    }

    /**
     * Check if the device has an @google.com account.
     *
     * @return Whether the device has an @google.com account.
     */
    final boolean hasGoogleAccount() {
        if (isGoogleAccountCache != null) {
            return isGoogleAccountCache;
        }

        Account[] accounts;
        try {
            accounts = AccountUtil.getAccounts(context, "com.google");
        } catch (RemoteException | GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            // A failed read returns false without caching it.
            return false;
        }

        for (Account account : accounts) {
            if (account.name.endsWith("@google.com")) {
                isGoogleAccountCache = true;
                return isGoogleAccountCache;
            }
        }
        isGoogleAccountCache = false;
        return isGoogleAccountCache;
    }

    /**
     * Reads the selected account ID and name.
     */
    public final void loadSelectedAccount() {
        String id = preferences.getString(SELECTED_ACCOUNT_ID_KEY, "");
        String name = preferences.getString(SELECTED_ACCOUNT_NAME_KEY, "");
        // The "" default stands for a missing key and becomes null.
        this.accountId = id.isEmpty() ? null : id;
        this.accountName = name.isEmpty() ? null : name;

        // A selection counts only when both id and name are stored.
        if (accountId == null || accountName == null) {
            return;
        }
        accountsError = null;
        Account[] orderedAccounts = getSortedGoogleAccounts();
        // If the list can't be read, the stored selection is kept as it is rather than cleared.
        if (orderedAccounts == null) {
            return;
        }

        for (Account account : orderedAccounts) {
            if (!account.name.equals(accountName)) {
                continue;
            }
            accountsById.put(accountId, findAccountByName(accountName));
            return;
        }
        // If the loop wasn't broken by the if statement above, there isn't a valid id/name.
        String valueOf = String.valueOf(accountName);
        Logger.warn(valueOf.length() != 0 ? "Current account is no longer valid:".concat(valueOf) : new String("Current account is no longer valid:"));
        // Reached only when the list was read and no account has the stored name.
        clearSelection();
    }
}
