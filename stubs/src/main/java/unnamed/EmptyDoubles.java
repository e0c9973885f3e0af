package unnamed;

import java.util.ArrayList;

/**
 * Stands in for the protobuf-lite runtime (DoubleArrayList), which no served version can take (the
 * code calls it in a form no release has): the list behind repeated double fields. EMPTY is the
 * frozen empty list that fields start with.
 */
public final class EmptyDoubles extends ProtoArrayList implements DoubleList, PrimitiveNonBoxingCollection {
    public static final EmptyDoubles EMPTY = new EmptyDoubles(new ArrayList(0), false);

    public EmptyDoubles() {
        super();
    }

    private EmptyDoubles(ArrayList list, boolean isMutable) {
        super(list, isMutable);
    }

    @Override
    public DoubleList mutableCopyWithCapacity(int capacity) {
        return new EmptyDoubles(copy(capacity), true);
    }

    @Override
    public double getDouble(int index) {
        return (Double) get(index);
    }

    @Override
    public void addDouble(double value) {
        add(value);
    }
}
