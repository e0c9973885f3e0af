package unnamed;

/**
 * An icon that goes with a result list. ResultList keeps an array of them, null until a caller
 * assigns it; no member of an icon is read yet, so it has none.
 */
public final class ResultIcon {}
