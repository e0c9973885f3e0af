package unnamed;

import java.util.ArrayList;

/**
 * Stands in for the protobuf-lite runtime (IntArrayList), which no served version can take (the
 * code calls it in a form no release has): the list behind repeated int and enum fields, holding
 * the numbers.
 */
public final class IntProtoArrayList extends ProtoArrayList implements IntProtoList, PrimitiveNonBoxingCollection {
    public static final IntProtoArrayList EMPTY_LIST = new IntProtoArrayList(new ArrayList(0), false);

    public IntProtoArrayList() {
        super();
    }

    private IntProtoArrayList(ArrayList list, boolean isMutable) {
        super(list, isMutable);
    }

    @Override
    public IntProtoList mutableCopyWithCapacity(int capacity) {
        return new IntProtoArrayList(copy(capacity), true);
    }

    @Override
    public int getInt(int index) {
        return (Integer) get(index);
    }

    @Override
    public void addInt(int value) {
        add(value);
    }

    @Override
    public int setInt(int index, int value) {
        return (Integer) set(index, value);
    }
}
