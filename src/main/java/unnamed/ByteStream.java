package unnamed;

/** A source of bytes that is read whole on each call. */
public interface ByteStream {
    byte[] read();
}
