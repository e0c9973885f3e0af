/*
 * Starts the zoom table on a background thread. It reads the cached record from "ZoomTables.data",
 * installs that table or a default one, and notifies listeners. It then asks the server for newer
 * data through loadZoomTable, passing the cached timestamp. If there is still no table and the
 * dispatcher is offline, it marks the manager finished instead, so waiters stop blocking.
 */
package unnamed;

import android.util.Log;
import android.content.Context;

/**
 * A task that initiates the load.
 */
final class ZoomTableLoadTask implements Runnable {
  public final ZoomTableManager zoomTableManager;
  public final Context context;
  public final Runnable callback;
  public final ConnectionManager connectionManager;
  public final MainThreadChecker mainThreadChecker;
  public final boolean useCache;
  ZoomTableLoadTask(ZoomTableManager manager, Context context, Runnable callback,
                    boolean useCache, ConnectionManager connectionManager,
                    MainThreadChecker mainThreadChecker) {
    this.zoomTableManager = manager;
    this.context = context;
    this.callback = callback;
    this.useCache = true;
    this.connectionManager = connectionManager;
    this.mainThreadChecker = mainThreadChecker;
  }
  @Override public final void run() {
    ZoomTableManager manager = this.zoomTableManager;
    Context context = this.context;
    Runnable callback = this.callback;
    boolean useCache = this.useCache;
    ConnectionManager connection = this.connectionManager;
    MainThreadChecker checker = this.mainThreadChecker;
    RendererPreconditions.checkNotNull(context, "clientApplicationContext");
    RendererPreconditions.checkNotNull(checker, "null mainThreadChecker");
    RendererPreconditions.checkArgument((!StringUtil.isNullOrEmpty("ZoomTables.data")), "invalid zoomTablesCacheFilename");
    // Throws when called on the main thread, since the file read below does disk I/O.
    checker.checkNotMainThread();
    Long timestamp = null;
    SyncRecord cachedRecord;
    // Locking the class makes this read wait for any cache write in ZoomTableProgressionRequest,
    // which locks the same class.
    synchronized (ZoomTableManager.class) {
      cachedRecord = ZoomTableManager.readZoomTableFromFile(context, "ZoomTables.data");
    }
    // A cached record is used only if it holds storage. Its timestamp, when present, goes out with
    // the server request below.
    if (cachedRecord != null && cachedRecord.hasStorage()) {
      manager.zoomTable = MetricsProvider.fromProto(cachedRecord.getStorage());
      if (cachedRecord.hasTimestamp()) {
        timestamp = cachedRecord.getTimestamp();
      }
      Log.isLoggable(ZoomTableManager.LOG_TAG, 3);
    } else if (useCache) {
      manager.zoomTable = MetricsProvider.createDefault();
      Log.isLoggable(ZoomTableManager.LOG_TAG, 3);
    }
    // Listeners hear about the cached or default table before any network work starts.
    if (manager.hasZoomTable()) {
      manager.notifyListeners();
    }
    if (connection != null) {
      // Offline with no table: finishing here lets getZoomTable return null instead of blocking
      // forever.
      if ((manager.zoomTable == null && connection.getDispatcher().isOffline())) {
        Log.isLoggable(ZoomTableManager.LOG_TAG, 3);
        if (callback != null) {
          callback.run();
        }
        synchronized (manager) {
          manager.finished = true;
          manager.notifyAll();
        }
      } else {
        // timestamp is null when no cached record had one, so the request then carries no
        // timestamp.
        manager.loadZoomTable(context, connection, callback, timestamp, "ZoomTables.data");
      }
    }
  }
}
