package unnamed;

import java.security.GeneralSecurityException;
import javax.net.ssl.SSLContext;
import com.squareup.okhttp.OkHttpClient;

/**
 * Factory to create an HTTP client with a socket factory from a default TLS context.
 */
public final class TlsClientFactory {
  /**
   * Returns an HTTP client whose SSL socket factory comes from a default-initialized TLS context.
   */
  static OkHttpClient createTlsClient() {
    OkHttpClient httpClient = new OkHttpClient();

    SSLContext sslContext;
    try {
      sslContext = SSLContext.getInstance("TLS");
      // Null arguments make the context use the default key managers, trust managers and random
      // source.
      sslContext.init(null, null, null);
    } catch (GeneralSecurityException e) {
      // Should never happen.
      throw new AssertionError();
    }

    httpClient.setSslSocketFactory(sslContext.getSocketFactory());
    return httpClient;
  }
}
