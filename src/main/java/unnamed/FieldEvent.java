package unnamed;

import java.util.EnumSet;

/** One person or field of a UI event: where it came from, its values and its place in the list. */
public abstract class FieldEvent {
    /** Whether the query matched the field's value. */
    public boolean fieldMatch;
    /** Whether the query matched the person's name rather than the field. */
    public boolean nameMatch;

    public final boolean isFieldMatch() {
        return fieldMatch;
    }

    public final boolean isNameMatch() {
        return nameMatch;
    }

    public abstract EnumSet<ContactOrigin> getContactOrigins();

    public abstract EnumSet<ContactOrigin> getDataItemOrigins();

    public abstract String getPrimaryType();

    public abstract String getPrimaryValue();

    public abstract int getPrimaryVersion();

    public abstract int getSecondaryVersion();

    public abstract String getName();

    public abstract String getEmail();

    public abstract String getPhone();

    public abstract String getObjectType();

    public abstract Long getContactId();

    public abstract EntityType getExtContactType();

    public abstract EntityType getContactType();

    public abstract boolean isVerified();

    public abstract boolean providesInfo();

    public abstract boolean providesTelephony();

    public abstract Integer getRanking();
}
