package unnamed;

/** Which cache or call a people response came from. */
public enum RequestCacheSize {
    UNKNOWN,
    EMPTY_CACHE,
    SMALL_CACHE,
    BIG_CACHE,
    LIVE_PEOPLE_API,
    LIST_PEOPLE_BY_KNOWN_ID
}
