/*
 * Dagger factory that builds and starts a Volley RequestQueue. The queue has no cache, uses the
 * injected ConfiguredUrlStack as its HTTP stack, and has a byte pool sized by memory tier. Its
 * network subclass writes the body of each FileDownloadRequest to disk before returning the
 * response. That write runs on Volley's network threads, and a write failure becomes a VolleyError
 * for that request.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import android.content.Context;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.ByteArrayPool;
import com.android.volley.toolbox.NoCache;
import org.apache.http.entity.ByteArrayEntity;

public final class RequestQueueProvider implements Factory {
    public final Provider contextProvider;
    public final Provider cacheProvider;

    public RequestQueueProvider(
            Provider contextProvider,
            Provider cacheProvider) {
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        Context context = (Context) contextProvider.get();
        // The value from cacheProvider is cast to ConfiguredUrlStack and used as BasicNetwork's
        // HTTP stack.
        ConfiguredUrlStack configuredUrlStack = (ConfiguredUrlStack) cacheProvider.get();
        // Pool bytes are tier * 2 << 10, which is (tier * 2) * 1024. Tier 3 gives 6144 and tier 6
        // gives 12288; the tier itself is RequestQueue's third argument.
        ByteArrayPool pool = new ByteArrayPool(MemoryClassUtil.getMemoryTier(context) * 2 << 10);
        RequestQueue queue =
                new RequestQueue(
                        new NoCache(),
                        new BasicNetwork(configuredUrlStack, pool) {
                            // A file download's body goes to its file before the request parses the response.
                            @Override
                            public NetworkResponse performRequest(Request<?> request) throws VolleyError {
                                // By this point the whole body is in memory in response.data; it
                                // is wrapped as a ByteArrayEntity so writeResponseToFile can
                                // stream it from there.
                                NetworkResponse response = super.performRequest(request);
                                if (request instanceof FileDownloadRequest) {
                                    try {
                                        ((FileDownloadRequest) request).writeResponseToFile(new ByteArrayEntity(response.data), pool);
                                    } catch (java.io.IOException e) {
                                        // Wrapping the IOException makes the dispatcher treat the
                                        // request as failed, so parseNetworkError runs rather than
                                        // parseNetworkResponse. A ServerError for a missing body
                                        // is not caught here and propagates unchanged.
                                        throw new VolleyError(e);
                                    }
                                }
                                return response;
                            }
                        },
                        MemoryClassUtil.getMemoryTier(context),
                        new DefaultRequestListener());
        // start launches the dispatcher threads, so the queue is returned already running.
        queue.start();
        return Preconditions.checkNotNull(queue, "Cannot return null from a non-@Nullable @Provides method");
    }
}
