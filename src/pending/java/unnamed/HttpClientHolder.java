package unnamed;

import java.util.concurrent.TimeUnit;

/** Encapsulates a http client. */
public final class HttpClientHolder {
  public final HttpClient client;
  HttpClientHolder(HttpClient client) {
    this.client = client;
    // Timeouts are set on the passed client: 20 seconds to connect and 60 seconds to read.
    this.client.setConnectTimeout(20, TimeUnit.SECONDS);
    this.client.setReadTimeout(60, TimeUnit.SECONDS);
  }
}
