package unnamed;

/** A request client built from bytes or a byte supplier. */
public final class ByteClient extends ClientAdapter {

  /**
   * Adds no behaviour; both constructors only forward to ClientAdapter.
   */
  ByteClient(RequestApi clientBuilder, byte[] value) {
    super(clientBuilder, value);
  }

  ByteClient(RequestApi clientBuilder, ByteSupplier value) {
    super(clientBuilder, value);
  }
}
