package unnamed;

import android.net.Uri;

/** Tells whether a url points at the fife image server, whose urls take size options. */
public final class FifeUrlValidator {

    private FifeUrlValidator() {
    }

    public static boolean isFifeUrl(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && (host.endsWith(".googleusercontent.com") || host.endsWith(".ggpht.com"));
    }
}
