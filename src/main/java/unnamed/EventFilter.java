package unnamed;

/** Chooses which of a session's UI events reach its logger. */
final class EventFilter {}
