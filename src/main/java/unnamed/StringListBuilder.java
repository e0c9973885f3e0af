/*
 * Builder for StringList whose addAllValues appends many strings in one call. It privatizes the
 * message, makes the list mutable if needed, and then chooses one of three copy paths by the
 * source's type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class StringListBuilder extends MessageBuilder implements MessageOrBuilder {
    private StringListBuilder() {
        super(StringList.DEFAULT_INSTANCE);
    }

    // Appends every element; on a null element the ones added so far are removed again.
    public final StringListBuilder addAllValues(Iterable iterable) {
        // Must come before the cast and the write so the builder's own message, not a shared one,
        // gets modified.
        this.copyOnWrite();
        StringList instance = (StringList) this.instance;
        if (!instance.values.isModifiable()) {
            instance.values = MessageBase.mutableCopy(instance.values);
        }
        List values = instance.values;
        Internal.checkNotNull(iterable);
        if (!(iterable instanceof LazyStringList)) {
            // Elements from this collection type are added in one addAll call with no per-element
            // null check.
            if (iterable instanceof PrimitiveNonBoxingCollection) {
                values.addAll((Collection) iterable);
            } else {
                if (values instanceof ArrayList && iterable instanceof Collection) {
                    ((ArrayList) values).ensureCapacity(values.size() + ((Collection) iterable).size());
                }
                int startSize = values.size();
                for (Object element : iterable) {
                    if (element == null) {
                        // Example: with startSize 2 and iterable ["a", null], adding "a" makes
                        // size 3, so index 1 is reported and index 2 is removed.
                        int index = values.size() - startSize;
                        String message = new StringBuilder(37).append("Element at index ").append(index)
                                .append(" is null.").toString();
                        for (int i = values.size() - 1; i >= startSize; --i) {
                            values.remove(i);
                        }
                        throw new NullPointerException(message);
                    }
                    values.add(element);
                }
            }
            return this;
        }
        List elements = ((LazyStringList) iterable).getUnderlyingElements();
        // This path assumes values is itself a LazyStringList; otherwise the cast throws
        // ClassCastException.
        LazyStringList lazyValues = (LazyStringList) values;
        int startSize = values.size();
        for (Object element : elements) {
            if (element == null) {
                int index = lazyValues.size() - startSize;
                String message = new StringBuilder(37).append("Element at index ").append(index)
                        .append(" is null.").toString();
                for (int j = lazyValues.size() - 1; j >= startSize; --j) {
                    lazyValues.remove(j);
                }
                throw new NullPointerException(message);
            }
            // Raw elements may be String or ByteString; each is added through the matching
            // overload, so bytes are not converted here.
            if (!(element instanceof ByteString)) {
                lazyValues.add((String) element);
                continue;
            }
            lazyValues.add((ByteString) element);
        }
        return this;
    }

    StringListBuilder(byte b) {
        this();
    }
}
