/*
 * Glide listener for AvatarHolder.loadImage. On failure it logs when error logging is enabled and
 * switches the holder to its empty monogram state. On success it updates the image view and lets
 * Glide set the image.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import android.util.Log;

public final class AvatarLoadListener implements RequestListener
{
    public final String avatarUrl;
    public final AvatarHolder avatarHolder;

    AvatarLoadListener(String avatarUrl, AvatarHolder avatarHolder)
    {
        this.avatarUrl = avatarUrl;
        this.avatarHolder = avatarHolder;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource)
    {
        // 6 is Log.ERROR, so the message is built only when error logging is enabled for this tag.
        if (Log.isLoggable("AvatarGlideListener", 6))
        {
            String str = "Could not load avatar: ";
            String valueOf = String.valueOf(avatarUrl);
            Log.e("AvatarGlideListener", valueOf.length() != 0 ? str.concat(valueOf) : new
                    String(str), e);
        }

        // The URL serves as the palette id, and the empty text keeps the image view.
        avatarHolder.setMonogram(null, avatarUrl, null, null);

        // true marks the failure as handled, so Glide does not notify the target.
        return true;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource
            dataSource, boolean isFirstImage)
    {
        // Drop the placeholder circle once the image is ready.
        avatarHolder.avatarView.a(false, 0, true);

        // false lets Glide put the image into the view as usual.
        return false;
    }
}
