/*
 * Loads item images into ImageViews, with at most one fetch in flight at a time.
 * loadImageIntoView2 first cancels any request the view still carries. It then applies a cached
 * target at once, or else queues a new request and tags the view with it. processQueue takes
 * queued requests in order and checks the cache again before asking the fetcher.
 * handleBitmapProcessed2 caches the result, which is the bitmap or a placeholder, applies it,
 * frees the slot and resumes the queue. Cache reads and writes lock on bitmapCache.
 */
package unnamed;

import android.support.v4.util.SimpleArrayMap;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ItemImageLoader
{
    public static final String TAG = ItemImageLoader.class.getSimpleName();

    public final ImageFetcher fetcher;
    public final BitmapProcessor processor;
    public final Context context;
    public final Executor executor;
    public final TextProvider textProvider;
    public final PlaceholderProvider placeholderProvider;

    public final SimpleArrayMap bitmapCache;
    public final List pendingRequests;
    public ImageRequest currentRequest;
    /**
     * These flags make registering the memory callbacks and calling fetcher.start happen once, on
     * the first load rather than in the constructor.
     */
    public boolean registered = false;
    public boolean started = false;

    public final ComponentCallbacks2 memoryCallbacks;

    public ItemImageLoader(Context context, TextProvider textProvider, ImageFetcher fetcher, BitmapProcessor processor, PlaceholderProvider placeholderProvider)
    {
        this(context, textProvider, fetcher, processor, AsyncTask.THREAD_POOL_EXECUTOR, placeholderProvider);
    }

    private ItemImageLoader(Context context, TextProvider textProvider, ImageFetcher fetcher, BitmapProcessor processor, Executor executor, PlaceholderProvider placeholderProvider)
    {
        this.memoryCallbacks = new TrimMemoryCallback(this);
        // Keeping the application context means the registered callbacks don't hold on to a
        // shorter-lived context passed in.
        this.context = context.getApplicationContext();
        this.executor = executor;
        this.textProvider = textProvider;
        this.fetcher = fetcher;
        this.processor = processor;
        this.placeholderProvider = placeholderProvider;
        this.bitmapCache = new SimpleArrayMap();
        this.pendingRequests = new ArrayList();
    }

    public final void loadImageIntoView2(Object item, ImageView view, int imageSize)
    {
        if (!this.registered)
        {
            this.context.registerComponentCallbacks(this.memoryCallbacks);
            this.registered = true;
        }

        if (!this.started)
        {
            this.fetcher.start();
            this.started = true;
        }

        // Negative sizes are clamped to 0, so sizes -5 and 0 share a cache key such as "0|abc".
        if (imageSize < 0)
        {
            imageSize = 0;
        }

        ImageRequest newRequest = new ImageRequest(item, view, imageSize);

        // The view's REQUEST_TAG holds its latest request. Removing it from the queue and
        // cancelling it keeps a reused view from later receiving the earlier item's image.
        ImageRequest existingRequest = (ImageRequest) view.getTag(ResIds.REQUEST_TAG);
        if (existingRequest != null)
        {
            // Cancel the previous request if one is still outstanding.
            pendingRequests.remove(existingRequest);
            cancelRequest2(existingRequest);
        }

        // Check for a cached bitmap. If one is available, activate it.
        ImageTarget cacheResult = getCachedTarget(newRequest.key, newRequest.size);
        // On a cache hit the image is applied right away and the view's tag is cleared, without
        // touching the queue.
        if (cacheResult != null)
        {
            completeRequest2(newRequest, cacheResult);
            return;
        }

        // Queue the request.
        pendingRequests.add(newRequest);
        view.setTag(ResIds.REQUEST_TAG, newRequest);
        processQueue();
    }


    final void processQueue()
    {
        // This is a loop: cached hits finish at once and move on to the next request. It stops
        // once a fetch leaves currentRequest set.
        while (currentRequest == null && !pendingRequests.isEmpty())
        {
            currentRequest = (ImageRequest) pendingRequests.remove(0);

            // Checked again because a request with the same key and size may have filled the cache
            // while this one waited.
            ImageTarget cacheResult = getCachedTarget(currentRequest.key, currentRequest.size);
            if (cacheResult != null)
            {
                completeRequest2(currentRequest, cacheResult);
                currentRequest = null;
                continue;
            }

            ImageRequest request = currentRequest;

            // The request is passed to the callback, so the result stays tied to it even if
            // currentRequest changes before the fetch ends.
            this.fetcher.fetch(request.key, request.size, new ImageLoadCallback(this, request));
        }
    }


    /**
     * For a cancelled request nothing is cached or applied. currentRequest is still cleared and
     * the queue resumes.
     */
    final void handleBitmapProcessed2(ImageRequest request, Bitmap bitmap)
    {
        ImageTarget target = null;

        // Skip this request if it was cancelled since the last check.
        if (request.cancelled)
        {

            target = null;

        }
        else
        {
            if (bitmap != null)
            {
                // A null bitmap becomes a placeholder for the item key. That placeholder is cached
                // too, so later requests for the same key and size reuse it without fetching.
                target = new BitmapTarget(bitmap);
            }
            else
            {

                // Use a placeholder instead.
                target = new PlaceholderTarget(this, request.key);

            }

            // Cache the target.
            String key = buildCacheKey(request.key, request.size);

            synchronized (bitmapCache)
            {

                bitmapCache.put(key, target);
            }

            // Apply the target directly.
            completeRequest2(request, target);
        }


        currentRequest = null;
        processQueue();
    }
    private static void completeRequest2(ImageRequest request, ImageTarget target)
    {
        // Applying the target and then clearing the tag marks the view as idle, so its next load
        // finds nothing to cancel.
        target.applyTo(request.view);

        request.view.setTag(ResIds.REQUEST_TAG, null);
    }


    public final void cancelRequest2(ImageRequest request)
    {
        request.cancelled = true;
        // The tag is cleared only if it still points at this request, so a newer request on the
        // same view keeps its tag.
        if (request.view.getTag(ResIds.REQUEST_TAG) == request)
        {
            request.view.setTag(ResIds.REQUEST_TAG, null);
        }
        // Cancelling the in-flight request frees the slot immediately and starts the next queued
        // one.
        if (currentRequest == request)
        {

            currentRequest.cancelled = true;
            currentRequest = null;
            processQueue();
        }
    }

    public final void clearCache()
    {
        synchronized (bitmapCache)
        {
            bitmapCache.clear();
        }
    }

    private final ImageTarget getCachedTarget(Object item, int size)
    {
        String cacheKey = buildCacheKey(item, size);
        synchronized (bitmapCache)
        {
            return (ImageTarget) bitmapCache.get(cacheKey);
        }
    }

    private final String buildCacheKey(Object item, int size)
    {
        String key = textProvider.getKey(item);
        // The key is the size, a bar, then the provider's key: size 96 and key "abc" give
        // "96|abc". The 12 extra characters of capacity cover the number and the bar.
        return new StringBuilder(String.valueOf(key).length() + 12).append(size).append("|").append(key).toString();
    }
}
