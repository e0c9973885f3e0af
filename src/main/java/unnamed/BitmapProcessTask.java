package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * An async task that processes the provided bitmap, and once
 * complete, calls the handler.
 */
final class BitmapProcessTask extends AsyncTask<Void, Void, Bitmap>
{
    public final ItemImageLoader loader;
    public final ImageRequest request;
    public final Bitmap bitmap;

    BitmapProcessTask(ItemImageLoader loader, ImageRequest request, Bitmap bitmap)
    {
        this.loader = loader;
        this.request = request;
        this.bitmap = bitmap;
    }

    @Override
    protected final Bitmap doInBackground(Void[] voidArr)
    {
        return loader.processor.process(bitmap);
    }

    @Override
    protected final void onPostExecute(Bitmap result)
    {
        Bitmap bitmap = result;

        // Complete the request if it hasn't been cancelled.
        if (!request.cancelled)
        {
            loader.handleBitmapProcessed2(request, bitmap);
        }
    }
}
