package unnamed;

/**
 * Stands in for the protobuf-lite runtime (MessageLiteOrBuilder), which no served version can take:
 * the code calls it in a form no release has. Implemented by messages and their builders.
 */
public interface MessageOrBuilder {
    MessageBase getDefaultInstanceForType();

    boolean isInitialized();
}
