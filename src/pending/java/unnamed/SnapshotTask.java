/*
 * Runnable that finishes a snapshot: the SnapshotProcessor applies alpha to the bitmap according
 * to toRetain, then hands that same bitmap to the callback.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.m1p.maps.internal.ISnapshotReadyCallback;

/**
 * Task for passing a fully constructed bitmap to the callback.
 */
final class SnapshotTask implements Runnable {
  public final boolean toRetain;
  public final Bitmap bitmap;
  public final ISnapshotReadyCallback callback;
  public final SnapshotProcessor snapshotHelper;

  SnapshotTask(SnapshotProcessor snapshotHelper, Bitmap bitmap, boolean toRetain, ISnapshotReadyCallback callback) {
    this.snapshotHelper = snapshotHelper;
    this.bitmap = bitmap;
    this.toRetain = toRetain;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // Alpha is applied before delivery, so the callback receives the adjusted bitmap.
    snapshotHelper.applyAlpha(bitmap, toRetain);
    snapshotHelper.deliver(callback, bitmap);
  }
}
