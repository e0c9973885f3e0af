package unnamed;

/**
 * How a render layer draws: the plain way, or with the colors of elevated (raised) tiles.
 */
public enum LayerConfig {
  DEFAULT,
  ELEVATED_COLOR
}
