/*
 * Registers itself as the callback for both the original and the retry fetcher, so every outcome
 * passes through onDataReady or onLoadFailed before reaching the caller. The retry rebuilds the
 * URL and fetcher through the owning loader, reusing the priority and callback saved by loadData,
 * so loadData must run first.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.google.common.base.Preconditions;

import java.net.HttpURLConnection;

/**
 * An {@link DataFetcher} wrapper for fife urls which retries a request once after a 403 response,
 * notifying the {@link SizeSource} before the retry.
 */
final class RetryingFetcher implements DataFetcher.DataCallback, DataFetcher {

  public final FifeModelLoader owner;
  public final DataFetcher delegate;
  public final Options options;
  public final int width;
  public final int height;

  public final FifeModel model;
  /**
   * Set before the retry starts, so a second failure, even another 403, goes straight to the
   * caller.
   */
  public boolean hasRetried;
  public volatile boolean cancelled;
  public volatile DataFetcher retryCall;
  public DataFetcher.DataCallback callback;
  public Priority priority;

  RetryingFetcher(
      FifeModelLoader owner,
      DataFetcher delegate,
      FifeModel model,
      int width,
      int height,
      Options options) {
    this.owner = owner;
    this.delegate = delegate;
    this.width = width;
    this.height = height;
    this.options = options;
    this.model = model;
  }

  @Override
  public final void loadData(Priority priority, DataFetcher.DataCallback callback) {
    this.priority = priority;
    this.callback = callback;
    // Passing this as callback routes the delegate's outcome through onLoadFailed, where the retry
    // decision is made.
    delegate.loadData(priority, this);
  }

  @Override
  public final void cleanup() {
    delegate.cleanup();
    DataFetcher retryCall = this.retryCall;
    if (retryCall != null) retryCall.cleanup();
  }

  @Override
  public final void cancel() {
    // The flag is set before forwarding, so a failure arriving after cancel is reported instead of
    // retried.
    cancelled = true;
    delegate.cancel();
    DataFetcher retryCall = this.retryCall;
    if (retryCall != null) retryCall.cancel();
  }
  
  @Override
  public final Class getDataClass() {
    return delegate.getDataClass();
  }

  @Override
  public final DataSource getDataSource() {
    return delegate.getDataSource();
  }

  @Override
  public final void onDataReady(Object data) {
    callback.onDataReady(data);
  }

  @Override
  public final void onLoadFailed(Exception exception) {
    boolean is403 = exception instanceof HttpException
        && HttpURLConnection.HTTP_FORBIDDEN == ((HttpException) exception)
        .getStatusCode();
    // Retries only when not cancelled, not yet retried, and the failure is an HttpException with
    // status 403. A 404 or an IOException goes straight to the caller.
    if (!cancelled && !hasRetried && is403) {
      hasRetried = true;
      Preconditions.checkNotNull(owner.sizeSource, "Argument must not be null");
      // onStart runs before buildUrl, which reads sizeSource.getSize() again, so the retry carries
      // whatever headers the source now supplies.
      owner.sizeSource.onStart();
      GlideUrl url = owner.buildUrl(model, width, height, true);
      LoadData newFetcherData = owner.modelLoader.buildLoadData(url, width, height, options);
      if (newFetcherData == null) {
        // hasRetried is already true, so this recursive call forwards the original exception to
        // the caller.
        onLoadFailed(exception);
      } else {
        retryCall = newFetcherData.fetcher;
        newFetcherData.fetcher.loadData(priority, this);
      }
    } else {
      callback.onLoadFailed(exception);
    }
  }
}
