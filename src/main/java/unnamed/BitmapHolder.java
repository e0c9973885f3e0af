/*
 * Mutable holder for one Bitmap; the byte constructor only delegates to the private one.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapHolder {
    public Bitmap bitmap;

    private BitmapHolder() {
    }

    public BitmapHolder(byte b) {
        this();
    }
}
