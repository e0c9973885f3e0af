package unnamed;

/** The session state implementation used before USE_NEW_IMPL. */
final class LegacySessionState extends SessionState {}
