package unnamed;

/**
 * Interface for listening to markers.
 */
public interface MarkerListener {
  /**
   * Called with the overlay's lock held; the drag and release callbacks run outside it.
   */
  public void onItemPressed(OverlayMarker item);
  public void onItemReleased(OverlayMarker item);
  public void onItemDragged(OverlayMarker item);
}
