package unnamed;

final class DeferredAttach implements Runnable {
    public final AccountSwitcher manager;
    public final FragmentHost activity;

    DeferredAttach(AccountSwitcher accountSwitcher, FragmentHost host) {
        this.manager = accountSwitcher;
        this.activity = host;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AccountSwitcher accountSwitcher = this.manager;
        FragmentHost host = this.activity;
        // Runs later on the main thread, so the host may be destroyed by then.
        // executePendingTransactions adds the fragment before the listener registers.
        if (!host.isDestroyed()) {
            RetainedOwnerFragment retainedOwnerFragment = new RetainedOwnerFragment();
            host.beginTransaction().add(retainedOwnerFragment, RetainedOwnerFragment.tag).commit();
            host.executePendingTransactions();
            retainedOwnerFragment.addLifecycleListener(accountSwitcher.accountController);
        }
    }
}
