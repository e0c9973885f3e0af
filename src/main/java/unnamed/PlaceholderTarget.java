/*
 * ImageTarget that, each time it is applied, asks the loader's placeholder provider for a drawable
 * and sets it on the image view.
 */
package unnamed;

import android.widget.ImageView;

final class PlaceholderTarget implements ImageTarget
{
    public final ItemImageLoader loader;
    public final Object key;

    PlaceholderTarget(ItemImageLoader loader, Object key)
    {
        this.loader = loader;
        this.key = key;
    }

    @Override
    public final void applyTo(ImageView imageView)
    {
        imageView.setImageDrawable(loader.placeholderProvider.getPlaceholder());
    }
}
