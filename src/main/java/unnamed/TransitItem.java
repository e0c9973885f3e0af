/*
 * PoiEntry built from an itinerary header plus a segment. Two items are equal when both tripId and
 * segment match. hashCode uses tripId alone, which stays consistent because equal items share a
 * tripId.
 */
package unnamed;

import java.util.Arrays;
import com.google.common.base.Objects;

public final class TransitItem extends PoiEntry {

    public final Quota segment;

    public TransitItem(ItineraryHeader details, Quota segment) {
        super(details);
        this.segment = segment;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof TransitItem)) {
            return false;
        }
        TransitItem other = (TransitItem) o;
        return Objects.equal(tripId, other.tripId)
                && Objects.equal(segment, other.segment);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {tripId});
    }
}
