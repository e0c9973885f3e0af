package unnamed;

/** The component's second module; it holds no state, so each build makes a new one. */
final class BuiltInModule {}
