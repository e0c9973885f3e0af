package unnamed;

import android.widget.ImageView;

/**
 * An image request corresponds to an image (identified by its key) that needs
 * to be loaded into a particular image view.
 */
public final class ImageRequest
{
    public final Object key;
    public final ImageView view;
    public final int size;
    public volatile boolean cancelled;

    ImageRequest(Object key, ImageView view, int size)
    {
        this.key = key;
        this.view = view;
        this.size = size;
    }
}
