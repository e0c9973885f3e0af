package unnamed;

/** Maps a cache's coverage onto the cache state that metrics report. */
final class CacheStateMapper {
  static CacheState toCacheState(CoverageLevel level) {
    if (level == null) {
      return CacheState.UNKNOWN;
    }
    switch (level) {
      case FULL:
        return CacheState.FULL;
      case PARTIAL:
        return CacheState.PARTIAL;
      case EMPTY:
        return CacheState.EMPTY;
      case ON_DISK:
        return CacheState.ON_DISK;
      default:
        return CacheState.UNKNOWN;
    }
  }

  private CacheStateMapper() {}
}
