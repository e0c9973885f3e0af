/*
 * Fills in a ResourceSnapshot from its default instance: scalar setters write one field and its
 * presence bit, while addAllMemoryStats appends a batch to the repeated list. Every method calls
 * copyOnWrite before reading or writing this.instance and returns this for chaining.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ResourceSnapshotBuilder extends MessageBuilder implements MessageOrBuilder {
    private ResourceSnapshotBuilder() {
        super(ResourceSnapshot.DEFAULT_INSTANCE);
    }

    public final ResourceSnapshotBuilder setBatteryLevel(int value) {
        copyOnWrite();
        ResourceSnapshot message = (ResourceSnapshot) this.instance;
        message.bitField0 |= 1;
        message.batteryLevel = value;
        return this;
    }

    public final ResourceSnapshotBuilder setBatteryTemperature(int value) {
        copyOnWrite();
        ResourceSnapshot message = (ResourceSnapshot) this.instance;
        message.bitField0 |= 2;
        message.batteryTemperature = value;
        return this;
    }

    public final ResourceSnapshotBuilder setOrientation(int value) {
        copyOnWrite();
        ResourceSnapshot message = (ResourceSnapshot) this.instance;
        message.bitField0 |= 4;
        message.orientation = value;
        return this;
    }

    public final ResourceSnapshotBuilder setDiskUsedBytes(int value) {
        copyOnWrite();
        ResourceSnapshot message = (ResourceSnapshot) this.instance;
        message.bitField0 |= 8;
        message.diskUsedBytes = value;
        return this;
    }

    /**
     * Picks a path by the argument's type. A LazyStringList has its underlying elements copied, a
     * PrimitiveNonBoxingCollection goes through addAll, and anything else is added one element at
     * a time. In the first and last paths, a null element restores the list to its size on entry
     * before throwing.
     */
    public final ResourceSnapshotBuilder addAllMemoryStats(Iterable values) {
        copyOnWrite();
        ResourceSnapshot message = (ResourceSnapshot) this.instance;
        if (!message.memoryStats.isModifiable()) {
            message.memoryStats = MessageBase.mutableCopy(message.memoryStats);
        }
        List list = message.memoryStats;
        // A null values argument throws here, after the list may already have been replaced by a
        // mutable copy but before anything is added.
        Preconditions.checkNotNull(values);
        if (values instanceof LazyStringList) {
            List elements = ((LazyStringList) values).getUnderlyingElements();
            LazyStringList target = (LazyStringList) list;
            int size = list.size();
            for (Object element : elements) {
                if (element == null) {
                    // Roll back the elements added so far before failing.
                    int index = target.size() - size;
                    String error = new StringBuilder(37).append("Element at index ").append(index).append(" is null.")
                            .toString();
                    // Removes from the end back down to size so earlier indices stay valid;
                    // entries that were present before the call are kept.
                    for (int i = target.size() - 1; i >= size; i--) {
                        target.remove(i);
                    }
                    throw new NullPointerException(error);
                }
                // Each element is kept as either a ByteString or a String; anything else fails the
                // String cast with ClassCastException.
                if (element instanceof ByteString) {
                    target.add((ByteString) element);
                    continue;
                }
                target.add((String) element);
            }
        } else if (values instanceof PrimitiveNonBoxingCollection) {
            list.addAll((Collection) values);
        } else {
            // Reserving room for the whole batch up front avoids repeated growth when the batch
            // size is known.
            if (list instanceof ArrayList && values instanceof Collection) {
                ((ArrayList) list).ensureCapacity(list.size() + ((Collection) values).size());
            }
            int size = list.size();
            for (Object element : values) {
                if (element == null) {
                    // Roll back the elements added so far before failing.
                    int index = list.size() - size;
                    // For example, with 2 existing entries and values [a, b, null], the size is 4
                    // when the null is reached, so index is 2; entries 3 and 2 are removed, and
                    // the message reads "Element at index 2 is null."
                    String error = new StringBuilder(37).append("Element at index ").append(index).append(" is null.")
                            .toString();
                    for (int i = list.size() - 1; i >= size; i--) {
                        list.remove(i);
                    }
                    throw new NullPointerException(error);
                }
                list.add(element);
            }
        }
        return this;
    }

    public final ResourceSnapshotBuilder setUptimeMillis(int value) {
        copyOnWrite();
        ResourceSnapshot message = (ResourceSnapshot) this.instance;
        message.bitField0 |= 0x10;
        message.uptimeMillis = value;
        return this;
    }

    ResourceSnapshotBuilder(byte unused) {
        this();
    }
}
