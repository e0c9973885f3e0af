package com.google.android.apps.travel.onthego.libs.http;

import com.squareup.okhttp.OkHttpClient;

import dagger.Module;
import dagger.Provides;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;

/**
 * Dagger module for http support code.
 */
@Module(complete = false, library = true)
public class HttpModule {

  /**
   * Each call returns a fresh client whose TLS socket factory comes from a new SSLContext.
   */
  @Provides static OkHttpClient provideOkHttpClient() {
    OkHttpClient client = new OkHttpClient();
    try {
      SSLContext sslContext = SSLContext.getInstance("TLS");
      // Null key managers, trust managers and random source select the platform defaults.
      sslContext.init(null, null, null); // use default
      client.setSslSocketFactory(sslContext.getSocketFactory());
    } catch (GeneralSecurityException e) {
      throw new AssertionError(); // The TLS protocol is required to be available.
    }
    return client;
  }
}
