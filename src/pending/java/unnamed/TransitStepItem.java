package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list item built from a transit step, anchored on up to two landmarks.
 */
public final class TransitStepItem extends MapItem {

    public final Header source;
    public final TransitDetails details;
    public final LandmarkDetails firstStep;
    public final LandmarkDetails secondStep;
    public final LandmarkDetails[] steps;

    public TransitStepItem(String id, Header source, String kind, boolean rtl) {
        super(id, kind, source.position, rtl, source.extras);

        this.source = (Header) Preconditions2.checkNotNull(source);
        this.details = source.details;
        this.firstStep = LandmarkDetails.fromProto(details.firstLandmark);
        this.secondStep = LandmarkDetails.fromProto(details.secondLandmark);

        // Anchors keep landmark order, first then second. A missing landmark is skipped, so the
        // array holds zero, one or two entries.
        List<LandmarkDetails> buffer = new ArrayList<>();
        if (firstStep != null) {
            buffer.add(firstStep);
        }
        if (secondStep != null) {
            buffer.add(secondStep);
        }
        this.steps = buffer.toArray(new LandmarkDetails[0]);
    }

    @Override
    public int getKind() {
        return 1;
    }

    public String getLabel() {
        return source.label == null ? "" : source.label.text;
    }

    @Override
    public LandmarkDetails[] getAnchors() {
        return steps;
    }

    @Override
    public boolean hasAnchors() {
        return steps != null && steps.length > 0;
    }

    public String getFirstName() {
        // Missing landmarks read as "-", while the title, label and detail getters fall back to an
        // empty string.
        return details.firstLandmark != null ? details.firstLandmark.getName() : "-";
    }

    public String getSecondName() {
        return details.secondLandmark != null ? details.secondLandmark.getName() : "-";
    }

    public String getTitle() {
        return (String) EnumUtil.coalesce(source.title, "");
    }

    public String getDetail() {
        return details.detail != null && details.detail.hasValue() ? details.detail.getValue().getText() : "";
    }

    public List getItems() {
        // A missing first landmark gives an empty list.
        return details.firstLandmark == null ? Collections.emptyList() : details.firstLandmark.getItems();
    }
}
