/*
 * Follows dispatcher events for one zoom table fetch. When a ZoomTableProgressionRequest
 * completes, it unregisters. On a network error with any code other than 3, or on failure of a
 * type-75 request, it gives up, but only while no table is loaded. Giving up means unregistering,
 * running the callback, and marking the manager finished so threads blocked in getZoomTable wake
 * up.
 */
package unnamed;

/**
 * A listener that unregisters itself once the zoom table request has been handled.
 */
final class ZoomTableDispatchListener implements DispatcherListener {
  public final ZoomTableManager zoomTableManager;
  public final ResponseCallback dispatcher;
  public final Runnable callback;
  public ZoomTableDispatchListener(final ZoomTableManager zoomTableManager,
                             final ResponseCallback dispatcher,
                             final Runnable callback) {
    this.zoomTableManager = zoomTableManager;
    this.dispatcher = (ResponseCallback) RendererPreconditions.checkNotNull(
        dispatcher, "null dispatcher");
    this.callback = callback;
  }

  @Override
  public final void onRequestCompleted(ServerRequest mutation) {
    if (mutation instanceof ZoomTableProgressionRequest) {
      dispatcher.removeListener(this);
    }
  }

  @Override
  public final void onNetworkError(int responseCode, String serverToken) {
    if (responseCode != 3) {
      handleLoadFailure();
    }
  }

  @Override
  public final void onRequestFailed(ServerRequest mutation) {
    // 75 is the value returned by ZoomTableProgressionRequest.getRequestType.
    if (mutation.getRequestType() == 75) {
      handleLoadFailure();
    }
  }

  private void handleLoadFailure() {
    // If a table is already present, for example from the file cache, the failure is ignored and
    // this listener stays registered.
    if (zoomTableManager.zoomTable == null) {
      dispatcher.removeListener(this);
      if (callback != null) {
        callback.run();
      }
      // getZoomTable waits on the manager's monitor, so finished is set and notifyAll is called
      // while holding that monitor.
      synchronized (zoomTableManager) {
        zoomTableManager.finished = true;
        zoomTableManager.notifyAll();
      }
    }
  }
}
