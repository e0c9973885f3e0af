/*
 * Declares the rpc module and a helper that builds the TLS socket factory used for channels when
 * BuildProperties.isLmpOrAbove is false.
 */
package com.google.android.apps.travel.onthego.libs.rpc;

import android.net.SSLCertificateSocketFactory;

import dagger.Module;

import java.lang.reflect.Method;

import javax.net.ssl.SSLSocketFactory;

/** Provides rpc related dependencies. */
@Module(
  complete = false,
  injects = {
    AuthInterceptor.class,
    GrpcStubFactory.class,
    RequestInterceptor.class,
    RpcService.class,
    RpcServiceImpl.class,
  }
)
public class RpcModule {
  /** Returns an SSLSocketFactory which offers the h2 protocol via NPN. */
  static SSLSocketFactory getSSLSocketFactory() {
    try {
      // getDefault takes a handshake timeout in milliseconds, so 100000 allows 100 seconds.
      SSLCertificateSocketFactory sslSockFact = (SSLCertificateSocketFactory) SSLCertificateSocketFactory.getDefault(
          100000);
      byte[][] protocols = { "h2".getBytes() };
      // setNpnProtocols is looked up by reflection on the runtime class. A missing method or a
      // failed invoke is rethrown as an unchecked RuntimeException.
      Method setNpnProtocols = sslSockFact.getClass().getDeclaredMethod("setNpnProtocols", new Class[] { byte[][].class });
      setNpnProtocols.invoke(sslSockFact, new Object[] { protocols });
      return sslSockFact;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
