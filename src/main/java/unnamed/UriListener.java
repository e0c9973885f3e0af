/*
 * Navigation callbacks plus a hook that receives a string and a Uri.
 */
package unnamed;

import android.net.Uri;

public interface UriListener extends NavigationCallbacks {
    void onUriReceived(String str, Uri uri);
}
