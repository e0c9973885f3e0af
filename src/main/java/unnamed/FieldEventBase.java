/*
 * Base for field events that stores each value passed to the constructor and returns it from
 * FieldEvent's getters. The constructor rejects null origins, a null primary value and null
 * contact types, and accepts null for the other reference values. equals and hashCode cover all
 * seventeen stored values. toString prints only four of them.
 */
package unnamed;

import com.google.common.base.Objects;

import java.util.EnumSet;

/** A field event's values; two events with equal values are equal. */
abstract class FieldEventBase extends FieldEvent {
    /**
     * The origin sets are stored as given, not copied, so later changes the caller makes to them
     * show up in this event's getters, equals and hashCode.
     */
    private final EnumSet<ContactOrigin> contactOrigins;
    private final EnumSet<ContactOrigin> dataItemOrigins;
    private final String primaryType;
    private final String primaryValue;
    private final int primaryVersion;
    private final int secondaryVersion;
    private final String name;
    private final String email;
    private final String phone;
    private final String objectType;
    private final Long contactId;
    private final EntityType extContactType;
    private final EntityType contactType;
    private final boolean isVerified;
    private final boolean providesInfo;
    private final boolean providesTelephony;
    private final Integer ranking;

    FieldEventBase(EnumSet<ContactOrigin> contactOrigins, EnumSet<ContactOrigin> dataItemOrigins, String primaryType, String primaryValue, int primaryVersion, int secondaryVersion, String name, String email, String phone, String objectType, Long contactId, EntityType extContactType, EntityType contactType, boolean isVerified, boolean providesInfo, boolean providesTelephony, Integer ranking) {
        // Only these five are checked. A null anywhere else, for example in name or ranking, is
        // stored and later returned as null.
        if (contactOrigins == null || dataItemOrigins == null || primaryValue == null || extContactType == null || contactType == null) {
            throw new NullPointerException("Null origins, primaryValue or contact type");
        }
        this.contactOrigins = contactOrigins;
        this.dataItemOrigins = dataItemOrigins;
        this.primaryType = primaryType;
        this.primaryValue = primaryValue;
        this.primaryVersion = primaryVersion;
        this.secondaryVersion = secondaryVersion;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.objectType = objectType;
        this.contactId = contactId;
        this.extContactType = extContactType;
        this.contactType = contactType;
        this.isVerified = isVerified;
        this.providesInfo = providesInfo;
        this.providesTelephony = providesTelephony;
        this.ranking = ranking;
    }

    @Override
    public EnumSet<ContactOrigin> getContactOrigins() {
        return contactOrigins;
    }

    @Override
    public EnumSet<ContactOrigin> getDataItemOrigins() {
        return dataItemOrigins;
    }

    @Override
    public String getPrimaryType() {
        return primaryType;
    }

    @Override
    public String getPrimaryValue() {
        return primaryValue;
    }

    @Override
    public int getPrimaryVersion() {
        return primaryVersion;
    }

    @Override
    public int getSecondaryVersion() {
        return secondaryVersion;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getObjectType() {
        return objectType;
    }

    @Override
    public Long getContactId() {
        return contactId;
    }

    @Override
    public EntityType getExtContactType() {
        return extContactType;
    }

    @Override
    public EntityType getContactType() {
        return contactType;
    }

    @Override
    public boolean isVerified() {
        return isVerified;
    }

    @Override
    public boolean providesInfo() {
        return providesInfo;
    }

    @Override
    public boolean providesTelephony() {
        return providesTelephony;
    }

    @Override
    public Integer getRanking() {
        return ranking;
    }

    @Override
    public boolean equals(Object o) {
        // Any FieldEvent is accepted and read through its getters, so another subclass holding the
        // same values compares equal. The fieldMatch and nameMatch flags are not compared, so two
        // events that differ only in those flags are equal.
        if (!(o instanceof FieldEvent)) {
            return false;
        }
        FieldEvent that = (FieldEvent) o;
        // Objects.equal treats two nulls as equal, so nullable values such as name, email, phone,
        // contact id and ranking match when both are null. Ranking is compared by value, so two
        // separate Integer objects holding 1000 match. Versions and flags use ==, and the enum
        // types are compared by identity.
        return Objects.equal(contactOrigins, that.getContactOrigins())
                && Objects.equal(dataItemOrigins, that.getDataItemOrigins())
                && Objects.equal(primaryType, that.getPrimaryType())
                && Objects.equal(primaryValue, that.getPrimaryValue())
                && primaryVersion == that.getPrimaryVersion()
                && secondaryVersion == that.getSecondaryVersion()
                && Objects.equal(name, that.getName())
                && Objects.equal(email, that.getEmail())
                && Objects.equal(phone, that.getPhone())
                && Objects.equal(objectType, that.getObjectType())
                && Objects.equal(contactId, that.getContactId())
                && extContactType == that.getExtContactType()
                && contactType == that.getContactType()
                && isVerified == that.isVerified()
                && providesInfo == that.providesInfo()
                && providesTelephony == that.providesTelephony()
                && Objects.equal(ranking, that.getRanking());
    }

    @Override
    public int hashCode() {
        // Hashes the same seventeen values that equals compares, so equal events get equal hashes;
        // the ints and booleans are boxed for the varargs call.
        return Objects.hashCode(contactOrigins, dataItemOrigins, primaryType, primaryValue, primaryVersion, secondaryVersion, name, email, phone, objectType, contactId, extContactType, contactType, isVerified, providesInfo, providesTelephony, ranking);
    }

    @Override
    public String toString() {
        // Only the primary type, primary value, contact type and ranking are printed; name, email,
        // phone and the other values are left out of the string.
        return "FieldEvent{primaryType=" + primaryType + ", primaryValue=" + primaryValue + ", contactType=" + contactType
                + ", ranking=" + ranking + "}";
    }
}
