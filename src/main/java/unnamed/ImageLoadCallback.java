package unnamed;

import android.graphics.Bitmap;

/**
 * A callback that continues processing an image loaded event.
 */
final class ImageLoadCallback implements BitmapCallback
{
    public final ItemImageLoader loader;
    public final ImageRequest request;

    ImageLoadCallback(ItemImageLoader loader, ImageRequest request)
    {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap)
    {
        ItemImageLoader loader = this.loader;
        ImageRequest request = this.request;

        boolean skipPostProcess;

        {
            // Bail if the request was already canceled
            if (request.cancelled)
            {
                // Current request complete
                loader.currentRequest = null;
                loader.processQueue();
                return;
            }

            // Skip post-processing if there was an error loading the image or there is no executor to run it on.
            skipPostProcess = bitmap == null || loader.executor == null;
        }

        if (skipPostProcess)
        {
            loader.handleBitmapProcessed2(request, bitmap);
        }
        else
        {
            // Post-process the non-null bitmap on the executor.
            new BitmapProcessTask(loader, request, bitmap).executeOnExecutor(loader.executor, new Void[0]);
        }
    }
}
