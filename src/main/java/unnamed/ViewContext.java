/*
 * Bundles the activity, the list container and its RecyclerView with the number format, image
 * loader, FormatHelper, EventLogger, trip id and destination, so they can travel as one object.
 * VisibilityObserver uses it to show or hide the container.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.text.DecimalFormat;

/** Context and views used by the view holder pattern. */
public final class ViewContext {
  public final FragmentActivity host;
  public final ViewGroup container;
  public final RecyclerView recyclerView;
  public final DisplaySize displaySize;
  public final DecimalFormat numberFormat;
  public final ImageLoader imageLoader;
  public final FormatHelper resolver;
  public final EventLogger navigator;
  public final String tripId;
  public final Destination destination;

  public ViewContext(
      FragmentActivity host,
      ViewGroup container,
      DisplaySize displaySize,
      DecimalFormat numberFormat,
      ImageLoader imageLoader,
      FormatHelper resolver,
      EventLogger navigator,
      String tripId,
      Destination destination) {
    this.host = host;
    this.container = container;
    // The RecyclerView is looked up inside the container, so the container must already hold the
    // itemList view when this object is constructed.
    recyclerView = (RecyclerView) container.findViewById(ViewIds2.itemList);
    this.displaySize = displaySize;
    this.numberFormat = numberFormat;
    this.imageLoader = imageLoader;
    this.resolver = resolver;
    this.navigator = navigator;
    this.tripId = tripId;
    this.destination = destination;
  }
}
