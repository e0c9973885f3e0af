package unnamed;

/**
 * The cancel action of the edit screen's tasks: hides the progress bar.
 */
final class EditProgressHideRunnable implements Runnable {
    public final ReservationEditActivity activity;

    EditProgressHideRunnable(ReservationEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.setProgressVisible(false);
    }
}
