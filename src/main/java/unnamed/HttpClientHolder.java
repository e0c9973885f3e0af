/*
 * Wraps an OkHttpClient and sets a 20 second connect timeout and a 60 second read timeout on that
 * same client.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import com.squareup.okhttp.OkHttpClient;

/** Encapsulates a http client. */
public final class HttpClientHolder {
  public final OkHttpClient client;
  HttpClientHolder(OkHttpClient client) {
    this.client = client;
    this.client.setConnectTimeout(20, TimeUnit.SECONDS);
    this.client.setReadTimeout(60, TimeUnit.SECONDS);
  }
}
