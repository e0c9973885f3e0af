/*
 * Picasso callback that makes a view visible once an image loads. It holds the view weakly so a
 * pending load doesn't keep it alive, and errors do nothing.
 */
package unnamed;

import android.view.View;

import com.squareup.picasso.Callback;

import java.lang.ref.WeakReference;

final class WeakVisibilityRunnable extends Callback.EmptyCallback {
  public final WeakReference<View> viewRef;

  WeakVisibilityRunnable(View view) {
    viewRef = new WeakReference<View>(view);
  }

  @Override
  public final void onSuccess() {
    View view = viewRef.get();
    if (view != null) {
      view.setVisibility(View.VISIBLE);
    }
  }
}
