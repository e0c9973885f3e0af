package unnamed;

/** Data a session gathers while it runs. */
final class SessionData {}
