package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * Stands in for the protobuf-lite runtime (Internal.ListAdapter), which no served version can take
 * (the code calls it in a form no release has): a read-only view of a repeated field that converts
 * each stored element on the way out.
 */
public class ConvertedList extends AbstractList {
    private final List fromList;
    private final ValueConverter converter;

    public ConvertedList(List fromList, ValueConverter converter) {
        this.fromList = fromList;
        this.converter = converter;
    }

    @Override
    public Object get(int index) {
        return converter.convert(fromList.get(index));
    }

    @Override
    public int size() {
        return fromList.size();
    }
}
