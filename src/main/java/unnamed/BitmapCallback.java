/*
 * Receives a fetched bitmap; ImageLoadCallback treats null as a failed load.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback
{
    void onBitmapReady(Bitmap bitmap);
}
