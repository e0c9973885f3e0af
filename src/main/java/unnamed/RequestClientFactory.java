package unnamed;

/** Creates request clients for payloads given as bytes or as a stream. */
public interface RequestClientFactory {
    RequestClient newBytesClient(byte[] value);

    RequestClient newStreamClient(ByteStream stream);
}
