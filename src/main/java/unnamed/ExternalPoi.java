/*
 * A point of interest that links out, holding a label and a URL; it serialises as a SavedListEntry
 * whose oneof case 1 holds a StatusDetail with the label as title and the URL as body.
 */
package unnamed;

import android.support.v4.util.ObjectsCompat;
import java.util.Arrays;

public final class ExternalPoi extends BasePoi {
    public final String label;
    public final String url;

    public ExternalPoi(int i, String label, String summary, String url) {
        super(i, label, summary);
        this.label = label;
        this.url = url;
    }

    @Override
    public final SavedListEntry toProto() {
        SavedListEntry payload = new SavedListEntry();
        payload.title = this.title;
        payload.summary = this.summary;
        StatusDetail detail = (StatusDetail) StatusDetail.newBuilder().setTitle(this.label).setBody(this.url).build();
        if (detail == null) {
            if (payload.oneofCase == 1) {
                payload.oneofCase = -1;
            }
            payload.modelPayload = null;
        } else {
            // Setting case 1 marks modelPayload as the live member of the oneof.
            payload.oneofCase = -1;
            payload.oneofCase = 1;
            payload.modelPayload = detail;
        }
        return payload;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExternalPoi)) {
            return false;
        }
        ExternalPoi externalPoi = (ExternalPoi) obj;
        // Equality and hash use the base fields and label but not url, so two entries differing
        // only in URL are equal.
        return super.equals(externalPoi) && ObjectsCompat.equals(this.label, externalPoi.label);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), this.label});
    }
}
