/*
 * Owns the current zoom table and coordinates its loading. The constructor starts a
 * ZoomTableLoadTask thread that reads the file cache and then calls loadZoomTable. loadZoomTable
 * either submits a ZoomTableProgressionRequest with a ZoomTableDispatchListener right away, or
 * parks a ZoomTableConnectionListener until the connection opens. getZoomTable blocks on this
 * object's monitor until zoomTable is set or finished is true. Listeners are one-shot:
 * notifyListeners empties the set after copying it.
 */
package unnamed;

import android.util.Log;
import android.content.Context;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Manages an instance of ZoomTable, including loading and refreshing as needed,
 * and persistence across sessions.
 */
public class ZoomTableManager {
  public static final String LOG_TAG = ZoomTableManager.class.getSimpleName();
  public static final Runnable EMPTY_CALLBACK = new EmptyCallback();

  /**
   * Set only on the offline and failure paths, so getZoomTable can return null instead of waiting
   * forever.
   */
  public volatile boolean finished;
  public final ParameterManager serverParameters;
  /**
   * Volatile because the loader thread and response handling write it, while hasZoomTable reads it
   * without a lock.
   */
  public volatile MetricsProvider zoomTable = null;
  public final Set<ZoomTableListener> listeners = new HashSet<ZoomTableListener>();
  /**
   * Guarded by this object's lock. Set while waiting for a connection and cleared once a request
   * is sent or the load is cancelled.
   */
  public ZoomTableConnectionListener pendingConnectionListener = null;

  public ZoomTableManager(final Context clientApplicationContext,
                          final ParameterManager serverParameters,
                          final ConnectionManager connectionManager,
                          final MainThreadChecker mainThreadChecker) {
    RendererPreconditions.checkNotNull(clientApplicationContext, "clientApplicationContext");
    RendererPreconditions.checkNotNull(mainThreadChecker, "null mainThreadChecker");
    this.serverParameters =
        (ParameterManager) RendererPreconditions.checkNotNull(serverParameters, "null serverParametersManager");
    // The load task always receives a non-null callback from here.
    Runnable callback = EMPTY_CALLBACK;
    RendererPreconditions.checkNotNull(clientApplicationContext, "clientApplicationContext");
    RendererPreconditions.checkNotNull(mainThreadChecker, "null mainThreadChecker");
    Runnable runnable =
        new ZoomTableLoadTask(this, clientApplicationContext, callback,
                              true, connectionManager, mainThreadChecker);
    // The load runs on its own thread because ZoomTableLoadTask refuses to run on the main thread.
    Thread t = ThreadLocalPool.newThread(runnable, "ZoomTableManager");
    t.start();
  }

  public final synchronized MetricsProvider getZoomTable() {
    // The loop handles spurious wakeups and swallowed interrupts. It returns null only when
    // finished is true and no table was loaded.
    while (zoomTable == null && !finished) {
      try {
        wait();
      } catch (InterruptedException e) {
        // Don't care. Just go back to waiting
      }
    }
    return zoomTable;
  }

  public final boolean hasZoomTable() {
    return zoomTable != null;
  }

  public final synchronized void removeListener(final ZoomTableListener listener) {
    listeners.remove(listener);
  }

  /**
   * The listener is taken and cleared under this lock but cancelled outside it. cancel takes the
   * listener's own lock and calls into the ConnectionManager, so doing it outside avoids holding
   * both locks at once.
   */
  public final void cancelPendingLoad() {
    ZoomTableConnectionListener listener;
    synchronized (this) {
      listener = pendingConnectionListener;
      pendingConnectionListener = null;
    }
    if (listener != null) {
      listener.cancel();
    }
  }

  /**
   * Returns null if the file is missing, an I/O error occurs, or parsing throws any
   * RuntimeException. The stream is closed in finally either way.
   */
  static SyncRecord readZoomTableFromFile(final Context clientApplicationContext,
                                          final String zoomTablesCacheFilename) {
    DataInputStream dataInput = null;
    try {
      InputStream inputStream =
          new BufferedInputStream(
              clientApplicationContext.openFileInput(zoomTablesCacheFilename),
              4096);
      dataInput = new DataInputStream(inputStream);
      return SyncRecord.parseFrom(dataInput);
    } catch (IOException e) {
      if (Log.isLoggable(LOG_TAG, 3)) {
        String msg = String.valueOf(zoomTablesCacheFilename);
        String message = msg.length() != 0 ? "readZoomTableFromFile failed: ".concat(msg) : new String("readZoomTableFromFile failed: ");
      }
    } catch (RuntimeException e) {
      if (Log.isLoggable(LOG_TAG, 3)) {
        String msg = String.valueOf(zoomTablesCacheFilename);
        String message = msg.length() != 0 ? "readZoomTableFromFile failed: ".concat(msg) : new String("readZoomTableFromFile failed: ");
      }
    } finally {
      if (dataInput != null) {
        try {
          dataInput.close();
        } catch (IOException e) {
          // Failed to close
        }
      }
    }
    return null;
  }

  /**
   * Returns true on success. On an IOException after the file was opened, it closes the stream and
   * deletes the file, so a partial file is not read later. Callers hold the ZoomTableManager class
   * lock.
   */
  static boolean writeZoomTableToFile(Context context, SyncRecord zoomTable, String filename) {
    DataOutputStream dataOutput = null;
    try {
      dataOutput =
          new DataOutputStream(context.openFileOutput(filename, Context.MODE_PRIVATE));
      zoomTable.writeTo(dataOutput);
      dataOutput.close();
      return true;
    } catch (IOException e) {
      if (Log.isLoggable(LOG_TAG, 3)) {
        String msg = String.valueOf(e.getMessage());
        String message = msg.length() != 0 ? "writeZoomTableToFile failed: ".concat(msg) : new String("writeZoomTableToFile failed: ");
      }
      if (dataOutput != null) {
        try {
          dataOutput.close();
        } catch (IOException e2) {
          // Failed to close
        }
        context.getFileStreamPath(filename).delete();
      }
      return false;
    }
  }

  /**
   * notifyAll wakes getZoomTable. The listener set is copied and cleared under the lock, and
   * callbacks run after it is released, so listener code runs without this lock held. Each
   * registered listener is called at most once.
   */
  final void notifyListeners() {
    Set<ZoomTableListener> listenersCopy;
    synchronized (this) {
      notifyAll();
      listenersCopy = new HashSet<ZoomTableListener>(listeners);
      listeners.clear();
    }
    for (ZoomTableListener listener : listenersCopy) {
      listener.onLoaded();
    }
  }

  final void loadZoomTable(Context context, ConnectionManager connectionManager,
                           Runnable callback, Long lastZoomTableHash,
                           String zoomTablesCacheFilename) {
    RendererPreconditions.checkNotNull(context, "clientApplicationContext");
    RendererPreconditions.checkNotNull(connectionManager, "null connectionManager");
    RendererPreconditions.checkArgument(!StringUtil.isNullOrEmpty(zoomTablesCacheFilename), "null or empty zoomTablesCacheFilename");
    if (connectionManager.isConnected(true)) {
      synchronized (this) {
        // The request goes out now, so no pending connection listener is left for
        // cancelPendingLoad.
        pendingConnectionListener = null;
      }
      Log.isLoggable(LOG_TAG, 3);
      // connection is open, perform the fetch
      ResponseCallback dispatcher = connectionManager.getDispatcher();
      // The listener is added before the request is submitted, so it can see that request's
      // outcome.
      dispatcher.addListener(new ZoomTableDispatchListener(this, dispatcher, callback));
      dispatcher.submit(new ZoomTableProgressionRequest(this, context, lastZoomTableHash,
                                                        zoomTablesCacheFilename));
    } else {
      Log.isLoggable(LOG_TAG, 3);
      // connection not open yet, set up listener
      synchronized (this) {
        // Stored under the lock so that cancelPendingLoad can find and cancel it later.
        pendingConnectionListener =
            new ZoomTableConnectionListener(this, context, connectionManager, callback,
                                            lastZoomTableHash, zoomTablesCacheFilename);
        connectionManager.addConnectionListener(pendingConnectionListener);
      }
    }
  }
}
