/*
 * Connects an account switcher navigation view to an account model, a People API client and a
 * callbacks object. The constructor registers add-account and sync-settings actions and a
 * selection listener on the view, then builds the model and config. It also adds default account
 * and recents adapters when the config has none, and attaches the view to the host's fragment
 * manager. selectAccount and findAccount match an id against the model's available accounts and
 * fall back to the first one.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.google.android.libraries.material.accountswitcher.AccountSwitcherNavigationView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.people.People;
import com.google.common.base.Preconditions;

public final class AccountSwitcherController {
    /**
     * Client built with the People API and handed to the config in the image loader position.
     */
    public GoogleApiClient imageLoader;
    public ToolbarActivity host;
    public AccountSwitcherCallbacks callbacks;
    public AuthTokenApi accountStore;
    /**
     * Shared with the switcher config; findAccount reads its available accounts, and the listeners
     * set its selection.
     */
    public AccountSwitcherModel accountAdapter;

    /**
     * Create a new account switcher controller.
     *
     * @param application      Application whose context builds the image loader.
     * @param host             The owner activity.
     * @param model            The account token store.
     * @param view             The navigation view.
     * @param callbackListener The callback interface.
     */
    public AccountSwitcherController(Application application,
            ToolbarActivity host,
            AuthTokenApi model,
            AccountSwitcherNavigationView view,
            AccountSwitcherCallbacks callbackListener) {
        // The null checks run before any listener is registered, so a missing host, callbacks or
        // store throws here and leaves the view untouched.
        this.host = Preconditions.checkNotNull(host);
        this.callbacks = Preconditions.checkNotNull(callbackListener);
        this.accountStore = Preconditions.checkNotNull(model);
        // The add-account item and the sync-settings footer are chained onto the view; the last
        // step of the chain sets the view's selection listener field.
        view.addActionItem(ListActionItem.createAction(new AddAccountClickListener(this)))
                .addActionItem(ListActionItem.createFooter(new OpenSyncSettingsClickListener(this)))
                .onAccountSelectedListener = new AccountSelectionListener(this);
        this.imageLoader = new GoogleApiClient.Builder(application.getApplicationContext())
                .addApi(People.API, People.PeopleOptions1p.builder().setClientApplicationId(512).build())
                .build();
        this.accountAdapter = new AccountSwitcherModel();
        AccountSwitcherConfig builder = new AccountSwitcherConfig(host, host.getSupportFragmentManager(), imageLoader, accountAdapter,
                new AccountListSetupListener(this));
        // When there is no lifecycle host, the config must have an activity; otherwise the check
        // throws with this message.
        if (builder.lifecycleHost == null) {
            Preconditions.checkNotNull(builder.activity,
                    "Either a FragmentManager or a GcoreLifecyle must be specified.");
        }
        AccountSwitcher config = new AccountSwitcher(builder);
        AccountSwitcherViewBuilder viewBuilder = view.bindModel(config.accounts);
        // A default adapter is built only when the config supplies none, and it is added as a
        // lifecycle observer so that it follows the host's lifecycle.
        if (config.accountsAdapter == null) {
            config.accountsAdapter = new AccountListAdapter(config.context, config.accounts,
                    new AccountViewBinder(config.context, config.client, config.avatarLoader, config.iconLoader),
                    new AccountItemStyle(), config.accountsOptions);
            config.lifecycle.addObserver(config.accountsAdapter);
        }
        AccountSwitcherViewBuilder withAccounts = viewBuilder.setAccountsAdapter(config.accountsAdapter);
        // The recents adapter reads the same accounts list but uses its own binder and item style.
        if (config.recentsAdapter == null) {
            config.recentsAdapter = new AccountListAdapter(config.context, config.accounts,
                    new RecentAccountViewBinder(config.context, config.client, config.avatarLoader, config.iconLoader),
                    new RecentAccountItemStyle(), config.recentsOptions);
            config.lifecycle.addObserver(config.recentsAdapter);
        }
        // Attaching to the fragment manager comes last, after both adapters are set on the
        // builder.
        withAccounts.setRecentsAdapter(config.recentsAdapter).attach(config.fragmentManager);
    }

    /**
     * Selects the matching account, or the first one when nothing matches, with no recents; the
     * prompt callback runs only when some account exists.
     */
    public final void selectAccount(String accountId) {
        SessionInfo account = findAccount(accountId);
        this.accountAdapter.setSelectedAndRecents(account, null, null);
        if (account != null) {
            this.callbacks.showAccountPrompt();
        }
    }

    /**
     * Find an account with the given ID.
     *
     * @param supplied Account ID.
     * @return the matching account, or the first account if none matches; null if there are no accounts.
     */
    final SessionInfo findAccount(String supplied) {
        int n = this.accountAdapter.getAvailableAccountCount();
        if (n == 0) {
            return null;
        }

        SessionInfo selected = null;
        // Example: with accounts whose urls are A, B and C, supplying B returns B, while supplying
        // Z or null returns A.
        if (supplied != null) {
            for (int i = 0; i < n; i++) {
                SessionInfo candidate = (SessionInfo) this.accountAdapter.getAvailableAccount(i);
                // supplied is non-null here, so a candidate with a null url never matches it.
                if (TextUtils.equals(candidate.url, supplied)) {
                    selected = candidate;
                    break;
                }
            }
            if (selected == null) {
                selected = (SessionInfo) this.accountAdapter.getAvailableAccount(0);
            }
        } else {
            selected = (SessionInfo) this.accountAdapter.getAvailableAccount(0);
        }

        return selected;
    }
}
