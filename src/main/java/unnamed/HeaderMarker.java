package unnamed;

/** Marker item for the spacer at the start of the filter list. */
final class HeaderMarker {
  private HeaderMarker() {}

  /**
   * Carries no data. ListObserver puts a fresh one at index 0 on every rebuild.
   */
  HeaderMarker(byte unused) {
    this();
  }
}
