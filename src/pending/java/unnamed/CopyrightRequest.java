package unnamed;

import java.util.HashMap;
import java.util.Map;

final class CopyrightRequest extends aww {
  public final String userAgent;

  CopyrightRequest(
      String copyrightUrl,
      avx listener,
      String userAgent) {
    super(copyrightUrl, listener, ImageBinder.errorListener);
    this.userAgent = userAgent;
  }

  @Override
  public final Map d() {
    // Each call builds a new map holding only the User-Agent entry.
    Map headers = new HashMap();
    headers.put("User-Agent", userAgent);
    return headers;
  }
}
