/*
 * A start and end TileIndex pair that can travel in a Parcel as two hex strings and convert to and
 * from a TileRangeProto.
 */
package unnamed;

import android.support.v4.util.ObjectsCompat;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TileRange implements Parcelable {
    /**
     * The Android framework looks up this CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator();
    public final TileIndex start;
    public final TileIndex end;

    public TileRange(TileIndex start, TileIndex end) {
        this.start = start;
        this.end = end;
    }

    TileRange(Parcel parcel) {
        // Reads start then end, the order writeToParcel writes them; a string that fails
        // TileIndex.parse leaves that end point null.
        this(TileIndex.parse(parcel.readString()), TileIndex.parse(parcel.readString()));
    }

    public final TileRangeProto toProto() {
        // Both points must be non-null here, or the toProto call throws.
        return (TileRangeProto) TileRangeProto.newBuilder().setEnd(end.toProto()).setStart(start.toProto()).build();
    }

    public static TileRange fromProto(TileRangeProto proto) {
        // A proto missing either point gives null rather than a half-filled range.
        if (proto == null || !proto.hasStart() || !proto.hasEnd()) {
            return null;
        }
        return new TileRange(TileIndex.fromProto(proto.getStart()), TileIndex.fromProto(proto.getEnd()));
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // start and end must be non-null, and this write order must match the read order in the
        // Parcel constructor.
        parcel.writeString(this.start.toString());
        parcel.writeString(this.end.toString());
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TileRange)) {
            return false;
        }
        TileRange tileRange = (TileRange) obj;
        return ObjectsCompat.equals(this.start, tileRange.start) && ObjectsCompat.equals(this.end, tileRange.end);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.start, this.end});
    }
}
