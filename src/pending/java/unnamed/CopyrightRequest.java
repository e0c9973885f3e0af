package unnamed;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

final class CopyrightRequest extends StringRequest {
  public final String userAgent;

  CopyrightRequest(
      String copyrightUrl,
      Response.Listener listener,
      String userAgent) {
    // Failures go to the shared logger in ImageBinder.
    super(copyrightUrl, listener, ImageBinder.errorListener);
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
