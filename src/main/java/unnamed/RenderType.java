package unnamed;

/**
 * The kinds of overlay the renderer holds; it finds overlays by kind.
 */
public enum RenderType {
  UNUSED,
  DESATURATE,
  DEBUG_LABELS,
  /** The markers the app puts on the map. */
  MARKERS,
  /** The bubble shown above a chosen marker. */
  INFO_WINDOW,
  /** The sky above the horizon of a tilted map. */
  SKY
}
