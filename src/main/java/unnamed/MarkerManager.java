package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The markers of one map: their drawn items in one ItemOverlay, their options by id, and the
 * markers that are shown now.
 */
public final class MarkerManager {
  public final ItemOverlay itemOverlay;
  public final Map<String, MarkerOptions> markerMap = new HashMap<>();
  public final Set<MarkerAdapter> shown = new LinkedHashSet<>();

  public MarkerManager(ItemOverlay itemOverlay) {
    this.itemOverlay = itemOverlay;
  }

  /** Asks the renderer holding the overlay for a new frame. */
  public final void requestRedraw() {
    RenderLifecycle lifecycle = itemOverlay.lifecycle;
    if (lifecycle != null) {
      lifecycle.invalidate(true, false);
    }
  }

  public final synchronized void registerMarker(MarkerAdapter marker) {
    shown.add(marker);
  }

  public final synchronized void unregisterMarker(MarkerAdapter marker) {
    shown.remove(marker);
  }

  /** Whether the marker was among those on the screen in the last frame drawn. */
  public final boolean isInView(OverlayMarker marker) {
    synchronized (itemOverlay) {
      return itemOverlay.visibleItems.contains(marker);
    }
  }
}
