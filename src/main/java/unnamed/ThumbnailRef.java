/*
 * Immutable pair of an image Uri and a float scale, with no checks on either.
 */
package unnamed;

import android.net.Uri;

public final class ThumbnailRef {
    public final Uri uri;
    public final float scale;

    public ThumbnailRef(Uri uri, float scale) {
        this.uri = uri;
        this.scale = scale;
    }
}
