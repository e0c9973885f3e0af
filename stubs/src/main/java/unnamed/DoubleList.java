package unnamed;

/**
 * Stands in for the protobuf-lite runtime (Internal.DoubleList): a repeated double field's list.
 */
public interface DoubleList extends ProtoList {
    double getDouble(int index);

    void addDouble(double value);
}
