/*
 * Mutable, Parcelable description of where a sharing target comes from: its container, owners,
 * origin flags and ranking numbers. Instances come from SharingContextBuilder, whose build hands
 * over the builder's own flag set. addFlag and mergeFrom can widen a context later.
 * getPreferredName and matches read the container type, display name and owners.
 */
package unnamed;

import android.os.Parcelable;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

public abstract class SharingContext implements Parcelable {
    public Amount container;
    /**
     * A built context shares this set with the builder that made it, so addFlag on either one
     * changes both.
     */
    public EnumSet flags = EnumSet.noneOf(ContactOrigin.class);
    public ImmutableList groupIds;
    public ImmutableList owners;
    public boolean pinned;
    public int position;
    public int rank;
    public ImmutableList tags;
    public double weight;
    /** The query whose results held this field, and when it was made; null for a typed field. */
    public String query;
    public Long queryTimestamp;

    SharingContext() {
    }

    /** A field no query produced, e.g. an address the user typed. */
    public final boolean isProvisional() {
        return query == null;
    }

    public final String getQuery() {
        return query;
    }

    public final Long getQueryTimestamp() {
        return queryTimestamp;
    }

    public final Boolean hasExternalFlag() {
        return Iterables.any(this.flags, FlagPredicate.INSTANCE);
    }

    public final String getPreferredName() {
        // Example: for an unauthorized context whose owners are [A with a disabled source, B with
        // an enabled source], the result is B's name.
        if (getContainerType().isEnabledContainer() && isAuthorized()) {
            return getDisplayName();
        }
        // owners must not be null, because tryFind throws NullPointerException on a null iterable;
        // newBuilder sets it to an empty list.
        OwnerInfo ownerInfo = (OwnerInfo) Iterables.tryFind(this.owners, ContainerEnabledPredicate.INSTANCE).orNull();
        if (ownerInfo != null) {
            return ownerInfo.getName();
        }
        return null;
    }

    // True for an unknown container, for a matching container with the same display name,
    // or when one of the owners matches the other's container and display name.
    public final boolean matches(SharingContext sharingContext) {
        if (getContainerType() != ContactSource.UNKNOWN_CONTAINER
                && !(getContainerType().isCompatibleWith(sharingContext.getContainerType())
                        && objectsEqual(getDisplayName(), sharingContext.getDisplayName()))) {
            // Reached only when this container is known but does not match by itself; each owner
            // then gets its own chance to match.
            ImmutableList ownerList = this.owners;
            int size = ownerList.size();
            for (int i = 0; i < size; i++) {
                OwnerInfo ownerInfo = (OwnerInfo) ownerList.get(i);
                if (ownerInfo.getSource().isCompatibleWith(sharingContext.getContainerType())
                        && objectsEqual(ownerInfo.getName(), sharingContext.getDisplayName())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Null-safe equality: two nulls count as equal, so display names that are null on both sides
     * pass the name check.
     */
    private static boolean objectsEqual(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    public final void mergeFrom(SharingContext sharingContext) {
        // A null argument changes nothing. The HashSet merges duplicate owners by equals and does
        // not keep their order.
        if (sharingContext != null) {
            HashSet hashSet = new HashSet(this.owners);
            hashSet.addAll(sharingContext.owners);
            setOwners(ImmutableList.copyOf((Set) hashSet));
        }
        if (sharingContext != null) {
            // Adds into this context's own flag set, which may be shared with its builder.
            this.flags.addAll(sharingContext.flags);
        }
    }

    public static SharingContextBuilder newBuilder() {
        SharingContextBuilder sharingContextBuilder = new SharingContextBuilderImpl();
        sharingContextBuilder.container = Amount.ZERO;
        // Defaults are a zero container and weight, all three booleans false, an unknown container
        // type, no owners and not pinned; display name, alias and version stay unset. With the
        // unknown type, matches on a default context returns true for any argument.
        sharingContextBuilder.weight = Amount.ZERO.getValue();
        SharingContextBuilder builder = sharingContextBuilder.setEnabled(false).setAuthorized(false).setMultiSelect(false).setContainerType(ContactSource.UNKNOWN_CONTAINER);
        builder.owners = ImmutableList.of();
        builder.pinned = false;
        return builder;
    }

    public final SharingContext addFlag(ContactOrigin contactOrigin) {
        this.flags.add(contactOrigin);
        return this;
    }

    public final SharingContext setOwners(ImmutableList list) {
        this.owners = ImmutableList.copyOf(list);
        return this;
    }

    public abstract String getAlias();

    public abstract ContactSource getContainerType();

    public abstract String getDisplayName();

    public abstract Long getVersion();

    public abstract boolean isAuthorized();

    public abstract boolean isEnabled();

    public abstract boolean isMultiSelect();

    // The primary and preferred flags are held as the enabled and multiSelect properties.
    public final boolean isPrimary() {
        return isEnabled();
    }

    public final boolean isPreferred() {
        return isMultiSelect();
    }
}
