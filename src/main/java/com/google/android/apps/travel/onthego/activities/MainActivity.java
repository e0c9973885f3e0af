/*
 * Hosts the main trips screen. It picks an account, swaps the central fragment to match the
 * account state reported by accountState, and replays deep-link actions parsed from launching
 * intents. onCreate and onNewIntent fill a DeepLinkState queue. processPendingActions then handles
 * at most one queued action of each kind per pass, and runs again from onPostResume, from the
 * account callbacks and from bus events received while resumed. The boolean fields carry progress
 * between those passes. When the account state is 0 and nothing is pending, selectDefaultAccount
 * resolves an account through a background task or the system account chooser, whose result
 * returns in onActivityResult.
 */
package com.google.android.apps.travel.onthego.activities;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.apps.travel.onthego.libs.installs.InstallationsTaskService;
import com.google.android.apps.travel.onthego.libs.service.CloudRegistrationService;
import com.google.android.apps.travel.onthego.libs.service.DownloadService;
import com.google.android.libraries.material.accountswitcher.AccountSwitcherNavigationView;

import java.util.Iterator;
import java.util.List;

import unnamed.AccountCallbacks;
import unnamed.AccountChangeListener;
import unnamed.AccountSwitcherCallbacks;
import unnamed.AccountSwitcherController;
import unnamed.ActionHandler;
import unnamed.AuthTokenApi;
import unnamed.CustomTabsLauncher;
import unnamed.DeepLinkActionType;
import unnamed.DeepLinkAction;
import unnamed.DeepLinkParser;
import unnamed.DeepLinkState;
import unnamed.DestinationPagerFragment;
import com.squareup.otto.Bus;
import unnamed.EventLogger;
import unnamed.ExperimentConfigCommitter;
import unnamed.FeatureButtonFragment;
import unnamed.FeatureFlags;
import unnamed.FindTripForFingerprintsTask;
import unnamed.IntHolder;
import unnamed.Logger;
import unnamed.MainNavigationClickListener;
import unnamed.NavigationView;
import unnamed.NotificationPoster;
import unnamed.PermissionHelper;
import javax.inject.Provider;
import unnamed.Refreshable;
import unnamed.RegionListener;
import unnamed.ResolveAccountNameTask;
import unnamed.SelectAccountTask;
import unnamed.StringHolder;
import com.squareup.otto.Subscribe;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.common.base.Preconditions;
import unnamed.TileIndex;
import unnamed.ToolbarActivity;
import unnamed.TripActionsCallback;
import unnamed.TripDatabase;
import unnamed.TripListFragment;
import unnamed.TripLoadListener;
import unnamed.TripsCallbacks;
import unnamed.UriListener;
import unnamed.UserManager;
import unnamed.ViewIds;
import unnamed.Drawables;
import unnamed.Layouts;
import unnamed.Strings;
import unnamed.Themes;
import unnamed.WindowInsetsPassthroughListener;
import unnamed.Xmls;

public class MainActivity extends ToolbarActivity implements AccountSwitcherCallbacks, Refreshable, TripsCallbacks, TripActionsCallback, ActionHandler, RegionListener, UriListener, TripLoadListener, AccountCallbacks {
    /**
     * Created once, lazily, in onResume, and kept across later resumes.
     */
    public AccountSwitcherController accountSwitcher;
    public GcmNetworkManager taskScheduler;
    public FeatureFlags appSettings;
    /**
     * Read in onCreate to restore the previously used account before any intent is checked against
     * it.
     */
    public Provider savedAccountProvider;
    public ExperimentConfigCommitter accountDataStore;
    /**
     * Null until an account is restored or chosen; compared with "user_id" extras and used as the
     * key for per-account state and download intents.
     */
    public String currentAccount;
    public UserManager accountManagerWrapper;
    public View rootView;
    public AuthTokenApi accountProvider;
    /**
     * Set when onResume shows the Play services recovery dialog. While it is set, onPostResume
     * skips action processing. A RESULT_OK for request code 3 clears it.
     */
    public boolean recoveryDialogShown = false;
    /**
     * Keeps processPendingActions from starting account selection twice, and makes onNewIntent
     * ignore new deep links while selection runs; the account callbacks and onStop clear it.
     */
    public boolean chooseAccountDialogOpen = false;
    /**
     * Set while a SELECT_ACCOUNT deep link is switching accounts. isSignedIn returns it and
     * setEnabled writes it. While it is true, processPendingActions neither rebuilds the UI nor
     * starts default account selection.
     */
    public boolean accountSelectionPending = false;
    /**
     * Reset on each pass before the trip-opening steps; set when a step launches an activity or a
     * download, so that pass does not call buildUI.
     */
    public boolean actionInProgress = false;
    /**
     * Set by onStatusChanged; lets the next download-completed event count as the finish of that
     * shared-trip download.
     */
    public boolean downloadStarted = false;
    /**
     * Returned by isOffline; set by the completion event only after downloadStarted, and reset by
     * each new onStatusChanged.
     */
    public boolean userTripsDownloaded = false;
    public NavigationView navigationView;
    public TripListFragment tripsFragment;
    public NotificationPoster notificationHelper;
    public DeepLinkState pendingActions;
    /**
     * Account state last rendered by buildUI, saved across recreation so processPendingActions and
     * onCreate can tell when the real state has moved.
     */
    public int applicationState;
    /**
     * Kept so onStop can cancel a resolution still running.
     */
    public AsyncTask resolveAccountTask;
    public AsyncTask selectAccountTask;
    public TripDatabase tripRepository;
    public Bus eventBus;
    public DrawerLayout drawerLayout;
    public EventLogger userSession;
    public PermissionHelper permissionHelper;

    public MainActivity() {
        super(Layouts.O);
    }

    @Override
    public final void refresh() {
        // Only state 100, the state in which buildUI shows FeatureButtonFragment, retries the
        // download; every other state only logs. startDownloadServices still does nothing once
        // trips have been loaded.
        if (this.accountState.getAccountState() != 100) {
            Logger.e("Unexpected state");
            return;
        }
        startDownloadServices(this.currentAccount);
    }

    private void logCampaignData(Intent intent) {
        // Only an intent whose data URI has a query string schedules the referrer task; the raw
        // query is passed through unparsed.
        if (intent.getData() != null && intent.getData().getQuery() != null) {
            this.taskScheduler.schedule(InstallationsTaskService.buildReferrerTask(intent.getData().getQuery()));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The theme is set before super.onCreate so the views inflated there use it.
        setTheme(Themes.c);
        super.onCreate(bundle);
        // Restored first because isIntentForCurrentUser compares the intent's user against it.
        this.currentAccount = (String) this.savedAccountProvider.get();
        Intent intent = getIntent();
        // An intent naming a trip for a user other than the current one asks the activity to
        // finish; the rest of onCreate still runs before that takes effect.
        if (intent.hasExtra("trip_id") && intent.hasExtra("user_id") && !isIntentForCurrentUser(intent)) {
            finish();
        }
        FeatureFlags appSettings = this.appSettings;
        // setDefaultValues with false applies the XML defaults only on the first run.
        PreferenceManager.setDefaultValues(appSettings.context, Xmls.c, false);
        // One-time default: image-quality savings are enabled when memoryClass is below 192 (128
        // gives true, 256 gives false). The marker then keeps later runs from overwriting the
        // user's choice.
        if (!PreferenceManager.getDefaultSharedPreferences(appSettings.context).getBoolean("default_image_quality_preference", false)) {
            PreferenceManager.getDefaultSharedPreferences(appSettings.context).edit()
                    .putBoolean("pref_enable_image_quality_savings", appSettings.memoryClass < 192)
                    .putBoolean("default_image_quality_preference", true).apply();
        }
        this.pendingActions = new DeepLinkState();
        this.drawerLayout = (DrawerLayout) findViewById(ViewIds.cG);
        this.rootView = findViewById(ViewIds.X);
        // Window-insets passthrough is installed only on API 21 and later.
        if (Build.VERSION.SDK_INT >= 21) {
            this.rootView.setOnApplyWindowInsetsListener(new WindowInsetsPassthroughListener());
        }
        this.toolbar.setNavigationIcon(Drawables.aU);
        this.toolbar.setNavigationContentDescription(Strings.dR);
        this.toolbar.setNavigationOnClickListener(new MainNavigationClickListener(this));
        setStatusBarColor2(android.R.color.transparent);
        this.navigationView = (NavigationView) findViewById(ViewIds.cX);
        // Drawer items open the help page in a custom tab, the settings screen or the user tips
        // screen. Any click, known or not, closes the drawer and reports the item as handled.
        this.navigationView.listener = item -> {
            int itemId = item.getItemId();
            if (itemId == ViewIds.h) {
                CustomTabsLauncher.openUrl(this, "https://support.google.com/googletrips");
            } else if (itemId == ViewIds.j) {
                startActivity(new Intent(this, SettingsActivity.class));
            } else if (itemId == ViewIds.hf) {
                Context applicationContext = getApplicationContext();
                startActivity(new Intent(applicationContext, UserOwnedTipsActivity.class));
            }
            closeDrawer();
            return true;
        };
        // After recreation the fragment manager restores the tagged list fragment, so the same
        // instance is reused to avoid a duplicate; a new one is made only if none is found.
        if (bundle == null) {
            this.tripsFragment = new TripListFragment();
        } else {
            this.tripsFragment = (TripListFragment) getSupportFragmentManager().findFragmentByTag("tripsFragmentTag");
            if (this.tripsFragment == null) {
                this.tripsFragment = new TripListFragment();
            }
        }
        // A fresh start queues the intent's deep links and builds the UI at once. After recreation
        // only the saved state is restored, and the UI is rebuilt only if the account has
        // disappeared.
        if (bundle == null) {
            this.pendingActions.setActions(DeepLinkParser.parseIntent(intent), intent.getData());
            buildUI();
        } else {
            this.applicationState = bundle.getInt("APPLICATION_STATE", 0);
            AccountChangeListener accountChangeListener = this.accountState;
            int i = this.applicationState;
            // A saved state other than 0 together with an empty account id means the account went
            // away while the activity was gone. For example, saved 2 with an empty id marks the
            // account missing.
            if (TextUtils.isEmpty(accountChangeListener.accountProvider.accountId) && i != 0) {
                accountChangeListener.currentAccountMissing = true;
            }
            if (accountChangeListener.currentAccountMissing) {
                Logger.w("Application needs to restart because removed account");
                // A blank fragment replaces the stale content, and the transaction is executed
                // synchronously so it lands before buildUI's own replace.
                replaceFragment(ViewIds.bB, new Fragment(), null);
                getSupportFragmentManager().executePendingTransactions();
                buildUI();
            }
        }
        logCampaignData(intent);
        // The wipeout notice is shown once; the flag is cleared right after the dialog is shown.
        if (getPreferences().getBoolean("SHOW_WIPEOUT_MESSAGE", false)) {
            new AlertDialog.Builder(this).setTitle(Strings.eu).setMessage(Strings.et).setPositiveButton(Strings.bC, null).setCancelable(false).show();
            getPreferences().edit().putBoolean("SHOW_WIPEOUT_MESSAGE", false).apply();
        }
    }

    /**
     * App-wide preferences file in mode 0 (MODE_PRIVATE). It holds the wipeout flag and the
     * app-level GCM tokens, as opposed to the per-account preferences returned by accountState.
     */
    private SharedPreferences getPreferences() {
        return getApplicationContext().getSharedPreferences("preferences.base.", 0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A trip intent for the current user opens that trip directly. Every other intent,
        // including a trip intent for another user, goes through the deep-link queue unless the
        // account chooser is open. The campaign data of those intents is logged either way.
        if (!intent.hasExtra("trip_id") || !isIntentForCurrentUser(intent)) {
            if (this.chooseAccountDialogOpen) {
                Logger.w("Choose account dialog is open on the screen, ignore new uiActions from intent");
            } else {
                this.pendingActions.setActions(DeepLinkParser.parseIntent(intent), intent.getData());
                processPendingActions();
            }
            logCampaignData(intent);
            return;
        }
        startTripHomeActivity(intent.getStringExtra("trip_id"), (Uri) null);
    }

    private boolean isIntentForCurrentUser(Intent intent) {
        // Returns true exactly when currentAccount is non-null and equals the "user_id" extra. A
        // missing extra is logged as "null" and yields false, and the trip id check below only
        // adds a log line.
        String stringExtra = intent.getStringExtra("user_id");
        if (this.currentAccount == null || !this.currentAccount.equals(stringExtra)) {
            String valueOf = String.valueOf(stringExtra);
            Logger.e(valueOf.length() != 0 ? "Can't handle intent for not current user:".concat(valueOf) : new String("Can't handle intent for not current user:"));
            return false;
        }
        String stringExtra2 = intent.getStringExtra("trip_id");
        if (!TextUtils.isEmpty(stringExtra2)) {
            String valueOf2 = String.valueOf(stringExtra2);
            Logger.i(valueOf2.length() != 0 ? "Received intent with trip ID:".concat(valueOf2) : new String("Received intent with trip ID:"));
            return true;
        }
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets onCreate detect, after recreation, an account removed in the meantime.
        outState.putInt("APPLICATION_STATE", this.applicationState);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = this.drawerLayout;
        // 8388611 is Gravity.START
        if (drawerLayout.isDrawerOpen(8388611)) {
            closeDrawer();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode -1 is RESULT_OK and 0 is RESULT_CANCELED. Request 2 comes from
        // launchAccountChooser and request 3 from the Play services dialog in onResume; requests 4
        // and 5 are also handled here. Any other request code is logged and passed to the
        // superclass.
        if (requestCode != 2) {
            if (requestCode != 3) {
                if (requestCode != 4) {
                    if (requestCode != 5) {
                        Logger.e(new StringBuilder(33).append("Unknown request code: ").append(requestCode).toString());
                        super.onActivityResult(requestCode, resultCode, data);
                        return;
                    } else if (resultCode == -1) {
                        String string = getString(Strings.bv);
                        Snackbar.make(this.rootView, string, 0).show();
                        TripListFragment tripListFragment = this.tripsFragment;
                        if (tripListFragment != null) {
                            tripListFragment.reloadTrips();
                        }
                        return;
                    } else {
                        return;
                    }
                } else if (resultCode == 0) {
                    Snackbar.make(this.rootView, Strings.c, 0).show();
                    finish();
                    return;
                } else if (resultCode == -1) {
                    selectDefaultAccount();
                    return;
                } else {
                    return;
                }
            } else if (resultCode == 0) {
                Snackbar.make(this.rootView, Strings.bw, 0).show();
                finish();
                return;
            } else if (resultCode == -1) {
                this.recoveryDialogShown = false;
                return;
            } else {
                return;
            }
        }
        // A chosen account is resolved in the background. A missing extra or a failed chooser
        // falls back to selectDefaultAccount, which reopens the chooser while the device has no
        // Google accounts.
        if (resultCode == -1) {
            if (data != null && data.hasExtra("authAccount")) {
                String stringExtra = data.getStringExtra("authAccount");
                String valueOf = String.valueOf(stringExtra);
                Logger.i(valueOf.length() != 0 ? "Account chosen:".concat(valueOf) : new String("Account chosen:"));
                startAccountFetch(stringExtra);
                return;
            }
            Logger.e("Missing KEY_ACCOUNT_NAME extra");
            selectDefaultAccount();
            return;
        }
        Logger.e("Error choosing account");
        selectDefaultAccount();
    }

    /**
     * Makes str the current account and selects it in UserManager with str2. It tags the session
     * and analytics with str2 and counts a foreground event. A new TripListFragment is created so
     * the next showTrips or buildUI shows a list for this account.
     */
    public final void setupForAccount(String str, String str2) {
        String valueOf = String.valueOf(str2);
        Logger.i(valueOf.length() != 0 ? "setupForAccount ".concat(valueOf) : new String("setupForAccount "));
        this.currentAccount = str;
        this.accountManagerWrapper.selectAccount(str2, str);
        this.userSession.setAccountName(str2);
        this.analytics.initialize(str2);
        this.analytics.incrementCounter("counter_foreground");
        this.tripsFragment = new TripListFragment();
    }

    private void closeDrawer() {
        DrawerLayout drawerLayout = this.drawerLayout;
        // 8388611 is Gravity.START; the drawer closes with animation.
        drawerLayout.closeDrawer(8388611, true);

    }

    @Override
    public final void onTripSelected(String str) {
        startTripHomeActivity(str, (Uri) null);
    }

    @Override
    public final void showTrips() {
        // The tag lets onCreate find this fragment again after recreation.
        replaceFragment(ViewIds.bB, this.tripsFragment, "tripsFragmentTag");
    }

    @Override
    public final void showError() {
        replaceFragment(ViewIds.bB, new FeatureButtonFragment(), null);
    }

    @Override
    public final String getSelectedAccount() {
        return this.currentAccount;
    }

    @Override
    public final void showAccountPrompt() {
        // Account flow finished without a switch; the queue is processed again with the chooser
        // flag cleared.
        this.chooseAccountDialogOpen = false;
        processPendingActions();
    }

    @Override
    public final void showMissingAccount() {
        // Account selection failed. Any deep-link account switch in progress is abandoned and the
        // queue is emptied. The pass that follows may start default selection again, since the
        // chooser flag is now clear.
        this.chooseAccountDialogOpen = false;
        DeepLinkState deepLinkState = this.pendingActions;
        if (isSignedIn()) {
            setEnabled(false);
        }
        deepLinkState.clearActions();
        processPendingActions();
        Snackbar.make(this.rootView, Strings.d, 0).show();
    }

    @Override
    public final void showAccount(String str, String str2) {
        // Account switch succeeded. Counters are flushed and notifications cancelled before the
        // new account is committed and set up, then the UI is rebuilt for it.
        String valueOf = String.valueOf(str);
        Logger.i(valueOf.length() != 0 ? "onAccountSwitchedOk ".concat(valueOf) : new String("onAccountSwitchedOk "));
        this.analytics.incrementCounter("account_switched");
        this.analytics.flushCounters();
        this.notificationHelper.notificationManager.cancelAll();
        this.accountDataStore.commit(str);
        setupForAccount(str2, str);
        buildUI();
    }

    private void startTripHomeActivity(String str, Uri uri) {
        startActivity(TripHomeActivity.newIntent(this, str, uri));
    }

    @Override
    protected final void showSunsetIfNeeded() {
    }

    private void buildUI() {
        super.showSunsetIfNeeded();
        this.toolbar.setVisibility(0);
        // Recorded before the switch so processPendingActions sees no change until the account
        // state moves again.
        this.applicationState = this.accountState.getAccountState();
        // State 0 shows nothing here, since processPendingActions starts account selection for it.
        // State 1 shows DestinationPagerFragment, 2 the trip list, 100 FeatureButtonFragment, and
        // any other value is only logged.
        switch (this.accountState.getAccountState()) {
            case 0:
                return;
            case 1:
                replaceFragment(ViewIds.bB, new DestinationPagerFragment(), null);
                return;
            case 2:
                replaceFragment(ViewIds.bB, this.tripsFragment, "tripsFragmentTag");
                return;
            case 100:
                replaceFragment(ViewIds.bB, new FeatureButtonFragment(), null);
                return;
            default:
                Logger.e("BAD state");
                return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so bus events reach this activity only while it
        // is resumed.
        this.eventBus.register(this);
        // A non-zero status means Play services is unusable. If the user can resolve it, the error
        // dialog uses request code 3 and recoveryDialogShown holds back action processing. Either
        // way GCM registration is skipped on this resume.
        int isAvailable = dialogFactory.isServiceAvailable(this, 11200000);
        int version = dialogFactory.getVersion();
        boolean playServicesAvailable = true;
        if (isAvailable != 0) {
            if (dialogFactory.isUserResolvable(isAvailable)) {
                this.recoveryDialogShown = true;
                dialogFactory.getErrorDialog(this, isAvailable, 3).show();
            } else {
                Logger.e("Gcore not recoverable error.");
            }
            playServicesAvailable = false;
        }
        if (playServicesAvailable) {
            String str = this.currentAccount;
            if (str != null) {
                // Missing tokens read as empty strings. Registration is started when the app-level
                // token is empty or differs from the account's copy. For example, "abc" with "abc"
                // skips it, while "abc" with "" starts CloudRegistrationService. The ops token is
                // compared only when offline web pages are enabled.
                String string = getPreferences().getString("GCM_TOKEN", "");
                String string2 = getPreferences().getString("OPS_GCM_TOKEN", "");
                String string3 = this.accountState.getPreferences(str).getString("GCM_TOKEN", "");
                String opsGcmToken = this.accountState.getOpsGcmToken(str);
                String valueOf = String.valueOf(str);
                Logger.i(valueOf.length() != 0 ? "Ensure GCM registration for:".concat(valueOf) : new String("Ensure GCM registration for:"));
                if (isTokenStale(string, string3) || (this.appSettings.isOfflineWebPagesEnabled() && isTokenStale(string2, opsGcmToken))) {
                    Intent intent = new Intent(this, CloudRegistrationService.class);
                    intent.putExtra("user_id", str);
                    startService(intent);
                }
                if (!isTokenStale(string, string3)) {
                    Logger.i("Already registered with GCM");
                }
            }
        }
        // Re-evaluated on every resume so a change to the tips flag shows up without recreating
        // the activity.
        this.navigationView.navigationMenu.findItem(ViewIds.hf).setVisible(this.appSettings.isTipsEnabled());
        if (this.accountSwitcher == null) {
            this.accountSwitcher = new AccountSwitcherController(getApplication(), this, this.accountProvider, (AccountSwitcherNavigationView) this.navigationView, this);
        }
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Actions wait while the Play services recovery dialog is up.
        if (this.recoveryDialogShown) {
            return;
        }
        processPendingActions();
    }

    public final void processPendingActions() {
        // Each of the following loops stops at the first action of its type, so a pass handles at
        // most one action of each type; kept actions wait for a later pass.
        DeepLinkState deepLinkState = this.pendingActions;
        Iterator it = deepLinkState.actions.iterator();
        while (true) {
            if (!it.hasNext()) {
                // No SELECT_ACCOUNT action is queued, so no account switch is pending.
                setEnabled(false);
                break;
            }
            DeepLinkAction deepLinkAction = (DeepLinkAction) it.next();
            if (deepLinkAction.type != DeepLinkActionType.SELECT_ACCOUNT) {
                continue;
            }
            String str = deepLinkAction.type.ordinal() != 1 ? null : deepLinkAction.selectAccountId;
            boolean remove;
            // With nothing pending and state 0, selection is marked pending, SelectAccountTask
            // starts, and the action stays queued. When the state is not 0, the action is removed,
            // and if the requested account differs from the current one, the whole queue is
            // dropped. With a switch pending, the action is removed once the state leaves 0.
            if (!isSignedIn()) {
                if (!isLoading()) {
                    if (!isAccountValid(str)) {
                        Logger.w("Signed into different user, stop processing actions");
                        String valueOf = String.valueOf(str);
                        Logger.i(valueOf.length() != 0 ? "Wanted account:".concat(valueOf) : new String("Wanted account:"));
                        deepLinkState.clearActions();
                    }
                    remove = true;
                } else {
                    setEnabled(true);
                    setAccountName(str);
                    remove = false;
                }
            } else if (!isLoading()) {
                setEnabled(false);
                remove = true;
            } else {
                remove = false;
            }
            if (remove) {
                deepLinkState.actions.remove(deepLinkAction);
            }
            break;
        }
        // Cleared before the trip-opening steps, so only launches made in this pass keep buildUI
        // from running.
        this.actionInProgress = false;
        DeepLinkState deepLinkState2 = this.pendingActions;
        for (DeepLinkAction deepLinkAction2 : (List<DeepLinkAction>) deepLinkState2.actions) {
            if (deepLinkAction2.type != DeepLinkActionType.OPEN_TRIP) {
                continue;
            }
            int ordinal = deepLinkAction2.type.ordinal();
            String str2 = ordinal != 2 && ordinal != 3 ? null : deepLinkAction2.tripId;
            boolean remove;
            // If the account is not ready, all actions are dropped. With a current account, the
            // trip opens once trips have been loaded; otherwise a download starts and the action
            // stays until a completion event triggers another pass. Without a current account
            // (selection still pending) the action simply waits.
            if (isAccountReady()) {
                if (hasCurrentAccount()) {
                    if (hasLoadedTrips()) {
                        onUriReceived(str2, deepLinkState2.uri);
                        remove = true;
                    } else {
                        startAccountDownload();
                        remove = false;
                    }
                } else {
                    remove = false;
                }
            } else {
                Logger.w("Cannot open trip, stop processing actions");
                deepLinkState2.clearActions();
                remove = true;
            }
            if (remove) {
                deepLinkState2.actions.remove(deepLinkAction2);
            }
            break;
        }
        DeepLinkState deepLinkState3 = this.pendingActions;
        for (DeepLinkAction deepLinkAction3 : (List<DeepLinkAction>) deepLinkState3.actions) {
            if (deepLinkAction3.type != DeepLinkActionType.EXPLORE_DESTINATION_BY_MID) {
                continue;
            }
            String valueOf2 = String.valueOf(deepLinkAction3.getPlaceId());
            Logger.i(valueOf2.length() != 0 ? "doExploreDestinationByMidAction for mid:".concat(valueOf2) : new String("doExploreDestinationByMidAction for mid:"));
            boolean remove;
            // Same wait-for-download rule as opening a trip, but with no readiness check, so this
            // action never clears the queue.
            if (hasCurrentAccount()) {
                if (hasLoadedTrips()) {
                    onTripIdReceived(deepLinkAction3.getPlaceId());
                    remove = true;
                } else {
                    startAccountDownload();
                    remove = false;
                }
            } else {
                remove = false;
            }
            if (remove) {
                deepLinkState3.actions.remove(deepLinkAction3);
            }
            break;
        }
        DeepLinkState deepLinkState4 = this.pendingActions;
        for (DeepLinkAction deepLinkAction4 : (List<DeepLinkAction>) deepLinkState4.actions) {
            if (deepLinkAction4.type != DeepLinkActionType.EXPLORE_REGION) {
                continue;
            }
            boolean remove;
            if (hasCurrentAccount()) {
                if (hasLoadedTrips()) {
                    // The region pair is read only when the action's ordinal is 8; otherwise null
                    // is passed.
                    onRegionSelected(deepLinkAction4.type.ordinal() != 8 ? null : deepLinkAction4.regionPair);
                    remove = true;
                } else {
                    startAccountDownload();
                    remove = false;
                }
            } else {
                remove = false;
            }
            if (remove) {
                deepLinkState4.actions.remove(deepLinkAction4);
            }
            break;
        }
        DeepLinkState deepLinkState5 = this.pendingActions;
        for (DeepLinkAction deepLinkAction5 : (List<DeepLinkAction>) deepLinkState5.actions) {
            if (deepLinkAction5.type != DeepLinkActionType.OPEN_SHARED_TRIP) {
                continue;
            }
            boolean remove = false;
            // Before a download started by onStatusChanged has completed, the step requests one
            // with the action's version and keeps the action. After the completion event has set
            // userTripsDownloaded, FindTripForFingerprintsTask runs with the fingerprints and
            // sender, and the action is removed.
            if (isAccountReady()) {
                if (hasCurrentAccount()) {
                    if (!isOffline()) {
                        onStatusChanged(deepLinkAction5.type.ordinal() != 9 ? 0 : deepLinkAction5.version);
                    } else {
                        onTripLoaded(deepLinkAction5.type.ordinal() != 9 ? null : deepLinkAction5.fingerprints, deepLinkAction5.type.ordinal() == 9 ? deepLinkAction5.from : null);
                        remove = true;
                    }
                }
            } else {
                Logger.w("Cannot open trip, stop processing actions");
                deepLinkState5.clearActions();
                remove = true;
            }
            if (remove) {
                deepLinkState5.actions.remove(deepLinkAction5);
            }
            break;
        }
        // The UI is rebuilt only when the account state changed since the last buildUI and nothing
        // is in flight. For example, applicationState 0 with the state now 2 shows the trip list.
        int accountState = this.accountState.getAccountState();
        if (this.applicationState != accountState && !this.accountSelectionPending && !this.actionInProgress) {
            buildUI();
        }
        // Starts default account selection once. The chooser flag blocks repeats until a callback
        // or onStop clears it.
        if (this.accountState.getAccountState() == 0 && !this.accountSelectionPending && !this.chooseAccountDialogOpen) {
            this.chooseAccountDialogOpen = true;
            selectDefaultAccount();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.eventBus.unregister(this);
    }

    @Subscribe
    public void onDownloadUserTripsCompletedEvent(IntHolder intHolder) {
        // A completion counts for the shared-trip flow only if onStatusChanged started a download;
        // the queue is processed again either way.
        if (this.downloadStarted) {
            this.userTripsDownloaded = true;
        }
        processPendingActions();
    }

    @Subscribe
    public void onDownloadErrorEvent(StringHolder stringHolder) {
        String valueOf = String.valueOf(stringHolder.value);
        Logger.e(valueOf.length() != 0 ? "Got DownloadErrorEvent:".concat(valueOf) : new String("Got DownloadErrorEvent:"));
        Snackbar.make(this.rootView, Strings.au, 0).show();
        // The queue is dropped so no action keeps waiting on a download that failed.
        this.pendingActions.clearActions();
        processPendingActions();
    }

    @Override
    public final boolean isSignedIn() {
        return this.accountSelectionPending;
    }

    @Override
    public final void setEnabled(boolean z) {
        this.accountSelectionPending = z;
    }

    @Override
    public final boolean isLoading() {
        return this.accountState.getAccountState() == 0;
    }

    @Override
    public final void setAccountName(String str) {
        String valueOf = String.valueOf(str);
        Logger.i(valueOf.length() != 0 ? "selectAccount:".concat(valueOf) : new String("selectAccount:"));
        // Kept so onStop can cancel it.
        this.selectAccountTask = new SelectAccountTask(this, str).execute(new Void[0]);
    }

    @Override
    public final boolean isAccountValid(String str) {
        return this.currentAccount.equals(str);
    }

    @Override
    public final boolean isAccountReady() {
        // A null account is still ready while a deep-link account switch is pending. An
        // initialization error for the current account makes it not ready.
        if (this.currentAccount == null && !this.accountSelectionPending) {
            Logger.e("No account and not selecting one through uiActions");
            return false;
        } else if (this.currentAccount != null && this.accountState.hasInitializationError(this.currentAccount)) {
            Logger.e("Has initialization error");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final boolean hasCurrentAccount() {
        return this.currentAccount != null;
    }

    @Override
    public final boolean hasLoadedTrips() {
        // A non-zero last update time means at least one trips download has completed for the
        // current account.
        return this.accountState.getLastTripsUpdateTime(this.currentAccount) != 0L;
    }

    @Override
    public final void startAccountDownload() {
        // Marks the pass as busy so processPendingActions does not rebuild the UI under the
        // starting download.
        this.actionInProgress = true;
        startDownloadServices(this.currentAccount);
    }

    @Override
    public final void onUriReceived(String str, Uri uri) {
        this.actionInProgress = true;
        // Records when the welcome flow was left before opening the trip.
        this.accountState.setWelcomeFlowTime(this.currentAccount, System.currentTimeMillis());
        String valueOf = String.valueOf(str);
        Logger.i(valueOf.length() != 0 ? "Open tripId:".concat(valueOf) : new String("Open tripId:"));
        startTripHomeActivity(str, uri);
    }

    private void startDownloadServices(String str) {
        // Requests the trips download (with 0 as its last argument) and the configuration download
        // only until trips have loaded once.
        if (!hasLoadedTrips()) {
            startService(DownloadService.createDownloadTripsIntent(this, str, 0));
            startService(DownloadService.createConfigurationIntent(this, str));
        }
    }

    public final void selectDefaultAccount() {
        // The first of the sorted Google accounts is used; a null or empty list falls back to the
        // system chooser.
        Account[] sortedGoogleAccounts = this.accountManagerWrapper.getSortedGoogleAccounts();
        if (sortedGoogleAccounts != null && sortedGoogleAccounts.length > 0) {
            startAccountFetch(sortedGoogleAccounts[0].name);
        } else {
            Logger.w("Empty accounts list");
            launchAccountChooser();
        }
    }

    public final void launchAccountChooser() {
        // Only accounts of type "com.google" are offered; alwaysPromptForAccount is false, so the
        // chooser may return a single matching account without asking.
        startActivityForResult(AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"}, false, null, null, null, null), 2);
    }

    private static boolean isTokenStale(String str, String str2) {
        // Stale when the app-level token is empty or differs: ("", "") and ("a", "b") are stale,
        // ("a", "a") is not.
        return str.isEmpty() || !str.equals(str2);
    }

    private void startAccountFetch(String str) {
        this.resolveAccountTask = new ResolveAccountNameTask(this, str).execute(new Void[0]);
    }

    @Override
    public void onStop() {
        // Cancels background account work so it does not finish on a stopped activity, and clears
        // the chooser flag so the next start can select an account again.
        super.onStop();
        if (this.resolveAccountTask != null) {
            this.resolveAccountTask.cancel(true);
            this.resolveAccountTask = null;
        }
        if (this.selectAccountTask != null) {
            this.selectAccountTask.cancel(true);
            this.selectAccountTask = null;
        }
        this.chooseAccountDialogOpen = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        this.permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onTripIdReceived(String str) {
        this.accountState.setWelcomeFlowTime(this.currentAccount, System.currentTimeMillis());
        Intent intent = new Intent(this, TripHomeActivity.class);
        intent.putExtra("mid", Preconditions.checkNotNull(str));
        startActivity(intent);
    }

    @Override
    public final void onRegionSelected(Pair pair) {
        this.accountState.setWelcomeFlowTime(this.currentAccount, System.currentTimeMillis());
        Preconditions.checkNotNull(pair);
        Intent intent = new Intent(this, TripHomeActivity.class);
        intent.putExtra("region_nw_lat_e7", ((TileIndex) pair.first).x);
        intent.putExtra("region_nw_lng_e7", ((TileIndex) pair.first).y);
        intent.putExtra("region_se_lat_e7", ((TileIndex) pair.second).x);
        intent.putExtra("region_se_lng_e7", ((TileIndex) pair.second).y);
        startActivity(intent);
    }

    @Override
    public final boolean isOffline() {
        return this.userTripsDownloaded;
    }

    @Override
    public final void onStatusChanged(int i) {
        // Resets the completion flag and marks a download as started, so only the completion event
        // for this request lets the shared-trip step finish.
        this.accountState.setWelcomeFlowTime(this.currentAccount, System.currentTimeMillis());
        this.userTripsDownloaded = false;
        this.downloadStarted = true;
        startService(DownloadService.createDownloadTripsIntent(this, this.currentAccount, i));
    }

    @Override
    public final void onTripLoaded(List list, String str) {
        new FindTripForFingerprintsTask(this, list, str).execute(new Void[0]);
    }
}
