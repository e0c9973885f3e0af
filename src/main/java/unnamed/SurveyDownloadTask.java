/*
 * download opens the url through the ConnectionHelper, checks the HTTP status and reports one
 * outcome to the listener. It reads the body as UTF-8 text only for a 200 reply. Failures are
 * logged and reported instead of thrown, and the connection is disconnected in finally once it was
 * opened.
 */
package unnamed;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Asks the survey server for a survey: 200 brings one (code 0, with its content), 204 means none
 * is offered (code 1), anything else is a failure (code 2).
 */
final class SurveyDownloadTask {
    public final HatsDownloadListener listener;
    public final Uri url;
    public final ConnectionHelper connectionHelper;

    SurveyDownloadTask(HatsDownloadListener listener, Uri url, ConnectionHelper connectionHelper) {
        this.listener = listener;
        this.url = url;
        this.connectionHelper = connectionHelper;
    }

    final void download() {
        HttpURLConnection connection = null;
        try {
            connection = connectionHelper.open(url.toString());
            int status = connection.getResponseCode();
            if (status == HttpURLConnection.HTTP_OK) {
                // If reading the body throws, control reaches the catch before onDownloaded runs,
                // so the listener gets the failure code rather than a partial survey.
                listener.onDownloaded(SharedPrefs.CODE_AVAILABLE, read(connection.getInputStream()));
            } else if (status == HttpURLConnection.HTTP_NO_CONTENT) {
                listener.onDownloaded(SharedPrefs.CODE_NONE, null);
            } else {
                // Any status other than 200 or 204, for example 404 or 500, ends here.
                Logger.warn("Survey download failed with HTTP " + status);
                listener.onDownloaded(SharedPrefs.CODE_FAILED, null);
            }
        } catch (IOException e) {
            Logger.warn("Survey download failed", e);
            listener.onDownloaded(SharedPrefs.CODE_FAILED, null);
        } finally {
            // connection is still null when open itself threw, leaving nothing to disconnect.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream, and each chunk of up to 4096 bytes is appended. A
            // 10000-byte body therefore takes three reads of 4096, 4096 and 1808 bytes before the
            // final -1.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decoding the whole buffer at once keeps a multi-byte UTF-8 character intact even
            // when it was split across two chunks.
            return out.toString("UTF-8");
        } finally {
            // The stream is closed even when a read fails.
            in.close();
        }
    }
}
