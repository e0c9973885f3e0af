package unnamed;

/** The current session state implementation. */
final class NewSessionState extends SessionState {}
