/*
 * A map item for a transit stop, built from a RecordMessage: the message supplies the meta label
 * and icon entries, and its header supplies the schedule, anchors, name, departures and headsign.
 * Its kind is always 5.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.Collections;
import java.util.List;

public final class TransitStopItem extends MapItem {
    public final RecordMessage stop;
    public final ReservationPlace schedule;
    public final Anchor[] anchors;

    public TransitStopItem(String fileName, RecordMessage stopItem, String dirItemsTag, boolean visible) {
        super(fileName, dirItemsTag, stopItem.settings, visible, stopItem.entries);
        this.stop = Preconditions.checkNotNull(stopItem);
        this.schedule = stopItem.header;
        // At most one anchor, taken from the header's schedule; if fromProtoArray returns null,
        // hasAnchors reports none.
        this.anchors = Anchor.fromProtoArray(stopItem.header.getSchedule());
    }

    @Override
    public final boolean hasAnchors() {
        return this.anchors != null && this.anchors.length > 0;
    }

    @Override
    public final Anchor[] getAnchors() {
        return this.anchors;
    }

    public final String getDescription() {
        // A null title or schedule name becomes an empty string.
        return (String) ObjectUtils.coalesce(this.stop.title, "");
    }

    public final String getName() {
        return (String) ObjectUtils.coalesce(this.schedule.getName(), "");
    }

    @Override
    public final int getKind() {
        return 5;
    }

    public final Timestamp getColor() {
        if (this.stop.metadata == null) {
            return null;
        }
        return Timestamp.of(this.stop.metadata);
    }

    public final List getDepartures() {
        // Without a schedule, departures are an empty list and the headsign is "-"; otherwise they
        // are the schedule's address lines and phone.
        return !this.schedule.hasSchedule() ? Collections.emptyList() : this.schedule.getSchedule().getAddressLines();
    }

    public final String getHeadsign() {
        return !this.schedule.hasSchedule() ? "-" : this.schedule.getSchedule().getPhone();
    }
}
