package unnamed;

/**
 * Stands in for the protobuf-lite runtime (Internal.DoubleList), which no served version can take
 * (the code calls it in a form no release has): a repeated double field's list.
 */
public interface DoubleList extends ProtoList {
    double getDouble(int index);

    void addDouble(double value);
}
