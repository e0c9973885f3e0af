/*
 * Picasso callback that sets a photo page's loadingView to visible once its image loads. It holds
 * the page only through a WeakReference.
 */
package unnamed;

import com.squareup.picasso.Callback;

import java.lang.ref.WeakReference;

final class PhotoLoadedCallback extends Callback.EmptyCallback {
    public final WeakReference fragmentRef;

    public PhotoLoadedCallback(PhotoPageFragment photoPageFragment) {
        this.fragmentRef = new WeakReference(photoPageFragment);
    }

    @Override
    public final void onSuccess() {
        PhotoPageFragment photoPageFragment = (PhotoPageFragment) this.fragmentRef.get();
        // Pages already collected or no longer added are skipped.
        if (photoPageFragment != null && photoPageFragment.isAdded()) {
            photoPageFragment.loadingView.setVisibility(0);
        }
    }
}
