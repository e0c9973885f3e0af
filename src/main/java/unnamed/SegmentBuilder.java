package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SegmentBuilder {
    public final Footer footer = new Footer();
    public final List steps = new ArrayList();

    public final SegmentBuilder addStep(String name, String value, String kind, String label) {
        this.steps.add((StringRecord) StringRecord.newBuilder().setName(name).setValue(value).setKind(kind).setLabel(label).build());
        return this;
    }

    public final Footer build() {
        // Each build replaces passengers with all steps so far and returns the same Footer.
        this.footer.passengers = (StringRecord[]) this.steps.toArray(new StringRecord[0]);
        return this.footer;
    }
}
