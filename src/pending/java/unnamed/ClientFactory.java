/*
 * Turns a RequestApi into request clients. Byte arrays are passed in directly, while streams are
 * wrapped in a ByteSource so the request reads them through readBytes.
 */
package unnamed;

import android.content.Context;

/**
 *      A factory which creates request clients backed by a {@link RequestApi}.
 */
class ClientFactory implements RequestClientFactory {

  public final RequestApi builder;

  /**
   * Shared converter that ClientAdapter uses for every sent request.
   */
  public static final ResultConverter statusConverter = new StatusConverter();

  ClientFactory(RequestApi clientBuilder) {
    this.builder = clientBuilder;
  }

  ClientFactory(Context context, String tag, String scope) {
    this.builder = new RequestApi(context, tag, scope, null);
  }

  @Override
  public final RequestClient newBytesClient(byte[] value) {
    return new ByteClient(builder, value);
  }

  @Override
  public RequestClient newStreamClient(ByteStream stream) {
    return new ByteClient(builder, new ByteSource(stream));
  }
}
