package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Manages a collection of {@link MapLabel} items. Also acts as an {@link LabelCandidate} to
 * support labels.
 */
public final class ItemOverlay extends LabelCandidate {
  /** The type of GL context used to render this overlay. */
  public final RenderType renderType;
  /**
   * Insertion order is kept. itemIndex mirrors this list for constant-time membership, so
   * duplicate adds are ignored.
   */
  public final LinkedList<OverlayMarker> items = new LinkedList<>();
  public final HashMap<OverlayMarker, OverlayMarker> itemIndex = new HashMap<>();
  /**
   * The item being dragged. It is set on press and cleared on release.
   */
  public OverlayMarker selected;
  public MarkerListener listener;
  public final BitmapCache bitmapCache = new BitmapCache();
  /**
   * Transient list of items which are within the viewport.
   */
  public List<OverlayMarker> visibleItems = new ArrayList<>();
  /** {@code true} if items in {@link #items} have been added/removed. */
  public boolean dirty;
  public TileRegion lastViewport;

  public ItemOverlay(RenderType renderType, SpriteOverlay spriteOverlay) {
    super(spriteOverlay);
    this.renderType = renderType;
  }

  public final synchronized void addItem(OverlayMarker item) {
    if (item == null) {
      throw new NullPointerException();
    }
    // Adding an item that is already present does nothing.
    if (!itemIndex.containsKey(item)) {
      item.setOwner(this);
      items.add(item);
      itemIndex.put(item, item);
      invalidate();
    }
  }

  public final synchronized void removeItem(OverlayMarker item) {
    if (item == null) {
      throw new NullPointerException();
    }
    // Removing an item releases its resources; items not in the overlay are ignored.
    if (itemIndex.containsKey(item)) {
      itemIndex.remove(item);
      items.remove(item);
      item.release();
      invalidate();
    }
  }

  public final synchronized void refresh() {
    invalidate();
  }

  @Override public final RenderType getRenderType() {
    return renderType;
  }

  /**
   * Marks this overlay as needing recomputation of visible items and their update/drawing.
   */
  public final void invalidate() {
    // add, remove and refresh call this with the overlay's lock held.
    visibleItems.clear();
    dirty = true;
  }

  /**
   * Releases all items.
   */
  @Override
  public final void onGlContextLost(GlContext context) {
    // Lock order is lock, then this. Any other path that takes both must use the same order.
    synchronized (anchor) {
      synchronized (this) {
        releaseItems();
      }
    }
  }

  /**
   * Moves an item to the position under the given point, raised by a fixed offset.
   */
  private static void moveItemTo(OverlayMarker item, float mercatorX, float mercatorY, MapState mapState) {
    ScreenPoint pos = mapState.screenToWorld(mercatorX, mercatorY - 70.0F);

    item.setPosition(new MarkerPosition(pos, 0));
  }

  @Override
  public final synchronized boolean hasSelection() {
    return selected != null;
  }

  /**
   * Selects the draggable item hit by a press.
   */
  @Override
  public final boolean onDragStart(float mercatorX, float mercatorY, ScreenPoint tileKey, MapState mapState) {
    // The first draggable hit from the topmost drawn item down wins; that order comes from the last
    // sort in draw. The listener is called with the lock held.
    synchronized (this) {
      OverlayMarker hit = null;
      for (int i = visibleItems.size() - 1; i >= 0; i--) {
        OverlayMarker item = visibleItems.get(i);
        if (item.draggable && item.hitTest(mercatorX, mercatorY, mapState)) {
          hit = item;
          break;
        }
      }

      if (hit != null) {
        selected = hit;
        moveItemTo(selected, mercatorX, mercatorY, mapState);
        if (listener != null) {
          listener.onItemPressed(selected);
        }
      } else {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean onDragMove(float mercatorX, float mercatorY, ScreenPoint tileKey, MapState mapState) {
    OverlayMarker selectedCopy;
    // The selection is read under the lock; moving the item and the listener callback run outside
    // it.
    synchronized (this) {
      selectedCopy = selected;
    }
    if (selectedCopy != null) {
      moveItemTo(selectedCopy, mercatorX, mercatorY, mapState);
      MarkerListener listener = this.listener;
      if (listener != null) {
        listener.onItemDragged(selectedCopy);
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean onDragEnd(float mercatorX, float mercatorY, MapState mapState) {
    OverlayMarker released = null;
    // Clearing selected under the lock means only one release per press returns true.
    synchronized (this) {
      if (selected != null) {
        released = selected;
        selected = null;
      } else {
        return false;
      }
    }

    moveItemTo(released, mercatorX, mercatorY, mapState);
    if (released.callback != null) {
      MarkerReleaseCallback callback = released.callback;
      released.getPosition();
      callback.onReleased();
    }
    MarkerListener listener = this.listener;
    if (listener != null) {
      listener.onItemReleased(released);
    }
    return true;
  }

  /**
   * Renders the visible items in this overlay. A raised item is drawn last.
   */
  @Override
  public final void draw(GlContext context, MapState mapState, RenderParams params) {
    // Pass 0 is the only pass that renders map markers.
    if (params.getPassIndex() != 0 || items.isEmpty()) {
      return;
    }
    synchronized(this) {
      updateVisibleItems(mapState);
      for (OverlayMarker item : visibleItems) {
        item.update(mapState);
      }
      // Sorting sets both the draw order and the order in which onItemPressed tests hits.
      if (visibleItems.size() > 1) {
        Collections.sort(visibleItems);
      }

      if (visibleItems.size() == 0) return;

      GL10 gl = context.gl;

      context.resetState();
      gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
      gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_REPLACE);

      context.markerProgram.bind(context);

      OverlayMarker raisedItem = null;
      for (OverlayMarker currentItem : visibleItems) {
        if (currentItem.raised) {
          raisedItem = currentItem;
          continue;
        }
        currentItem.draw(context, mapState, params);
      }

      if (null != raisedItem) {
        OverlayMarker item = raisedItem;
        item.draw(context, mapState, params);
      }
    }

    return;
  }

  /**
   * Recomputes the items within the viewport if the viewport or the items have changed.
   * @param mapState
   */
  private final void updateVisibleItems(MapState mapState) {
    // Callers hold this overlay's lock.
    TileRegion viewportRegion = mapState.getVisibleRegion();
    // The list of visible items is up-to-date as long as the viewport is unchanged and the
    // "dirty" flag has not been set.
    if (!dirty && viewportRegion.equals(lastViewport)) {
      return;
    }

    if (visibleItems == null) {
      visibleItems = new ArrayList<>();
    } else {
      visibleItems.clear();
    }

    // Also consider the viewport scaled about the projection origin.
    SequenceMatcher viewport = new Quad(viewportRegion.corners);
    ScreenPoint c = mapState.position.getTarget();
    SequenceMatcher slightlyLargerViewport = Quad.fromCorners(
            ScreenPoint.scaleAbout(viewportRegion.corners[0], c, 0.2f),
            ScreenPoint.scaleAbout(viewportRegion.corners[1], c, 0.2f),
            ScreenPoint.scaleAbout(viewportRegion.corners[3], c, 0.2f),
            ScreenPoint.scaleAbout(viewportRegion.corners[2], c, 0.2f));

    // An item is visible if it is inside both the viewport sequence and the region, or inside the
    // scaled region and isVisibleIn accepts it.
    try {
      for (OverlayMarker item : items) {
        // Disabled items and items without an icon are never visible.
        if (item.isEnabled() && item.getBitmap() != null) {
          MarkerPosition position = new MarkerPosition();
          position.copyFrom(item.getPosition());
          ScreenPoint latlng = position.toPoint();
          // Add visible items to the current viewport.
          if ((viewport.contains(latlng)
                  && viewportRegion.contains(latlng))
                  || (slightlyLargerViewport.contains(latlng) && item.isVisibleIn(mapState))) {
            visibleItems.add(item);
          }
        }
      }
    } catch (RuntimeException e) {
      // Ignored; the items found so far are kept.
    }
    // Cache the last viewport to avoid recomputing the visible items unless the
    // viewport has actually changed.
    lastViewport = viewportRegion;
    // dirty is cleared even after an exception, so a partial list is reused until the items or the
    // viewport change.
    dirty = false;
  }

  /**
   * Returns payloads of the visible items as of the last visibility update, not of all items.
   */
  public final synchronized List getItemObjects() {
    List objectList = new ArrayList();
    for (OverlayMarker item : visibleItems) {
      objectList.add(item.payload);
    }
    return objectList;
  }

  private final synchronized void releaseItems() {
    for (OverlayMarker marker : items) {
      marker.release();
    }
  }

  @Override
  public final boolean prepareForDraw(MapState mapState, GlContext context){
    return true;
  }

  @Override
  public final synchronized void collectCandidates(List res,
                                             float xPos,
                                             float yPos,
                                             MapState mapState, int maxCost) {
    // Only selectable visible items with a cost strictly below maxCost become candidates.
    updateVisibleItems(mapState);

    for (MapLabel item : visibleItems) {
      if (item.isSelectable()) {

        int c = item.computeCost(xPos, yPos, mapState);
        if (c < maxCost){
          res.add(new ScoredLabel(item, this, c));
        }
      }
    }
    return ;
  }
}
