/*
 * A saved place marker holding a label and location; it serialises as a SavedListEntry with an
 * Info built from the label and location. Its base key is the label for types 1 and 3 and a
 * generated key otherwise.
 */
package unnamed;

import android.support.v4.util.ObjectsCompat;
import java.util.Arrays;

public final class SavedItemPoi extends BasePoi {
    public final String label;
    public final GeoPoint location;

    public SavedItemPoi(int i, String label, GeoPoint location) {
        // generateKey runs before the fields are set, so the key depends only on i and label; the
        // summary is empty.
        super(i, generateKey(i, label), "");
        this.label = label;
        this.location = location;
    }

    // Types 1 and 3 reuse the label; others get a time-based key with a random suffix
    private static String generateKey(int i, String label) {
        if (i == 1 || i == 3) {
            return label;
        }
        RandomSource source = new RandomSource(new PlaceRepository());
        // Milliseconds elapsed since the constant offset, as uppercase hex zero-padded to ten
        // digits.
        String valueOf = String.valueOf(String.format("%010X", Long.valueOf(System.currentTimeMillis() - 1451624400000L)));
        // nextInt(16777215)+1 ranges from 1 to 16777215 and pads to six hex digits, so elapsed 255
        // and random 1 give 00000000FF000001.
        String valueOf2 = String.valueOf(String.format("%06X", Integer.valueOf(source.random.nextInt(16777215) + 1)));
        return valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf);
    }

    @Override
    public final String getName() {
        // Callers must use getLabel instead.
        throw new UnsupportedOperationException("Name field is not populated for SavesItemPoi");
    }

    @Override
    public final SavedListEntry toProto() {
        SavedListEntry payload = new SavedListEntry();
        payload.title = this.title;
        Info info = (Info) Info.newBuilder().setId(this.label).setValue(this.location).build();
        if (info == null) {
            if (payload.oneofCase == 0) {
                payload.oneofCase = -1;
            }
            payload.itemPayload = null;
        } else {
            // Case 0 selects itemPayload, holding the label as id and location as point.
            payload.oneofCase = -1;
            payload.oneofCase = 0;
            payload.itemPayload = info;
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
        if (!(obj instanceof SavedItemPoi)) {
            return false;
        }
        SavedItemPoi savedItemPoi = (SavedItemPoi) obj;
        return super.equals(savedItemPoi) && ObjectsCompat.equals(this.label, savedItemPoi.label) && ObjectsCompat.equals(this.location, savedItemPoi.location);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), this.label, this.location});
    }
}
