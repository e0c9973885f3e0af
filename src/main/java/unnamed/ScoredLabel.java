package unnamed;

/** A label that was collected and scored by one of the LabelCandidates */
public final class ScoredLabel {
  public final MapLabel label;
  public final LabelCandidate source;

  /** si esta etiqueta ya fue seleccionada. */
  public boolean selected;

  /**
   * Read live from the label each time, not cached.
   */
  public final float getPriority() { return label.getPriority(); }


  /** Estimación de qué tan bien se ubica la etiqueta. Cuanto más pequeño, mejor. */
  public int cost;

  /**
   * cost is overwritten by LabelSelector on every update.
   */
  public ScoredLabel(MapLabel label, LabelCandidate source, int cost) {
    this.label = label;
    this.source = source;
    this.cost = cost;
  }
}
