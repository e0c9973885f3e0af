package unnamed;

/** Shared by all sessions of one client, so they reuse its caches. */
public final class CacheRegistry {}
