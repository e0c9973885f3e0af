/*
 * Adapts a rental car payload into a map list item, using the pick-up and return locations as its
 * anchors. The constructor derives both anchors from the payload's details and keeps the non-null
 * ones, in order, in steps, which getAnchors and hasAnchors expose. The getters return fallbacks
 * for absent data: an empty string for the label and detail, a dash for phones and an empty list
 * for address lines.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list item built from a transit step, anchored on up to two landmarks.
 */
public final class TransitStepItem extends MapItem {

    public final PayloadMessage source;
    public final CarRentalInfo details;
    public final Anchor firstStep;
    public final Anchor secondStep;
    public final Anchor[] steps;

    public TransitStepItem(String id, PayloadMessage source, String kind, boolean rtl) {
        super(id, kind, source.typeInfo, rtl, source.annotations);

        this.source = Preconditions.checkNotNull(source);
        this.details = source.details;
        this.firstStep = Anchor.fromProto(details.pickupLocation);
        this.secondStep = Anchor.fromProto(details.returnLocation);

        // steps holds zero, one or two anchors with the pick-up first, so a missing pick-up leaves
        // the return anchor at index 0.
        List<Anchor> buffer = new ArrayList<>();
        if (firstStep != null) {
            buffer.add(firstStep);
        }
        if (secondStep != null) {
            buffer.add(secondStep);
        }
        this.steps = buffer.toArray(new Anchor[0]);
    }

    @Override
    public int getKind() {
        return 1;
    }

    public String getLabel() {
        return source.label == null ? "" : source.label.getValue();
    }

    @Override
    public Anchor[] getAnchors() {
        return steps;
    }

    @Override
    public boolean hasAnchors() {
        return steps != null && steps.length > 0;
    }

    /** The pick-up office's phone (the reservation screen's call row). */
    public String getFirstName() {
        return details.pickupLocation != null ? details.pickupLocation.getPhone() : "-";
    }

    /** The return office's phone. */
    public String getSecondName() {
        return details.returnLocation != null ? details.returnLocation.getPhone() : "-";
    }

    public String getTitle() {
        return (String) ObjectUtils.coalesce(source.confirmationNumber, "");
    }

    public String getDetail() {
        // Both a rental car and its header are needed; otherwise the detail is empty.
        return details.rentalCar != null && details.rentalCar.hasHeader() ? details.rentalCar.getHeader().getValue() : "";
    }

    public List getItems() {
        return details.pickupLocation == null ? Collections.emptyList() : details.pickupLocation.getAddressLines();
    }
}
