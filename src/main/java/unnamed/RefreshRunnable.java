/*
 * Runnable that refreshes the autocomplete view holder inside the fragment's SendKitView when run.
 */
package unnamed;

final class RefreshRunnable
        implements Runnable {
    public final SendKitFragment fragment;

    RefreshRunnable(SendKitFragment sendkitfragment) {
        fragment = sendkitfragment;
    }

    public final void run() {
        fragment.sendKitView.autocompleteView.viewHolder.refresh();
    }
}
