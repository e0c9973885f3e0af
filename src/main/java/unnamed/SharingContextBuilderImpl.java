/*
 * Setters store SharingContext properties in boxed fields, where null means not yet set, and
 * newContext turns them into an immutable Value. newContext requires authorized, containerType,
 * enabled and multiSelect. Alias, displayName and version may stay null. Value is rebuilt from a
 * Parcel through CREATOR, and it compares, hashes and prints by all seven properties.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;

/** Builds SharingContext; SharingContext.newBuilder presets everything but alias, name and version. */
final class SharingContextBuilderImpl extends SharingContextBuilder {
    public String alias;
    /**
     * Boxed so newContext can tell a flag set to false from one never set; the same holds for
     * enabled and multiSelect.
     */
    public Boolean authorized;
    public ContactSource containerType;
    public String displayName;
    public Boolean enabled;
    public Boolean multiSelect;
    /**
     * Optional; a null version reaches Value and survives parcelling, since writeValue and
     * readValue both accept null.
     */
    public Long version;

    SharingContextBuilderImpl() {
    }

    @Override
    public final SharingContextBuilder setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    @Override
    public final SharingContextBuilder setAuthorized(boolean authorized) {
        this.authorized = authorized;
        return this;
    }

    @Override
    public final SharingContextBuilder setContainerType(ContactSource containerType) {
        // Only this setter rejects null at once; a null alias, displayName or version is accepted,
        // and a setter called twice keeps the last value.
        if (containerType == null) {
            throw new NullPointerException("Null containerType");
        }
        this.containerType = containerType;
        return this;
    }

    @Override
    public final SharingContextBuilder setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    @Override
    public final SharingContextBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public final SharingContextBuilder setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        return this;
    }

    @Override
    public final SharingContextBuilder setVersion(Long version) {
        this.version = version;
        return this;
    }

    @Override
    final SharingContext newContext() {
        // Each unset required property appends its name after a space, so every gap is reported
        // together. With only containerType set, the message reads "Missing required properties:
        // authorized enabled multiSelect".
        String missing = "";
        if (authorized == null) {
            missing = missing.concat(" authorized");
        }
        if (containerType == null) {
            missing = missing.concat(" containerType");
        }
        if (enabled == null) {
            missing = missing.concat(" enabled");
        }
        if (multiSelect == null) {
            missing = missing.concat(" multiSelect");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // The Booleans are unboxed only after the check, so none of them can be null here.
        return new Value(alias, authorized, containerType, displayName, enabled, multiSelect, version);
    }

    /**
     * The built context. Its properties travel in parcels; the fields SharingContextBuilder.build
     * sets afterwards (container, flags, owners...) do not.
     */
    static final class Value extends SharingContext {
        public static final Parcelable.Creator<Value> CREATOR = new Parcelable.Creator<Value>() {
            @Override
            public Value createFromParcel(Parcel in) {
                // readValue needs a class loader to rebuild the Long version, and Value's own
                // loader is used.
                ClassLoader loader = Value.class.getClassLoader();
                // Reads must follow writeToParcel's order exactly: alias, authorized,
                // containerType ordinal, displayName, enabled, multiSelect, version. containerType
                // comes back by ordinal, so both sides need the same ContactSource constant order,
                // and an out-of-range ordinal throws ArrayIndexOutOfBoundsException.
                return new Value(in.readString(), in.readInt() != 0, ContactSource.values()[in.readInt()],
                        in.readString(), in.readInt() != 0, in.readInt() != 0, (Long) in.readValue(loader));
            }

            @Override
            public Value[] newArray(int size) {
                return new Value[size];
            }
        };

        public final String alias;
        public final boolean authorized;
        public final ContactSource containerType;
        public final String displayName;
        public final boolean enabled;
        public final boolean multiSelect;
        public final Long version;

        Value(String alias, boolean authorized, ContactSource containerType, String displayName, boolean enabled,
                boolean multiSelect, Long version) {
            this.alias = alias;
            this.authorized = authorized;
            this.containerType = containerType;
            this.displayName = displayName;
            this.enabled = enabled;
            this.multiSelect = multiSelect;
            this.version = version;
        }

        @Override
        public final String getAlias() {
            return alias;
        }

        @Override
        public final boolean isAuthorized() {
            return authorized;
        }

        @Override
        public final ContactSource getContainerType() {
            return containerType;
        }

        @Override
        public final String getDisplayName() {
            return displayName;
        }

        @Override
        public final boolean isEnabled() {
            return enabled;
        }

        @Override
        public final boolean isMultiSelect() {
            return multiSelect;
        }

        @Override
        public final Long getVersion() {
            return version;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            out.writeString(alias);
            // Booleans travel as ints, written as 1 or 0 and read back as true for any nonzero
            // value.
            out.writeInt(authorized ? 1 : 0);
            out.writeInt(containerType.ordinal());
            out.writeString(displayName);
            out.writeInt(enabled ? 1 : 0);
            out.writeInt(multiSelect ? 1 : 0);
            out.writeValue(version);
        }

        @Override
        public final boolean equals(Object o) {
            // Accepts any SharingContext, not only Value, and compares through the getters, so
            // another implementation with the same seven properties counts as equal. Comparing
            // containerType with == suffices for enum constants.
            if (!(o instanceof SharingContext)) {
                return false;
            }
            SharingContext that = (SharingContext) o;
            return Objects.equals(alias, that.getAlias()) && authorized == that.isAuthorized()
                    && containerType == that.getContainerType() && Objects.equals(displayName, that.getDisplayName())
                    && enabled == that.isEnabled() && multiSelect == that.isMultiSelect()
                    && Objects.equals(version, that.getVersion());
        }

        @Override
        public final int hashCode() {
            // Hashes the same seven properties that equals compares, so equal contexts get equal
            // hashes.
            return Objects.hash(alias, authorized, containerType, displayName, enabled, multiSelect, version);
        }

        @Override
        public final String toString() {
            return "SharingContext{alias=" + alias + ", authorized=" + authorized + ", containerType=" + containerType
                    + ", displayName=" + displayName + ", enabled=" + enabled + ", multiSelect=" + multiSelect
                    + ", version=" + version + "}";
        }
    }
}
