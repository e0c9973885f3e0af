/*
 * Fills in a LocalizedText through chained setters. Each string setter rejects null, sets the
 * field and ORs in a flags bit: 0x1 for title, 0x4 for subtitle and 0x8 for description.
 * addAllLines makes the lines list modifiable and appends every element of the input; if any
 * element is null, it undoes its own additions and throws NullPointerException. Every mutator
 * calls copyOnWrite before it reads or writes the wrapped instance.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LocalizedTextBuilder extends MessageBuilder implements MessageOrBuilder
{
    private LocalizedTextBuilder() {
        super(LocalizedText.DEFAULT_INSTANCE);
    }

    public final LocalizedTextBuilder setTitle(final String title) {
        this.copyOnWrite();
        final LocalizedText localizedText = (LocalizedText)this.instance;
        if (title == null) {
            throw new NullPointerException();
        }
        localizedText.flags |= 0x1;
        localizedText.title = title;
        return this;
    }

    public final LocalizedTextBuilder addAllLines(final Iterable iterable) {
        this.copyOnWrite();
        final LocalizedText localizedText = (LocalizedText)this.instance;
        // The same check as DirectionsRequest.ensureStepsIsMutable, written inline: the shared
        // empty list is swapped for a modifiable copy before any add.
        if (!localizedText.lines.isModifiable()) {
            localizedText.lines = MessageBase.mutableCopy(localizedText.lines);
        }
        final List list = localizedText.lines;
        Preconditions.checkNotNull(iterable);
        // Elements of a lazy string list are added as stored, ByteString or String, with no
        // conversion from one form to the other.
        if (iterable instanceof LazyStringList) {
            final List underlyingElements = ((LazyStringList)iterable).getUnderlyingElements();
            final LazyStringList list2 = (LazyStringList)list;
            final int size = list.size();
            for (final Object next : underlyingElements) {
                if (next == null) {
                    // The position counts only this call's elements. With 1 line present and input
                    // ["x", null], size is 2 here, which gives "Element at index 1 is null."
                    final int n = list2.size() - size;
                    final StringBuilder sb = new StringBuilder(37);
                    sb.append("Element at index ");
                    sb.append(n);
                    sb.append(" is null.");
                    final String string = sb.toString();
                    int n2;
                    // Removes back down to the starting size; in that example only index 1 goes,
                    // and the original line remains.
                    for (int i = n2 = list2.size() - 1; i >= size; --i, n2 = i) {
                        list2.remove(n2);
                    }
                    throw new NullPointerException(string);
                }
                if (next instanceof ByteString) {
                    list2.add((ByteString)next);
                }
                else {
                    list2.add((String)next);
                }
            }
        }
        else if (iterable instanceof PrimitiveNonBoxingCollection) {
            // Added in one step, with no check for null elements.
            list.addAll((Collection<?>)iterable);
        }
        else {
            // Capacity is reserved only when the input reports its size.
            if (list instanceof ArrayList && iterable instanceof Collection) {
                ((ArrayList<?>)list).ensureCapacity(list.size() + ((Collection<?>)iterable).size());
            }
            final int size2 = list.size();
            for (final Object next2 : iterable) {
                if (next2 == null) {
                    final int n3 = list.size() - size2;
                    final StringBuilder sb2 = new StringBuilder(37);
                    sb2.append("Element at index ");
                    sb2.append(n3);
                    sb2.append(" is null.");
                    final String string2 = sb2.toString();
                    int n4;
                    for (int j = n4 = list.size() - 1; j >= size2; --j, n4 = j) {
                        list.remove(n4);
                    }
                    throw new NullPointerException(string2);
                }
                list.add(next2);
            }
        }
        return this;
    }

    public final LocalizedTextBuilder setSubtitle(final String subtitle) {
        this.copyOnWrite();
        final LocalizedText localizedText = (LocalizedText)this.instance;
        if (subtitle == null) {
            throw new NullPointerException();
        }
        localizedText.flags |= 0x4;
        localizedText.subtitle = subtitle;
        return this;
    }

    public final LocalizedTextBuilder setDescription(final String description) {
        this.copyOnWrite();
        final LocalizedText localizedText = (LocalizedText)this.instance;
        if (description == null) {
            throw new NullPointerException();
        }
        localizedText.flags |= 0x8;
        localizedText.description = description;
        return this;
    }

    /**
     * Package-private path used by LocalizedText.dynamicMethod; the byte is ignored.
     */
    LocalizedTextBuilder(final byte b) {
        this();
    }
}
