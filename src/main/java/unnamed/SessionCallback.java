package unnamed;

/** The listener a session is created with; it gets the session's suggestions. */
public interface SessionCallback extends SuggestionsCallback {}
