/*
 * Maps each Boolean onto the ViewContext container's visibility. False sets GONE, so the container
 * frees its space, and a null value throws on unboxing.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.view.View;
import android.view.ViewGroup;

/** Shows or hides the list container. */
public final class VisibilityObserver implements Observer {
  public final ViewContext holder;

  @Override
  public final void onChanged(Object value) {
    ViewContext viewContext = holder;
    boolean visible = (Boolean) value;

    ViewGroup viewGroup = viewContext.container;
    viewGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public VisibilityObserver(ViewContext viewContext) {
    this.holder = viewContext;
  }
}
