package unnamed;

/** Runnable that shows the monogram in place of a failed avatar. */
final class AvatarReloadTask implements Runnable {
    public final AvatarLoadListener2 listener;

     AvatarReloadTask(AvatarLoadListener2 listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        AvatarLoadListener2 gridAvatarLoadListener = this.listener;
        gridAvatarLoadListener.avatarView.setMonogram(null, gridAvatarLoadListener.avatarUrl, null, null);
    }
}
