/*
 * Value object for one parsed deep-link action: its type plus whichever id, region or shared-trip
 * fields that type uses. The accessors return the destination or place id only for types whose
 * ordinal matches, and null otherwise. Equality and hashing cover only the type and the account,
 * destination, trip and place ids. Two actions that differ only in region or shared-trip fields
 * therefore compare equal.
 */
package unnamed;

import android.util.Pair;

import java.util.List;

public final class DeepLinkAction {
    public DeepLinkActionType type;
    public String selectAccountId;
    public String destinationId;
    public String tripId;
    public String placeId;
    public Pair regionPair;
    public List fingerprints;
    public String from;
    public int version;

    DeepLinkAction(DeepLinkActionType type) {
        this.type = type;
    }

    public final String getDestinationId() {
        // Ordinal 4 is OPEN_DESTINATION in DeepLinkActionType's declared order, so reordering that
        // enum changes this result.
        if (type.ordinal() != 4) {
            return null;
        }
        return destinationId;
    }

    public final String getPlaceId() {
        // Ordinals 5 to 7 are OPEN_LANDMARK, OPEN_RESTAURANT and EXPLORE_DESTINATION_BY_MID, the
        // three types the parser stores in placeId.
        switch (type.ordinal()) {
            case 5:
            case 6:
            case 7:
                return placeId;
            default:
                return null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final DeepLinkAction obj2 = (DeepLinkAction) o;
        if (this.type != obj2.type) {
            return false;
        }
        // Null-safe comparisons: two null ids match, while a null and a non-null id do not.
        if (this.selectAccountId != null) {
            if (!this.selectAccountId.equals(obj2.selectAccountId)) {
                return false;
            }
        } else if (obj2.selectAccountId != null) {
            return false;
        }
        if (this.destinationId != null) {
            if (!this.destinationId.equals(obj2.destinationId)) {
                return false;
            }
        } else if (obj2.destinationId != null) {
            return false;
        }
        if (this.tripId != null) {
            if (!this.tripId.equals(obj2.tripId)) {
                return false;
            }
        } else if (obj2.tripId != null) {
            return false;
        }
        if (this.placeId != null) {
            return this.placeId.equals(obj2.placeId);
        }
        return obj2.placeId == null;
    }

    @Override
    public final int hashCode() {
        int result = this.type.hashCode();
        int hashCode = this.selectAccountId != null ? this.selectAccountId.hashCode() : 0;
        int hashCode2 = this.destinationId != null ? this.destinationId.hashCode() : 0;
        int hashCode3 = this.tripId != null ? this.tripId.hashCode() : 0;
        int hashCode4 = this.placeId != null ? this.placeId.hashCode() : 0;
        // Combines the same five fields that equals compares using a 31 multiplier, with null
        // counting as 0, so equal actions always hash equally.
        return (((((hashCode + (result * 31)) * 31) + hashCode2) * 31) + hashCode3) * 31 + hashCode4;
    }
}
