/*
 * Mutable builder for SharingContext. Plain fields are written directly and the other properties
 * go through abstract setters. build copies the plain fields onto the object that newContext
 * returns. copyFrom seeds a builder from an existing context.
 */
package unnamed;

import java.util.EnumSet;
import com.google.common.collect.ImmutableList;

public abstract class SharingContextBuilder {
    public Amount container;
    public EnumSet flags = EnumSet.noneOf(ContactOrigin.class);
    public ImmutableList groupIds;
    /**
     * groupIds and container start out null unless they are set; SharingContext.newBuilder sets
     * container.
     */
    public ImmutableList owners = ImmutableList.of();
    public boolean pinned;
    public int position;
    public int rank;
    public ImmutableList tags = ImmutableList.of();
    public double weight;

    SharingContextBuilder() {
    }

    public final SharingContextBuilder copyFrom(SharingContext sharingContext) {
        // A fresh set, so later addFlag calls on this builder leave the source context's flags
        // alone.
        this.flags = sharingContext.flags.isEmpty() ? EnumSet.noneOf(ContactOrigin.class) : EnumSet.copyOf(sharingContext.flags);
        this.container = sharingContext.container;
        this.weight = sharingContext.weight;
        this.rank = sharingContext.rank;
        this.position = sharingContext.position;
        SharingContextBuilder builder = setMultiSelect(sharingContext.isMultiSelect()).setContainerType(sharingContext.getContainerType()).setAlias(sharingContext.getAlias());
        // The owners, tags and groupIds lists are shared by reference, while query and
        // queryTimestamp are not carried over.
        builder.owners = sharingContext.owners;
        builder = builder.setEnabled(sharingContext.isEnabled()).setAuthorized(sharingContext.isAuthorized());
        builder.tags = sharingContext.tags;
        builder = builder.setDisplayName(sharingContext.getDisplayName()).setVersion(sharingContext.getVersion());
        builder.groupIds = sharingContext.groupIds;
        builder.pinned = sharingContext.pinned;
        return builder;
    }

    public final SharingContextBuilder addFlag(ContactOrigin contactOrigin) {
        this.flags.add(contactOrigin);
        return this;
    }

    public final SharingContext build() {
        SharingContext newContext = newContext();
        newContext.container = this.container;
        newContext.weight = this.weight;
        newContext.rank = this.rank;
        newContext.position = this.position;
        newContext.tags = this.tags;
        // The set is handed over, not copied, so contexts built twice from this builder share one
        // flag set with it.
        newContext.flags = this.flags;
        newContext.groupIds = this.groupIds;
        // setOwners stores the owners as an ImmutableList. Properties set through the abstract
        // setters are not touched here.
        SharingContext result = newContext.setOwners(this.owners);
        result.pinned = this.pinned;
        return result;
    }

    abstract SharingContext newContext();

    public abstract SharingContextBuilder setAlias(String str);

    public abstract SharingContextBuilder setAuthorized(boolean z);

    public abstract SharingContextBuilder setContainerType(ContactSource contactSource);

    public abstract SharingContextBuilder setDisplayName(String str);

    public abstract SharingContextBuilder setEnabled(boolean z);

    public abstract SharingContextBuilder setMultiSelect(boolean z);

    public abstract SharingContextBuilder setVersion(Long l);
}
