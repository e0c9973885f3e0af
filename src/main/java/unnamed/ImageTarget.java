package unnamed;

import android.widget.ImageView;

/**
 * An image target corresponds to some target state that can be applied to an
 * image view when the bitmap is ready (or failed to load).
 */
interface ImageTarget
{
    void applyTo(ImageView imageView);
}
