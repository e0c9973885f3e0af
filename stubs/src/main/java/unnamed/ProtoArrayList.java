package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Stands in for the protobuf-lite runtime (ProtobufArrayList), which no served version can take
 * (the code calls it in a form no release has): the list behind repeated fields. EMPTY_LIST is the
 * frozen empty list that fields start with.
 */
public class ProtoArrayList extends AbstractList implements ProtoList, RandomAccess {
    public static final ProtoArrayList EMPTY_LIST = new ProtoArrayList(new ArrayList(0), false);

    private final ArrayList list;
    private boolean isMutable;

    public ProtoArrayList() {
        this(new ArrayList(10), true);
    }

    ProtoArrayList(ArrayList list, boolean isMutable) {
        this.list = list;
        this.isMutable = isMutable;
    }

    @Override
    public boolean isModifiable() {
        return isMutable;
    }

    @Override
    public void makeImmutable() {
        isMutable = false;
    }

    protected final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public ProtoList mutableCopyWithCapacity(int capacity) {
        return new ProtoArrayList(copy(capacity), true);
    }

    final ArrayList copy(int capacity) {
        ArrayList copy = new ArrayList(Math.max(capacity, list.size()));
        copy.addAll(list);
        return copy;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        return list.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        list.add(index, element);
        modCount++;
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        modCount++;
        return list.remove(index);
    }
}
