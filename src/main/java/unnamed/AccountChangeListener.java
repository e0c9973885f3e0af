/*
 * Keeps per-account flags and timestamps in the preferences that getPreferences returns for an
 * account id, and watches the system account list for the current account. The constructor
 * registers the instance with AccountManager, so onAccountsUpdated runs when the system accounts
 * change and sets currentAccountMissing once the current account name is absent from the sorted
 * Google accounts. getAccountState derives a coarse state from the stored error flag, the
 * welcome-flow time and the last trips update time. setLastTripsUpdateTime clears the error flag,
 * which moves an account out of the error state.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.OnAccountsUpdateListener;
import android.content.Context;
import android.text.TextUtils;

public final class AccountChangeListener extends AccountPreferencesStore implements OnAccountsUpdateListener {
    /**
     * Set to true when an update finds the current account absent; no code here sets it back to
     * false.
     */
    public boolean currentAccountMissing;

    public AccountChangeListener(Context context, UserManager userManager) {
        super(context, userManager);
        // The null handler puts callbacks on the main thread, and false means no callback comes at
        // registration, so the first check happens on the next account change.
        AccountManager.get(context).addOnAccountsUpdatedListener(this, null, false);
    }

    @Override
    public final void onAccountsUpdated(Account[] accounts) {
        String accountName = this.accountProvider.accountName;
        // With no current account name there is nothing to match, so the flag keeps its value.
        if (TextUtils.isEmpty(accountName)) {
            return;
        }
        // Matching below is by exact, case-sensitive account name against the provider's sorted
        // list.
        Account[] systemAccounts = this.accountProvider.getSortedGoogleAccounts();
        for (Account account : systemAccounts) {
            if (accountName.equals(account.name)) {
                Logger.info(accountName.length() != 0 ? "Current account found in system accounts:".concat(accountName) : new String("Current account found in system accounts:"));
                return;
            }
        }
        String missingName = String.valueOf(accountName);
        Logger.info(missingName.length() != 0 ? "Current account missing in system accounts:".concat(missingName) : new String("Current account missing in system accounts:"));
        this.currentAccountMissing = true;
    }

    /**
     * Returns 0 with no current account id, 100 when the error flag is set, 2 when onboarding is
     * done and trips were updated at least once, and 1 otherwise. The error check comes first, so
     * it wins over the rest. Example: welcome time stored but trip update time still 0 gives 1.
     */
    public final int getAccountState() {
        String accountId = this.accountProvider.accountId;
        if (accountId == null) {
            return 0;
        }
        if (hasInitializationError(accountId)) {
            return 100;
        }
        if (isOnboardingDone(accountId) && getLastTripsUpdateTime(accountId) != 0) {
            return 2;
        }
        return 1;
    }

    public final void setWelcomeFlowTime(String account, long time) {
        getPreferences(account).edit().putLong("WELCOME_FLOW_TIME", time).apply();
    }

    /**
     * Any nonzero stored welcome-flow time counts as done; the default 0 means not done.
     */
    public final boolean isOnboardingDone(String account) {
        return getPreferences(account).getLong("WELCOME_FLOW_TIME", 0) != 0;
    }

    public final void setPrivacyDisclaimerDismissed(String account, long time) {
        getPreferences(account).edit().putLong("privacy_disclaimer_dismissed", time).apply();
    }

    public final void setCouponNoticeSeenTime(String account, long time) {
        getPreferences(account).edit().putLong("coupon_privacy_notice_seen_timestamp", time).apply();
    }

    public final void setLastTripsUpdateTime(String account, long time) {
        // Clearing the error first means a trip update takes the account out of state 100 in
        // getAccountState.
        clearInitializationError(account);
        getPreferences(account).edit().putLong("LAST_TRIPS_UPDATE_TIME", time).apply();
    }

    public final long getLastTripsUpdateTime(String account) {
        return getPreferences(account).getLong("LAST_TRIPS_UPDATE_TIME", 0);
    }

    public final void clearInitializationError(String account) {
        getPreferences(account).edit().remove("INITIALIZATION_ERROR").apply();
    }

    public final boolean hasInitializationError(String account) {
        return getPreferences(account).getBoolean("INITIALIZATION_ERROR", false);
    }

    public final void setLastMoodsUpdateTime(String account, long time) {
        getPreferences(account).edit().putLong("LAST_MOODS_UPDATE_TIME", time).apply();
    }

    public final void setGcmToken(String account, String token) {
        getPreferences(account).edit().putString("GCM_TOKEN", token).apply();
    }

    public final String getOpsGcmToken(String account) {
        // Returns an empty string when no value is stored under this key.
        return getPreferences(account).getString("OPS_GCM_TOKEN", "");
    }

    public final void setLegalCountry(String account, String country) {
        getPreferences(account).edit().putString("LEGAL_COUNTRY", country).apply();
    }
}
