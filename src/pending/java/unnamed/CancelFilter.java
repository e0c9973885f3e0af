package unnamed;

/**
 * Matches every queued request whose c value is a key of the manager's chunk states, pending or
 * not.
 */
final class CancelFilter implements RequestFilter {
  public final MapChunkManager manager;

  CancelFilter(MapChunkManager mapChunkManager) {
    this.manager = mapChunkManager;
  }

  @Override
  public final boolean apply(Request request) {
    if (manager.chunkStates.keySet().contains(request.c)) {
      Logger.info("canceling:" + request.c);
      return true;
    }
    return false;
  }
}
