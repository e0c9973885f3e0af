/*
 * Reads messages from bytes, and the stream forms first read all remaining input into an array.
 * The parseFrom defaults end in the byte-range parsePartialFrom and then check required fields.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stands in for the protobuf-lite runtime (Parser), which no served version can take (the code
 * calls it in a form no release has): reads a message type from bytes.
 */
public interface Parser<T extends MessageBase> {
    T parsePartialFrom(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistry) throws InvalidProtoException;

    default T parseFrom(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistry) throws InvalidProtoException {
        return (T) MessageBase.checkMessageInitialized(parsePartialFrom(data, offset, length, extensionRegistry));
    }

    default T parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtoException {
        return parseFrom(data, 0, data.length, extensionRegistry);
    }

    default T parseFrom(byte[] data) throws InvalidProtoException {
        return parseFrom(data, ExtensionRegistryLite.getEmptyRegistry());
    }

    default T parseFrom(ByteString data) throws InvalidProtoException {
        return parseFrom(data.toByteArray());
    }

    default T parseFrom(InputStream input) throws InvalidProtoException {
        return (T) MessageBase.checkMessageInitialized(parsePartialFrom(CodedInput.newInstance(input), ExtensionRegistryLite.getEmptyRegistry()));
    }

    default T parsePartialFrom(CodedInput input, ExtensionRegistryLite extensionRegistry) throws InvalidProtoException {
        byte[] data;
        try {
            data = input.readRemainingBytes();
        } catch (IOException e) {
            throw new InvalidProtoException(e);
        }
        return parsePartialFrom(data, 0, data.length, extensionRegistry);
    }
}
