/*
 * Singleton holder for an OkHttpClient that sets a 20-second connect timeout and a 60-second read
 * timeout on the injected client.
 */
package com.google.android.apps.travel.onthego.libs.http;

import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HttpUrlConnectionFactory {

  public final OkHttpClient okHttpClient;

  @Inject
  HttpUrlConnectionFactory(OkHttpClient okHttpClient) {
    this.okHttpClient = okHttpClient;
    this.okHttpClient.setConnectTimeout(20, TimeUnit.SECONDS);
    this.okHttpClient.setReadTimeout(60, TimeUnit.SECONDS);
  }
}
