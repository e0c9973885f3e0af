/*
 * Builds a ScopedRequest by editing the builder's instance after copyOnWrite in each setter. Each
 * single-field setter marks its field as set in bitField0 (target 1, extensions 2, scope 4,
 * details 32). addItems appends to the repeated items list, copying it first when it cannot be
 * modified. Every setter returns the builder, so calls chain.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ScopedRequestBuilder extends MessageBuilder implements MessageOrBuilder {
    private ScopedRequestBuilder() {
        super(ScopedRequest.DEFAULT_INSTANCE);
    }

    public final ScopedRequestBuilder addItems(Iterable<String> iterable) {
        copyOnWrite();
        ScopedRequest scopedRequest = (ScopedRequest) this.instance;
        // An unmodifiable list is replaced with a mutable copy before anything is appended.
        if (!scopedRequest.items.isModifiable()) {
            scopedRequest.items = MessageBase.mutableCopy(scopedRequest.items);
        }
        List items = scopedRequest.items;
        Internal.checkNotNull(iterable);
        // A LazyStringList source keeps its ByteString elements as they are. This path assumes
        // items is also a LazyStringList, or the cast fails.
        if (iterable instanceof LazyStringList) {
            List underlying = ((LazyStringList) iterable).getUnderlyingElements();
            LazyStringList lazyStringList2 = (LazyStringList) items;
            int size = items.size();
            Iterator it = underlying.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (next == null) {
                    // Example: items holds 3 and the source is [a, null]. a goes to index 3, then
                    // null gives index 4 - 3 = 1. Index 3 is removed, so the list is back to 3
                    // before the exception.
                    int index = lazyStringList2.size() - size;
                    String message = new StringBuilder(37).append("Element at index ").append(index).append(" is null.")
                            .toString();
                    // Roll back the elements added so far before failing
                    for (int i = lazyStringList2.size() - 1; i >= size; i--) {
                        lazyStringList2.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                if (next instanceof ByteString) {
                    lazyStringList2.add((ByteString) next);
                } else {
                    lazyStringList2.add((String) next);
                }
            }
        } else if (!(iterable instanceof PrimitiveNonBoxingCollection)) {
            // Grows an ArrayList once to fit a sized source, instead of growing while appending.
            if ((items instanceof ArrayList) && (iterable instanceof Collection)) {
                ((ArrayList) items).ensureCapacity(items.size() + ((Collection) iterable).size());
            }
            int size2 = items.size();
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                Object next2 = it2.next();
                if (next2 == null) {
                    int index = items.size() - size2;
                    String message = new StringBuilder(37).append("Element at index ").append(index).append(" is null.")
                            .toString();
                    // Roll back the elements added so far before failing
                    for (int i = items.size() - 1; i >= size2; i--) {
                        items.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                items.add(next2);
            }
        } else {
            // A PrimitiveNonBoxingCollection is added in one call, without the per-element null
            // check.
            items.addAll((Collection) iterable);
        }
        return this;
    }

    public final ScopedRequestBuilder setTarget(TargetBuilder targetBuilder) {
        copyOnWrite();
        ScopedRequest scopedRequest = (ScopedRequest) this.instance;
        // Stores the result of building the given builder; a null builder fails with
        // NullPointerException before the bit is set.
        scopedRequest.target = (TargetMessage) targetBuilder.build();
        scopedRequest.bitField0 |= 1;
        return this;
    }

    public final ScopedRequestBuilder setExtensions(ExtensionList extensionList) {
        copyOnWrite();
        ScopedRequest scopedRequest = (ScopedRequest) this.instance;
        // A null argument throws NullPointerException after copyOnWrite, leaving the field and its
        // bit unchanged.
        if (extensionList != null) {
            scopedRequest.extensions = extensionList;
            scopedRequest.bitField0 |= 2;
            return this;
        }
        throw new NullPointerException();
    }

    public final ScopedRequestBuilder setScope(Affinity affinity) {
        copyOnWrite();
        ScopedRequest scopedRequest = (ScopedRequest) this.instance;
        if (affinity != null) {
            scopedRequest.scope = affinity;
            scopedRequest.bitField0 |= 4;
            return this;
        }
        throw new NullPointerException();
    }

    public final ScopedRequestBuilder setDetails(AddressLabelBuilder addressLabelBuilder) {
        copyOnWrite();
        ScopedRequest scopedRequest = (ScopedRequest) this.instance;
        scopedRequest.details = (AddressLabel) addressLabelBuilder.build();
        scopedRequest.bitField0 |= 32;
        return this;
    }

    /**
     * Package-level entry that only delegates to the private constructor; the byte is unused.
     */
    ScopedRequestBuilder(byte marker) {
        this();
    }
}
