/*
 * Processes snapshot bitmaps by having the snapshot view draw its overlays onto the bitmap and
 * copying the result. The copy and the callback then go to a SnapshotTask run on the executor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.google.android.m1p.maps.internal.ISnapshotReadyCallback;

import java.util.concurrent.Executor;

/**
 * Image processor used for processing snapshots.
 */
public final class SnapshotProcessor extends BaseSnapshotProcessor {

    public SnapshotProcessor(
            SnapshotView snapshotView,
            View nightModeOverlayView, View indoorErrorView,
            Executor executor, SnapshotHelper snapshotHelper) {
        // The snapshot view is cast to View here, so any SnapshotView passed in must also be a
        // View.
        super((View) snapshotView, nightModeOverlayView, indoorErrorView,
                executor, snapshotHelper);
    }

    @Override
    protected final void processSnapshot(
            Bitmap bitmap, ISnapshotReadyCallback callback, boolean withUnderlay) {
        // The copy is made on the calling thread before the task is queued.
        Bitmap offscreenSnapshot = BitmapUtil.copy(
                ((SnapshotView) view).applyOverlays(bitmap));
        executor.execute(new SnapshotTask(
                this, offscreenSnapshot, withUnderlay, callback));
    }
}
