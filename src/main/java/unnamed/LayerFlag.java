package unnamed;

/**
 * Marks that set a render layer apart from others of its config.
 */
public enum LayerFlag {
}
