package unnamed;

import android.support.v4.util.ObjectsCompat;
import java.util.Arrays;

/**
 * An entry of a saved-places list: its list type, its key (the title, stored as the entry's Fid)
 * and a summary. Each kind of entry writes itself into a SavedListEntry.
 */
public abstract class BasePoi {
    public final int listType;
    public final String title;
    public final String summary;

    protected BasePoi(int listType, String title, String summary) {
        this.listType = listType;
        this.title = title;
        this.summary = summary;
    }

    public abstract SavedListEntry toProto();

    public abstract String getLabel();

    public String getName() {
        return this.title;
    }

    /** The id of the place an item entry stands for; other entries have none. */
    public String getMid() {
        SavedListEntry payload = toProto();
        return payload.isItem() ? payload.getItemPayload().getId() : "";
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BasePoi)) {
            return false;
        }
        BasePoi other = (BasePoi) obj;
        return this.listType == other.listType && ObjectsCompat.equals(this.title, other.title)
                && ObjectsCompat.equals(this.summary, other.summary);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.listType), this.title, this.summary});
    }
}
