/*
 * Each setter stores its list and returns this for chaining. create hands the three lists to
 * EventSourceList in the order added, removed, updated. A list never set is passed as null.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/** Builds SubmitSession from the lists SubmitSessionBuilder collects. */
final class SubmitSessionBuilderImpl extends SubmitSessionBuilder {
    public ImmutableList addedList;
    public ImmutableList removedList;
    public ImmutableList updatedList;

    SubmitSessionBuilderImpl() {
    }

    @Override
    final SubmitSessionBuilder setAdded(ImmutableList list) {
        this.addedList = list;
        return this;
    }

    @Override
    final SubmitSessionBuilder setRemoved(ImmutableList list) {
        this.removedList = list;
        return this;
    }

    @Override
    final SubmitSessionBuilder setUpdated(ImmutableList list) {
        this.updatedList = list;
        return this;
    }

    @Override
    final SubmitSession create() {
        return new EventSourceList(addedList, removedList, updatedList);
    }
}
