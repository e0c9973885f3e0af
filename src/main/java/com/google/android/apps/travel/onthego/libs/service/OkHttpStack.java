/*
 * Volley HTTP stack that keeps HurlStack's request handling but opens each connection through the
 * OkHttp client held by the injected connection factory.
 */
package com.google.android.apps.travel.onthego.libs.service;

import com.android.volley.toolbox.HurlStack;
import com.google.android.apps.travel.onthego.libs.http.HttpUrlConnectionFactory;
import com.squareup.okhttp.OkUrlFactory;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.inject.Inject;

/** Custom HttpStack that opens OkHttp connections which follow redirects. */
public class OkHttpStack extends HurlStack {
  private final HttpUrlConnectionFactory connectionFactory;

  @Inject
  public OkHttpStack(HttpUrlConnectionFactory connectionFactory) {
    this.connectionFactory = connectionFactory;
  }

  /** Creates a {@link HttpURLConnection} instance with redirects enabled. */
  @Override
  protected HttpURLConnection createConnection(URL url) throws IOException {
    // A new OkUrlFactory wraps the shared client on each call. Redirects are enabled so HurlStack
    // receives the final response rather than a 3xx.
    HttpURLConnection connection = new OkUrlFactory(connectionFactory.okHttpClient).open(url);
    connection.setInstanceFollowRedirects(true);
    return connection;
  }
}
