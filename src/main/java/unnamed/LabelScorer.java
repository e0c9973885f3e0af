package unnamed;

public interface LabelScorer {
  CameraPosition2 getLabelState();

  /**
   * Priority is computed against the given viewport.
   */
  int computePriority(MapState viewport);
}
