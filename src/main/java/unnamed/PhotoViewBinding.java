/*
 * Runs the application's injector on the binding, then inflates a photo container from the given
 * layout and finds its image view.
 */
package unnamed;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.travel.onthego.libs.ui.FixedAspectRatioFrameLayout;

public final class PhotoViewBinding {
  public final ImageView imageView;
  public final FixedAspectRatioFrameLayout container;
  public ImageLoader imageLoader;

  public PhotoViewBinding(Application appComponent, ViewGroup parent, int layout) {
    ((PhotoViewHolderInjector) ((AppComponent) appComponent).injectorProvider.get()).inject(this);
    // Inflated with attachToRoot false, so the caller adds the container to a parent.
    this.container = (FixedAspectRatioFrameLayout) LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    this.imageView = (ImageView) this.container.findViewById(ViewIds.bO);
  }
}
