/*
 * Volley HurlStack whose connections are opened through the OkHttp client held by
 * HttpClientHolder, with redirects followed.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.net.URL;
import com.android.volley.toolbox.HurlStack;
import com.squareup.okhttp.OkUrlFactory;

/**
 * HurlStack that opens its connections through the configured client and follows redirects.
 */
public final class ConfiguredUrlStack extends HurlStack {
  public final HttpClientHolder config;

  public ConfiguredUrlStack(HttpClientHolder httpClientHolder) {
    this.config = httpClientHolder;
  }

  @Override
  protected final HttpURLConnection createConnection(URL url) {
    HttpClientHolder client = this.config;
    // A new OkUrlFactory wraps the client for each connection, and the holder's client field is
    // read at that moment.
    HttpURLConnection connection = new OkUrlFactory(client.client).open(url);
    connection.setInstanceFollowRedirects(true);
    return connection;
  }
}
