/*
 * Runnable posted to the main thread when no headless fragment exists yet. If the fragment manager
 * is not destroyed, it adds a new fragment and runs the transaction at once so the fragment is in
 * place. It then registers the switcher's controller with that fragment.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

final class DeferredAttach implements Runnable {
    public final AccountSwitcher manager;
    public final FragmentManager activity;

    DeferredAttach(AccountSwitcher accountSwitcher, FragmentManager host) {
        this.manager = accountSwitcher;
        this.activity = host;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AccountSwitcher accountSwitcher = this.manager;
        FragmentManager host = this.activity;
        if (!host.isDestroyed()) {
            RetainedOwnerFragment retainedOwnerFragment = new RetainedOwnerFragment();
            host.beginTransaction().add(retainedOwnerFragment, RetainedOwnerFragment.tag).commit();
            host.executePendingTransactions();
            retainedOwnerFragment.addLifecycleListener(accountSwitcher.accountController);
        }
    }
}
