/*
 * Keeps the busyness header's activity, image loader, feature flags, listener and container. On
 * construction it makes the help icon open the info popup through InfoPopupClickListener, so the
 * container must hold that icon.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class BusynessHeaderBinder {
  public final Activity activity;
  public final ImageLoader controller;
  public final FeatureFlags settings;
  public final ViewActionListener listener;
  public final ViewGroup container;

  public BusynessHeaderBinder(Activity activity, ViewGroup container,
      ImageLoader controller, FeatureFlags settings, ViewActionListener listener) {
    this.activity = activity;
    this.container = container;
    this.controller = controller;
    this.settings = settings;
    this.listener = listener;
    ((ImageView) this.container.findViewById(HeaderViewIds.helpId)).setOnClickListener(new InfoPopupClickListener(this));
  }
}
