package unnamed;

import java.util.List;

/**
 * Stands in for the protobuf-lite runtime (Internal.ProtobufList), which no served version can take
 * (the code calls it in a form no release has): a repeated field's list, which can be frozen once
 * its message is built.
 */
public interface ProtoList<E> extends List<E> {
    boolean isModifiable();

    void makeImmutable();

    ProtoList<E> mutableCopyWithCapacity(int capacity);
}
