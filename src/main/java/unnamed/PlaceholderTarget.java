package unnamed;

import android.widget.ImageView;

final class PlaceholderTarget implements ImageTarget
{
    public final ImageLoader2 loader;
    public final Object key;

    PlaceholderTarget(ImageLoader2 loader, Object key)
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
