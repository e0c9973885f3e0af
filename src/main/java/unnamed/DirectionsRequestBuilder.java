/*
 * Fills in a DirectionsRequest: single-value setters store a message and set a flags bit, and the
 * step methods edit the repeated list after making it modifiable. addAllSteps appends all or
 * nothing: if any element is null, it removes every element it added in that call and throws
 * NullPointerException naming the position. Every mutator calls copyOnWrite before touching the
 * wrapped instance.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DirectionsRequestBuilder extends MessageBuilder implements MessageOrBuilder
{
    private DirectionsRequestBuilder() {
        super(DirectionsRequest.DEFAULT_INSTANCE);
    }

    /**
     * Returns no null: an unset origin reads as LatLng2's default instance.
     */
    public final LatLng2 getOrigin() {
        final DirectionsRequest directionsRequest = (DirectionsRequest)this.instance;
        return (directionsRequest.origin == null) ? LatLng2.DEFAULT_INSTANCE : directionsRequest.origin;
    }

    public final DirectionsRequestBuilder setOrigin(final LatLng2 origin) {
        this.copyOnWrite();
        final DirectionsRequest directionsRequest = (DirectionsRequest)this.instance;
        if (origin == null) {
            throw new NullPointerException();
        }
        directionsRequest.origin = origin;
        // Bit 0x1 marks origin as present; destination uses 0x2, options 0x10 and mode 0x20.
        directionsRequest.flags |= 0x1;
        return this;
    }

    public final DirectionsRequestBuilder setStep(final int n, final Step step) {
        this.copyOnWrite();
        final DirectionsRequest directionsRequest = (DirectionsRequest)this.instance;
        if (step == null) {
            throw new NullPointerException();
        }
        // Needed before set, because the list may still be the shared empty one that refuses
        // changes.
        directionsRequest.ensureStepsIsMutable();
        // Replaces an existing element, so n must be a current index; this does not grow the list.
        directionsRequest.steps.set(n, step);
        return this;
    }

    public final DirectionsRequestBuilder addAllSteps(final Iterable iterable) {
        this.copyOnWrite();
        final DirectionsRequest directionsRequest = (DirectionsRequest)this.instance;
        directionsRequest.ensureStepsIsMutable();
        final List list = directionsRequest.steps;
        // Runs after the list has already been made modifiable, so a null iterable still leaves a
        // copied list behind.
        Preconditions.checkNotNull(iterable);
        // Lazy string lists hand over their raw elements, and each is added as either a ByteString
        // or a String.
        if (iterable instanceof LazyStringList) {
            final List underlyingElements = ((LazyStringList)iterable).getUnderlyingElements();
            final LazyStringList list2 = (LazyStringList)list;
            final int size = list.size();
            for (final Object next : underlyingElements) {
                if (next == null) {
                    // The index counts only this call's elements. For example, with 2 steps
                    // already present and input [a, b, null], size is 4 here, so n is 2 and the
                    // message reads "Element at index 2 is null."
                    final int n = list2.size() - size;
                    final StringBuilder sb = new StringBuilder(37);
                    sb.append("Element at index ");
                    sb.append(n);
                    sb.append(" is null.");
                    final String string = sb.toString();
                    int n2;
                    // Walks back from the end down to the starting size; in that example it
                    // removes indexes 3 and 2, and the list returns to 2 elements.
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
            // This branch adds the whole input at once, with no check for null elements.
            list.addAll((Collection<?>)iterable);
        }
        else {
            // Reserves room up front when both sizes are known, so the list does not grow
            // repeatedly during the loop.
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

    public final DirectionsRequestBuilder clearSteps() {
        // Assigns the shared empty list instead of clearing, so no copy is made; the next change
        // copies again through ensureStepsIsMutable.
        this.copyOnWrite();
        ((DirectionsRequest)this.instance).steps = ProtoArrayList.EMPTY_LIST;
        return this;
    }

    public final DirectionsRequestBuilder setDestination(final LatLng2 destination) {
        this.copyOnWrite();
        final DirectionsRequest directionsRequest = (DirectionsRequest)this.instance;
        if (destination == null) {
            throw new NullPointerException();
        }
        directionsRequest.destination = destination;
        directionsRequest.flags |= 0x2;
        return this;
    }

    public final ZoomRange getOptions() {
        final DirectionsRequest directionsRequest = (DirectionsRequest)this.instance;
        return (directionsRequest.options == null) ? ZoomRange.DEFAULT_INSTANCE : directionsRequest.options;
    }

    public final DirectionsRequestBuilder setOptions(final ZoomRange options) {
        this.copyOnWrite();
        final DirectionsRequest directionsRequest = (DirectionsRequest)this.instance;
        if (options == null) {
            throw new NullPointerException();
        }
        directionsRequest.options = options;
        directionsRequest.flags |= 0x10;
        return this;
    }

    @Deprecated
    public final DirectionsRequestBuilder setMode(final MapAction mapAction) {
        this.copyOnWrite();
        final DirectionsRequest directionsRequest = (DirectionsRequest)this.instance;
        if (mapAction == null) {
            throw new NullPointerException();
        }
        directionsRequest.flags |= 0x20;
        // Stores the enum's number in mode.
        directionsRequest.mode = mapAction.value;
        return this;
    }

    /**
     * Package-private path used by DirectionsRequest.dynamicMethod; the byte is ignored.
     */
    DirectionsRequestBuilder(final byte b) {
        this();
    }
}
