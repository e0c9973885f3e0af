/*
 * Picasso downloader that fetches through an OkHttpDownloader and, for requests to the maps host,
 * swaps the URL for a signed one and records counters. Signing sends the https URL to urlSigner's
 * service and keeps the result only when exactly one node comes back with an id equal to the sent
 * URL; otherwise the unsigned URL is fetched. HTTP failures for that host are logged and counted
 * with a status code read by reflection; every error is rethrown.
 */
package unnamed;

import android.net.Uri;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.Downloader.ResponseException;
import com.squareup.picasso.OkHttpDownloader;

import java.io.IOException;
import java.lang.reflect.Field;
import com.squareup.okhttp.OkHttpClient;

public final class SigningDownloader implements Downloader {

    public final Downloader delegate;

    public final ServiceHolder urlSigner;

    public final CounterLogger logger;

    /**
     * Each instance builds its own OkHttpClient for the delegate.
     */
    protected SigningDownloader(CounterLogger logger, ServiceHolder serviceHolder) {
        this.logger = logger;
        this.delegate = new OkHttpDownloader(new OkHttpClient());
        this.urlSigner = serviceHolder;
    }

    /**
     * Reads the private responseCode field by reflection; any failure is logged and yields 0,
     * which then becomes the error dimension.
     */
    private static int getResponseCode(ResponseException e) {
        try {
            Field declaredField = e.getClass().getDeclaredField("responseCode");
            declaredField.setAccessible(true);
            return declaredField.getInt(e);
        } catch (Exception e2) {
            String obj = e2.toString();
            Logger.error(new StringBuilder(obj.length() + 25).append("Couldn't get error code: ").append(obj).toString());
            return 0;
        }
    }

    @Override
    public final Downloader.Response load(Uri uri, int i) throws IOException {
        if (uri.getHost().equals("maps.googleapis.com")) {
            ServiceHolder serviceHolder = this.urlSigner;
            String uri2 = uri.toString();
            // Only URLs starting with the https form of the host are signed; other URLs on the
            // host are fetched unchanged but are still counted.
            if (uri2.startsWith("https://maps.googleapis.com")) {
                NameList nameList = new NameList();
                nameList.names = new String[]{uri2};
                NodeList response = serviceHolder.service.signStaticUrls((String) serviceHolder.provider.get(), nameList);
                // Exactly one node is required, and its id must equal the sent URL before its text
                // replaces it.
                if (response == null || response.getItemCount() != 1) {
                    Logger.error("Cannot sign URL");
                } else if (response.getNode(0).getId().equals(uri2)) {
                    uri2 = response.getNode(0).getText();
                } else {
                    Logger.error("Cannot sign URL");
                }
            }
            // Re-parsed even when unchanged, so the delegate and the error handler below see the
            // final URI.
            uri = Uri.parse(uri2);
            // Counts every request to the host under requests_total, whether or not it was signed.
            this.logger.incrementDimensionPair("requests_total", 1, 0);
        }
        try {
            return this.delegate.load(uri, i);
        } catch (ResponseException e) {
            String obj;
            int responseCode;
            if (uri.getHost().equals("maps.googleapis.com")) {
                responseCode = getResponseCode(e);
                obj = e.toString();
                Logger.error(new StringBuilder(String.valueOf(obj).length() + 96).append("Error in downloading Static Maps image, logging to Clearcut. Error code: ").append(responseCode).append(" Exception: ").append(obj).toString());
                this.logger.incrementDimensionPair("requests_error", 1, responseCode);
            }
            // Rethrown so Picasso treats the request as failed and runs its error handling.
            throw e;
        } catch (IOException e2) {
            String obj2 = e2.toString();
            Logger.error(obj2.length() != 0 ? "Exception during download: ".concat(obj2) : new String("Exception during download: "));
            throw e2;
        }
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }
}
