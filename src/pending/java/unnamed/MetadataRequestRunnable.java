/*
 * Hands a finished metadata result to its loader's callback. The result is dropped if the loader
 * was released or a different request is now pending. Otherwise the pending request is cleared
 * under the loader's lock, and the callback is called after that lock is let go.
 */
package unnamed;

import android.util.Log;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

final class MetadataRequestRunnable
	implements Runnable
{
	public final MetadataLoader owner;
	public final TileKey request;
	public final PanoTarget panoTarget;

	MetadataRequestRunnable(MetadataLoader loader, TileKey metadatarequest, PanoTarget panotarget)
	{
		owner = loader;
		request = metadatarequest;
		panoTarget = panotarget;
	}

	public final void run()
	{
		MetadataLoader loader = owner;
		TileKey request1 = request;
		PanoTarget panoTarget = this.panoTarget;
		loader.threadChecker.checkOnThread();
		Preconditions.checkNotNull(request1, "StreetViewMetadataProtoRequest");
		Preconditions.checkNotNull(panoTarget, "StreetViewPanoTarget");
		MetadataCallback callback;
		synchronized (loader)
		{
			// Ignore results for a released loader or a request that is no longer pending
			if (loader.released || !Objects.equal(loader.pendingRequest, request1))
				return;
			// Because the request is cleared here, a second run with the same request finds
			// nothing pending and does nothing.
			loader.pendingRequest = null;
			callback = loader.callback;
		}
		// The callback is called outside the synchronized block, so the loader's lock is not held
		// while it runs; a null callback simply drops the result.
		if (callback != null)
		{
			if (Log.isLoggable(MetadataLoader.TAG, 4))
				String.format("Metadata request finished [%s] => [%s]", request, panoTarget);
			callback.onMetadataLoaded(panoTarget);
		}
	}
}
