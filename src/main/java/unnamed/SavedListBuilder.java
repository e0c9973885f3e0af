/*
 * Mutates a SavedList under construction. Each mutator calls copyOnWrite first and only then reads
 * this.instance, so its writes land on the instance that is current after that call. Setters
 * record presence by OR-ing a bit into bits, while clears remove the bit and restore the default
 * instance's value. Every method returns this for chaining, and addAllItems appends to the
 * repeated items list with all-or-nothing handling of null elements.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SavedListBuilder
        extends MessageBuilder
        implements MessageOrBuilder {
    private SavedListBuilder() {
        super(SavedList.DEFAULT_INSTANCE);
    }

    public final SavedListBuilder setName(String name) {
        this.copyOnWrite();
        SavedList savedList = (SavedList) this.instance;

        // A null name throws before bits or name change.
        if (name == null) {
            throw new NullPointerException();
        }

        savedList.bits |= 1;
        savedList.name = name;
        return this;
    }

    public final SavedListBuilder setPrivacy(AnalyticsEvent privacy) {
        this.copyOnWrite();
        SavedList savedList = (SavedList) this.instance;

        if (privacy == null) {
            throw new NullPointerException();
        }

        savedList.bits |= 2;
        // Only the enum's number is stored, so privacy holds an int just as listType does.
        savedList.privacy = privacy.getNumber();
        return this;
    }

    public final SavedListBuilder setCaption(String caption) {
        this.copyOnWrite();
        SavedList savedList = (SavedList) this.instance;

        if (caption == null) {
            throw new NullPointerException();
        }

        savedList.bits |= 4;
        savedList.caption = caption;
        return this;
    }

    public final SavedListBuilder setIcon(String icon) {
        this.copyOnWrite();
        SavedList savedList = (SavedList) this.instance;

        if (icon == null) {
            throw new NullPointerException();
        }

        savedList.bits |= 8;
        savedList.icon = icon;
        return this;
    }

    public final SavedListBuilder clearIcon() {
        this.copyOnWrite();
        SavedList savedList = (SavedList) this.instance;

        // Clears bit 8 and leaves the other presence bits alone, so 0x2F becomes 0x27.
        savedList.bits &=~ 8;
        savedList.icon = SavedList.DEFAULT_INSTANCE.icon;
        return this;
    }

    public final SavedListBuilder setTimeSpan(TripEventRecordBuilder builder) {
        this.copyOnWrite();
        SavedList savedList = (SavedList) this.instance;

        // There is no null check here, so a null builder fails with NullPointerException at
        // build() before the bit is set.
        savedList.timeSpan = (TimeSpan) builder.build();
        savedList.bits |= 0x10;
        return this;
    }

    public final SavedListBuilder setSubtitle(String subtitle) {
        this.copyOnWrite();
        SavedList savedList = (SavedList) this.instance;

        if (subtitle == null) {
            throw new NullPointerException();
        }

        savedList.bits |= 0x20;
        savedList.subtitle = subtitle;
        return this;
    }

    public final SavedListBuilder clearSubtitle() {
        this.copyOnWrite();
        SavedList savedList = (SavedList) this.instance;

        savedList.bits &=~ 0x20;
        savedList.subtitle = SavedList.DEFAULT_INSTANCE.subtitle;
        return this;
    }

    public final SavedListBuilder setFooter(String footer) {
        this.copyOnWrite();
        SavedList savedList = (SavedList) this.instance;

        if (footer == null) {
            throw new NullPointerException();
        }

        savedList.bits |= 0x40;
        savedList.footer = footer;
        return this;
    }

    public final SavedListBuilder addAllItems(Iterable iterable) {
        this.copyOnWrite();
        SavedList savedList = (SavedList) this.instance;

        // A list that is not modifiable is replaced by the copy from MessageBase.mutableCopy
        // before anything is appended.
        if (!((ProtoList) savedList.items).isModifiable()) {
            savedList.items = MessageBase.mutableCopy(savedList.items);
        }

        Internal.checkNotNull(iterable);
        // Lazy string lists are read through their underlying elements, so ByteString entries are
        // added as ByteString and every other element as String.
        if ((iterable instanceof LazyStringList)) {
            List<?> values = ((LazyStringList) iterable).getUnderlyingElements();
            LazyStringList lazyStringList = (LazyStringList) savedList.items;
            int initialCount = ((List) savedList.items).size();
            for (Object value : values) {
                if (value == null) {
                    // The index counts from this call's first element. With 2 items already
                    // present and input [a, null], size is 3 at the null, so the message reports
                    // index 1.
                    int nullIndex = lazyStringList.size() - initialCount;
                    String errorMessage = new StringBuilder(37).append("Element at index ").append(nullIndex).append(" is null.").toString();
                    // Roll back the elements added by this call before failing
                    for (int i = lazyStringList.size() - 1; i >= initialCount; i--) {
                        lazyStringList.remove(i);
                    }
                    throw new NullPointerException(errorMessage);
                }

                if ((value instanceof ByteString)) {
                    lazyStringList.add((ByteString) value);
                } else {
                    lazyStringList.add((String) value);
                }
            }
        } else if ((iterable instanceof PrimitiveNonBoxingCollection)) {
            ((List) savedList.items).addAll((Collection) iterable);
        } else {
            // For generic iterables, an ArrayList backing grows once when the input size is known,
            // and then elements are appended one at a time with the same rollback on null.
            if (((savedList.items instanceof ArrayList)) && ((iterable instanceof Collection))) {
                ((ArrayList) savedList.items).ensureCapacity(((List) savedList.items).size() + ((Collection) iterable).size());
            }
            // Recorded before appending so the rollback removes exactly this call's additions and
            // keeps the earlier items.
            int initialCount = ((List)savedList.items).size();
            for (Object value : iterable) {
                if (value == null) {
                    int nullIndex = ((List) savedList.items).size() - initialCount;
                    String errorMessage = new StringBuilder(37).append("Element at index ").append(nullIndex).append(" is null.").toString();
                    // Roll back the elements added by this call before failing
                    for (int i = ((List) savedList.items).size() - 1; i >= initialCount; i--) {
                        ((List) savedList.items).remove(i);
                    }
                    throw new NullPointerException(errorMessage);
                }
                ((List) savedList.items).add(value);
            }
        }
        return this;
    }

    public final SavedListBuilder clearItems() {
        this.copyOnWrite();
        SavedList savedList = (SavedList) this.instance;

        // Resets to the empty list without touching bits, since items have no presence bit.
        savedList.items = ProtoArrayList.EMPTY_LIST;
        return this;
    }

    public final SavedListBuilder setListType(ListType listType) {
        this.copyOnWrite();
        SavedList savedList = (SavedList) this.instance;

        if (listType == null) {
            throw new NullPointerException();
        }

        // 0x80 is the highest presence bit, and listType stores ListType.number, for example 1000
        // for FAVORITES.
        savedList.bits |= 0x80;
        savedList.listType = listType.number;
        return this;
    }

    /**
     * Package-visible entry used by SavedList.dynamicMethod, which passes a zero byte.
     */
    SavedListBuilder(byte unused) {
        this();
    }
}
