/*
 * Runs once the ShareTargetsView has been laid out. It sizes the view and its container, marks the
 * view ready, and renders any items stored before layout.
 */
package unnamed;

/**
 * Lays out the ShareTargetsView and populates it with content
 */
final class ShareTargetsLayoutRunnable implements Runnable {
    public final ShareTargetsView owner;

    ShareTargetsLayoutRunnable(ShareTargetsView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ShareTargetsView view = owner;
        // -2 and -1 are WRAP_CONTENT and MATCH_PARENT.
        view.getLayoutParams().height = -2;
        view.getLayoutParams().width = -1;
        int padding = view.getResources().getDimensionPixelSize(SendKitDimens.shareTargetsPadding);
        view.container.setPadding(0, padding, 0, padding);
        view.container.getLayoutParams().height = ViewUtils.getShareTargetsHeight(view.getResources());
        view.ready = true;
        if (view.items.size() > 0) {
            view.populate();
        }
    }
}
