package unnamed;

/**
 * Stands in for the protobuf-lite runtime (Internal.IntList), which no served version can take (the
 * code calls it in a form no release has): a repeated int or enum field's list.
 */
public interface IntProtoList extends ProtoList {
    int getInt(int index);

    void addInt(int value);

    int setInt(int index, int value);
}
