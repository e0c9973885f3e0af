package unnamed;

/** The default {@link ApiModule} binding. */
final class EmptyModule implements ApiModule {}
