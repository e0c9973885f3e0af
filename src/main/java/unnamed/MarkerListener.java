package unnamed;

/**
 * Interface for listening to markers.
 */
public interface MarkerListener {
  /**
   * Called with the overlay's lock held; the drag and release callbacks run outside it.
   */
  public void onItemPressed(Marker2 item);
  public void onItemReleased(Marker2 item);
  public void onItemDragged(Marker2 item);
}
