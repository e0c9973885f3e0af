/*
 * Volley image request that decodes a bitmap for the listener and sends the stored user agent as
 * its only header.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageRequest;

final class UserAgentImageRequest extends ImageRequest {
  public final String userAgent;

  UserAgentImageRequest(String url, Response.Listener listener, String userAgent) {
    // A maximum width and height of 0 make Volley decode at full size, with four bytes per pixel.
    super(url,
        listener,
        0,
        0,
        Bitmap.Config.ARGB_8888,
        ImageBinder.errorListener);
    this.userAgent = userAgent;
  }

  @Override
  public final Map getHeaders() {
    // Each call builds a new map holding only the User-Agent entry.
    Map headers = new HashMap();
    headers.put("User-Agent", userAgent);
    return headers;
  }
}
