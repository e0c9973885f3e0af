/*
 * Declares one method that passes a Bitmap, an ISnapshotReadyCallback and a boolean flag.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.m1p.maps.internal.ISnapshotReadyCallback;

public abstract interface SnapshotDeliverer {
   void deliverSnapshot(Bitmap bitmap, ISnapshotReadyCallback callback, boolean enabled);
}
