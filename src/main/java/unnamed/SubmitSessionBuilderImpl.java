package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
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
        return new Value(addedList, removedList, updatedList);
    }

    /** The built session; it travels in parcels as its three lists and its version. */
    static final class Value extends SubmitSession {
        public static final Parcelable.Creator<Value> CREATOR = new Parcelable.Creator<Value>() {
            @Override
            public Value createFromParcel(Parcel in) {
                ClassLoader loader = Value.class.getClassLoader();
                Value value = new Value(
                        ImmutableList.copyOf(in.readArrayList(loader)),
                        ImmutableList.copyOf(in.readArrayList(loader)),
                        ImmutableList.copyOf(in.readArrayList(loader)));
                value.version = (Long) in.readValue(loader);
                return value;
            }

            @Override
            public Value[] newArray(int size) {
                return new Value[size];
            }
        };

        public final ImmutableList added;
        public final ImmutableList removed;
        public final ImmutableList updated;

        Value(ImmutableList added, ImmutableList removed, ImmutableList updated) {
            this.added = added;
            this.removed = removed;
            this.updated = updated;
        }

        @Override
        public final ImmutableList getAdded() {
            return added;
        }

        @Override
        public final ImmutableList getRemoved() {
            return removed;
        }

        @Override
        public final ImmutableList getUpdated() {
            return updated;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            out.writeList(added);
            out.writeList(removed);
            out.writeList(updated);
            out.writeValue(version);
        }

        @Override
        public final boolean equals(Object o) {
            if (!(o instanceof SubmitSession)) {
                return false;
            }
            SubmitSession that = (SubmitSession) o;
            return added.equals(that.getAdded()) && removed.equals(that.getRemoved()) && updated.equals(that.getUpdated());
        }

        @Override
        public final int hashCode() {
            return java.util.Objects.hash(added, removed, updated);
        }

        @Override
        public final String toString() {
            return "SubmitSession{added=" + added + ", removed=" + removed + ", updated=" + updated + "}";
        }
    }
}
