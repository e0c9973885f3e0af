/*
 * Caches the busyness header's icon, title, subtitle and caption views, found once in root, beside
 * the activity, image loader, locale and action listener used by code that binds the header.
 * SegmentClickListener reads its activity and listener.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

public final class BusynessHeaderHolder {
  public final Activity activity;
  public final ImageView icon;
  public final ViewActionListener listener;
  public final Locale locale;
  public final ImageLoader controller;
  public final TextView title;
  public final TextView subtitle;
  public final TextView caption;
  public final View root;

  public BusynessHeaderHolder(Activity activity, View root, ImageLoader controller,
      Locale locale, ViewActionListener listener) {
    this.activity = activity;
    this.root = root;
    this.controller = controller;
    this.locale = locale;
    this.listener = listener;
    // root must contain all four ids, or later binds meet null views.
    this.icon = (ImageView) root.findViewById(HeaderViewIds.iconId);
    this.title = (TextView) root.findViewById(HeaderViewIds.titleId);
    this.subtitle = (TextView) root.findViewById(HeaderViewIds.subtitleId);
    this.caption = (TextView) root.findViewById(HeaderViewIds.captionId);
  }
}
