/*
 * Gives the label camera state and a priority computed for a map state.
 */
package unnamed;

public interface LabelScorer {
  WorldCameraPosition getLabelState();

  int computePriority(MapState viewport);
}
