/*
 * Holds one request that the RequestApi built from bytes or from a byte supplier. withTag tags
 * that request in place and returns this, and asPendingResult sends it and wraps the Play services
 * pending result.
 */
package unnamed;

import com.google.android.gms.common.api.PendingResult;

/**
 *      Wraps a request built by a {@link RequestApi}.
 */
class ClientAdapter implements RequestClient {

  public final ApiRequest client;

  ClientAdapter(RequestApi clientBuilder, byte[] value) {
    this.client = clientBuilder.newRequest(value);
  }

  ClientAdapter(RequestApi clientBuilder, ByteSupplier value) {
    this.client = clientBuilder.newRequest(value);
  }

  @Override
  public RequestClient withTag(String tag) {
    client.setTag(tag);
    return this;
  }

  @Override
  public PendingCall asPendingResult() {
    PendingResult googleCall = client.send();
    return new PendingCallImpl(googleCall, ClientFactory.statusConverter);
  }
}
