/*
 * Opens HTTP connections for survey downloads with fixed timeouts and a user agent built once per
 * helper from the package name and version name.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Opens the survey downloads' connections, naming the app in the user agent. */
final class ConnectionHelper {
    public final String userAgent;

    private ConnectionHelper(String userAgent) {
        this.userAgent = userAgent;
    }

    static ConnectionHelper create(Context context) {
        // The agent has the form packageName/versionName.
        return new ConnectionHelper(context.getPackageName() + "/" + AppVersionInfo.getVersionName(context));
    }

    final HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Both timeouts are 10000 ms; a connect or read stalling longer throws
        // SocketTimeoutException.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setRequestProperty("User-Agent", userAgent);
        return connection;
    }
}
