package unnamed;

/** Runnable that shows the monogram in place of a failed avatar. */
final class AvatarReloadTask implements Runnable {
    public final SingleImageAvatarLoadListener listener;

     AvatarReloadTask(SingleImageAvatarLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        SingleImageAvatarLoadListener gridAvatarLoadListener = this.listener;
        gridAvatarLoadListener.avatarView.setMonogram(null, gridAvatarLoadListener.avatarUrl, null, null);
    }
}
