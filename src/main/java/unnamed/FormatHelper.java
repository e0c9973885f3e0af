package unnamed;

/**
 * Helper that the component hands to many screens and stores. Its holders keep it for later use;
 * no member of it is called yet, so it has none.
 */
public final class FormatHelper {}
