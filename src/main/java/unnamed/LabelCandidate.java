/*
 * Base for label overlays that add nearby labels to a shared candidate list. Each carries a
 * selection penalty that grows by one while the source is not visible.
 */
package unnamed;

import java.util.List;

/** An object that can collect candidates. */
public abstract class LabelCandidate extends Overlay {
  public int penalty;
  public final SpriteOverlay anchor;
  public LabelSelectionListener selectionListener;
  public boolean visible;

  public LabelCandidate(SpriteOverlay anchor) {
    this.anchor = anchor;
  }

  public abstract void collectCandidates(
      List<? super ScoredLabel> out, float x, float y, MapState viewport, int radiusSquared);

  /**
   * Hidden sources rank slightly worse. A penalty of 2 gives 3 while hidden and 2 while visible.
   */
  public final int getEffectivePenalty() {
    final int n;
    if (!visible) {
      n = 1;
    } else {
      n = 0;
    }
    return penalty + n;
  }

  @Override
  public final boolean isLabel() {
    return true;
  }
}
