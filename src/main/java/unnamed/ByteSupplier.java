package unnamed;

/** Supplies the bytes of a request when it is sent. */
public interface ByteSupplier {
    byte[] readBytes();
}
