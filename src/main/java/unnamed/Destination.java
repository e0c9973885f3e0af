/*
 * Describes a trip destination as a feature id, display texts, a tile location and a category.
 * fromProto builds it from a trip destination proto, and toProto writes it back into a place
 * proto. writeToParcel, the Parcel constructor and CREATOR move it across Android parcels.
 * Equality compares all seven final fields, while the hash uses only id, title and subtitle, which
 * stays consistent because equal objects share those three.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import com.google.common.base.Objects;

public final class Destination implements Parcelable {

    public final TileIndex location;
    public final TileRange category;
    public final String subtitle;
    public final String note;
    public final String extra;
    public final StopId featureId;
    public final String title;
    /** The place's time zone id, as the trip's proto carries it; not parcelled. */
    public String timeZone;

    public Destination(StopId featureId, String title,
                       String subtitle, TileIndex location,
                       TileRange category, String note, String extra) {
        this.featureId = featureId;
        this.title = title;
        this.subtitle = subtitle;
        this.location = location;
        this.category = category;
        this.note = note;
        this.extra = extra;
    }

    public static Destination fromProto(TripDestinationMessage proto) {
        // Location stays null when the place has none, and that null is still used below when no
        // feature id exists.
        TileIndex location = proto.place.hasLocation() ? TileIndex.fromProto(proto.place.getLocation()) : null;
        if (!proto.place.hasFeatureId()) {
            Logger.d("Missing feature ID in destination. Creating lat/lng ID.");
            // Without a feature id, the StopId is built from the location instead.
            return new Destination(new StopId(location), proto.place.getTitle(), proto.place.getSubtitle(),
                    location, TileRange.fromProto(proto.place.getCategory()), proto.place.getNote(), proto.extra);
        }

        // A present feature id is parsed as a ContentId and wrapped in a StopId; apart from the
        // id, both branches build the same Destination.
        ContentId contentId = ContentId.parse(proto.place.getFeatureId());
        StopId featureId = new StopId(contentId);

        return new Destination(featureId, proto.place.getTitle(), proto.place.getSubtitle(),
                location, TileRange.fromProto(proto.place.getCategory()), proto.place.getNote(), proto.extra);
    }

    public Info toProto() {
        MessageBase builder = featureId.toProto();
        // Starts a new builder of the same message type as the feature id's proto, then merges
        // that proto in so its fields carry over before the place fields are set.
        InfoBuilder item = ((InfoBuilder) (MessageBuilder) builder.dynamicMethod(MethodToInvoke.NEW_BUILDER, null));
        item.mergeFrom(builder);
        // A null subtitle or note is cleared rather than set, while a null location or category is
        // simply left unset; extra and timeZone are not written to the proto.
        if (subtitle == null) {
            item.clearSubtitle();
        } else {
            item.setSubtitle(subtitle);
        }
        item.setName(title);
        if (location != null) {
            item.setValue(location.toProto());
        }
        if (category != null) {
            item.setCategory(category.toProto());
        }
        if (note == null) {
            item.clearNote();
        } else {
            item.setNote(note);
        }
        return (Info) item.build();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the Parcel constructor exactly; subtitle and location go through
        // writeValue so they may be null, and timeZone is not parcelled.
        dest.writeString(featureId.toString());
        dest.writeString(title);
        dest.writeValue(subtitle);
        dest.writeValue(location != null ? location.toString() : null);
        dest.writeValue(category);
        dest.writeString(note);
        dest.writeString(extra);
    }

    /**
     * Creation goes through StopInfoCreator, which calls the Parcel constructor below.
     */
    public static final Parcelable.Creator CREATOR = new StopInfoCreator();

    Destination(Parcel in) {
        this.featureId = StopId.decode(in.readString());

        this.title = in.readString();
        this.subtitle = (String) in.readValue(null);
        // Location round-trips as its string form, so TileIndex.parse receives null when none was
        // written.
        this.location = TileIndex.parse((String) in.readValue(null));
        // Category is read with its own class's loader, matching the writeValue call in
        // writeToParcel.
        this.category = (TileRange) in.readValue(TileRange.class.getClassLoader());
        this.note = in.readString();
        this.extra = in.readString();
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Destination)) {
            return false;
        }
        Destination other = (Destination) o;
        return Objects.equal(featureId, other.featureId)
                && Objects.equal(title, other.title)
                && Objects.equal(subtitle, other.subtitle)
                && Objects.equal(location, other.location)
                && Objects.equal(category, other.category)
                && Objects.equal(note, other.note)
                && Objects.equal(extra, other.extra);
    }

    @Override
    public int hashCode() {
        // Only a subset of the fields compared by equals is hashed, so equal destinations still
        // hash alike.
        return Arrays.hashCode(new Object[] {
                featureId,
                title,
                subtitle
        });
    }

}
