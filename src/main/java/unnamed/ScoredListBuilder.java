/*
 * A builder whose only operation appends a batch of elements to ScoredList's items_ list and rolls
 * back if it meets a null element.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ScoredListBuilder extends MessageBuilder
        implements MessageOrBuilder {
    private ScoredListBuilder() {
        super(ScoredList.DEFAULT_INSTANCE);
    }

    /**
     * Copies the working instance and makes items_ mutable if isModifiable is false. It then picks
     * a copy path by the iterable's type: LazyStringList, PrimitiveNonBoxingCollection or anything
     * else. Example: with 3 items and input [x, null], x is added, and the null is found at index
     * 4 - 3 = 1. Index 3 is then removed to restore size 3, and a NullPointerException reading
     * Element at index 1 is null is thrown.
     */
    public final ScoredListBuilder addAllItems(Iterable iterable) {
        copyOnWrite();
        ScoredList list = (ScoredList) this.instance;
        if (!list.items_.isModifiable()) {
            list.items_ = MessageBase.mutableCopy(list.items_);
        }
        List items = list.items_;
        // A null iterable throws here, after copyOnWrite and the mutable copy have already run.
        Preconditions.checkNotNull(iterable);
        int startSize;
        Object element;
        Iterator iterator;
        if (iterable instanceof LazyStringList) {
            // Reads the raw underlying elements and casts the destination to LazyStringList too,
            // so this path needs items_ to be one.
            List underlying = ((LazyStringList) iterable).getUnderlyingElements();
            LazyStringList lazyItems = (LazyStringList) items;
            startSize = items.size();
            iterator = underlying.iterator();

            copyLoop:
            while (true) {
                while (true) {
                    if (!iterator.hasNext()) {
                        // Leaves both loops at once; control then reaches the return after the
                        // branches.
                        break copyLoop;
                    }

                    element = iterator.next();
                    if (element == null) {
                        int index = lazyItems.size() - startSize;
                        String message = (new StringBuilder(37)).append("Element at index ").append(index).append(" is null.").toString();

                        // Roll back the elements added so far.
                        for (int i = lazyItems.size() - 1; i >= startSize; --i) {
                            // Removing from the end down to startSize keeps every remaining index
                            // valid while the list shrinks.
                            lazyItems.remove(i);
                        }

                        throw new NullPointerException(message);
                    }

                    // An element that is neither ByteString nor String fails the String cast with
                    // ClassCastException, and this path does not remove the earlier additions.
                    if (element instanceof ByteString) {
                        lazyItems.add((ByteString) element);
                    } else {
                        lazyItems.add((String) element);
                    }
                }
            }
        } else if (iterable instanceof PrimitiveNonBoxingCollection) {
            // Hands the whole collection to addAll, with no per-element null check or rollback
            // here.
            items.addAll((Collection) iterable);
        } else {
            // Pre-sizes only when the incoming size is known up front, avoiding repeated growth
            // while adding.
            if (items instanceof ArrayList && iterable instanceof Collection) {
                ((ArrayList) items).ensureCapacity(items.size() + ((Collection) iterable).size());
            }

            startSize = items.size();
            iterator = iterable.iterator();

            while (true) {
                while (iterator.hasNext()) {
                    element = iterator.next();
                    if (element == null) {
                        int index = items.size() - startSize;
                        String message = (new StringBuilder(37)).append("Element at index ").append(index).append(" is null.").toString();

                        // Roll back the elements added so far.
                        for (int i = items.size() - 1; i >= startSize; --i) {
                            items.remove(i);
                        }

                        throw new NullPointerException(message);
                    }

                    items.add(element);
                }

                return this;
            }
        }

        return this;
    }

    ScoredListBuilder(byte unused) {
        this();
    }
}
