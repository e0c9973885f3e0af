package unnamed;

/**
 * Re-checks the download switch; passed as the cancel dialog's second action.
 */
final class SetCheckedTrueRunnable implements Runnable {

    public final DownloadControl owner;

    @Override
    public final void run() {
        owner.toggle.setChecked(true);
    }

    SetCheckedTrueRunnable(DownloadControl dc) {
        owner = dc;
    }
}
