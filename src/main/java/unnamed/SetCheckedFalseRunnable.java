package unnamed;

/**
 * Unchecks the download switch; passed with the download confirmation dialog.
 */
final class SetCheckedFalseRunnable implements Runnable {
    public final DownloadControl owner;

    @Override
    public final void run() {

        owner.toggle.setChecked(false);
    }

    SetCheckedFalseRunnable(DownloadControl dc) {
        owner = dc;
    }
}
