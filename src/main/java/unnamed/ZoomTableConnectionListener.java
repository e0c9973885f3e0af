/*
 * Holds the arguments for ZoomTableManager.loadZoomTable until the connection opens, then replays
 * them in onConnected. onConnected and cancel share the instance lock, so once cancel has run, a
 * later onConnected does nothing. cancel also unregisters this listener from the
 * ConnectionManager, and calling it again has no effect.
 */
package unnamed;

import android.content.Context;

/**
 * A listener that will load the zoom table after the connection is opened.
 */
final class ZoomTableConnectionListener implements ServerConnectionListener {
  public final ZoomTableManager zoomTableManager;
  public final Context context;
  public final ConnectionManager connectionManager;
  public final Runnable callback;
  public final Long cacheHash;
  public final String cacheFilename;
  public boolean cancelled = false;

  public ZoomTableConnectionListener(ZoomTableManager zoomTableManager, Context context,
                              ConnectionManager connectionManager, Runnable callback,
                              Long cacheHash, String cacheFilename) {
    // The manager, context and connection manager must be non-null; callback and cacheHash may be
    // null. A null or empty filename is rejected below.
    this.zoomTableManager = (ZoomTableManager) RendererPreconditions.checkNotNull(zoomTableManager, "null zoomTableManager");
    this.context = (Context) RendererPreconditions.checkNotNull(context, "clientApplicationContext");
    this.connectionManager = (ConnectionManager) RendererPreconditions.checkNotNull(connectionManager, "null connectionManager");
    this.callback = callback;
    this.cacheHash = cacheHash;
    RendererPreconditions.checkArgument(!StringUtil.isNullOrEmpty(cacheFilename),
        "null or empty zoomTablesCacheFilename");
    this.cacheFilename = cacheFilename;
  }

  @Override
  public final synchronized void onConnected() {
    if (cancelled) {
      return;
    }

    // If the connection has dropped again by now, loadZoomTable may register a fresh listener
    // instead of sending the request.
    zoomTableManager.loadZoomTable(context, connectionManager, callback, cacheHash, cacheFilename);
  }

  /**
   * Cancel any pending load task.
   */
  public final synchronized void cancel() {
    if (cancelled) {
      return;
    }

    cancelled = true;
    connectionManager.removeConnectionListener(this);
  }
}
