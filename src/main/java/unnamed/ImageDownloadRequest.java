/*
 * GET request (method 0) that downloads one URL to a fixed file path and reports the outcome to a
 * DownloadProgressTracker. It does not cache and delivers no result object. On success
 * parseNetworkResponse marks the URL done with true. On failure parseNetworkError logs any error
 * body and marks it done with false.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

public final class ImageDownloadRequest extends FileDownloadRequest {
    public final String url;
    public final String filePath;
    public final String requestId;
    public final DownloadProgressTracker downloadTracker;

    public ImageDownloadRequest(
            String requestId, String url, String filePath, DownloadProgressTracker manager) {
        super(0, url, null);

        // The first timeout is 10000 ms with up to 2 retries. Each retry adds twice the current
        // timeout to it, so the attempts wait 10000, 30000 and then 90000 ms.
        setRetryPolicy(new DefaultRetryPolicy(10000, 2, 2f));

        this.requestId = requestId;
        this.filePath = filePath;
        downloadTracker = manager;
        this.url = url;
        setShouldCache(false);
    }

    @Override
    public final String getDestinationPath() {
        return filePath;
    }

    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        // A request canceled after the network call yields an error response, and the tracker is
        // not told about this URL on this path.
        if (isCanceled()) {
            return Response.error(new VolleyError("Request canceled"));
        }

        downloadTracker.markDone(url, true);

        // The success value is null; deliverResponse below ignores it anyway.
        return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(Object response) {}

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        StringBuilder errorStringBuilder =
                new StringBuilder(17 + String.valueOf(url).length())
                        .append("Error fetching: ")
                        .append(url)
                        .append(".");

        if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
            errorStringBuilder.append(".\n NetWork error details: \n");
            byte[] bytes = volleyError.networkResponse.data;
            // The error body is decoded with the platform default charset.
            String errorMessage = new String(bytes);
            errorStringBuilder.append(
                    errorMessage.length() != 0 ? " Data:".concat(errorMessage) : new String(" Data:"));
        }
        Logger.warn(errorStringBuilder.toString());
        // Runs for every error Volley sends here, including a failed file write wrapped by the
        // queue's network, and always after the warning is logged.
        downloadTracker.markDone(url, false);
        return volleyError;
    }
}
