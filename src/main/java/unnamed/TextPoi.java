/*
 * A text note marker: label and note serialise as a KeyValueRecord (label as key, note as value)
 * in oneof case 2 of a SavedListEntry, next to title and summary.
 */
package unnamed;

import android.support.v4.util.ObjectsCompat;
import java.util.Arrays;

public final class TextPoi extends BasePoi {
    public final String label;
    public final String note;

    public TextPoi(int i, String label, String note, String summary) {
        super(i, label, summary);
        this.label = label;
        this.note = note;
    }

    @Override
    public final SavedListEntry toProto() {
        SavedListEntry payload = new SavedListEntry();
        payload.title = this.title;
        payload.summary = this.summary;
        KeyValueRecord record = new KeyValueRecord();
        record.key_ = this.label;
        record.value_ = this.note;
        payload.oneofCase = -1;
        // The record is built here and is never null, so no clearing branch is needed.
        payload.oneofCase = 2;
        payload.eventPayload = record;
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
        if (!(obj instanceof TextPoi)) {
            return false;
        }
        TextPoi textPoi = (TextPoi) obj;
        // Equality and hash both use the base fields plus label and note, so the two stay
        // consistent.
        return super.equals(textPoi) && ObjectsCompat.equals(this.label, textPoi.label) && ObjectsCompat.equals(this.note, textPoi.note);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), this.label, this.note});
    }
}
