package unnamed;

/** Supplies the bytes read from a {@link ByteStream}. */
final class ByteSource implements ByteSupplier {

  public final ByteStream stream;

  ByteSource(ByteStream value) {
    this.stream = value;
  }

  @Override
  public final byte[] readBytes() {
    // Each call reads the stream again; nothing is cached.
    return stream.read();
  }
}
