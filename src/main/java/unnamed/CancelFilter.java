package unnamed;

import com.android.volley.Request;
import com.android.volley.RequestQueue.RequestFilter;

/**
 * Matches every queued request whose URL (the chunk id) is a key of the manager's chunk states, pending or
 * not.
 */
final class CancelFilter implements RequestFilter {
  public final MapChunkManager manager;

  CancelFilter(MapChunkManager mapChunkManager) {
    this.manager = mapChunkManager;
  }

  @Override
  public final boolean apply(Request<?> request) {
    if (manager.chunkStates.keySet().contains(request.getUrl())) {
      Logger.info("canceling:" + request.getUrl());
      return true;
    }
    return false;
  }
}
