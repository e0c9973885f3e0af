/*
 * Carries a trip stop's id, name, tile location, category and its own time window across parcels.
 * The constructor copies the given window so the caller's later edits do not reach the stop, or
 * starts a fresh window reset to today. toStopInfo turns the stop into a Destination without
 * subtitle, note or extra.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import com.google.common.base.Objects;

/**
 * Parcelable description of a trip stop.
 */
public class TripStop implements Parcelable {
  public final StopId id;
  public final String name;
  public final TileIndex value;
  public final TileRange kind;
  public final TimeWindow window;

  public TripStop(StopId id, String name, TileIndex value, TileRange kind, TimeWindow window) {
    this.id = id;
    this.name = name;
    this.value = value;
    this.kind = kind;
    // we should create a copy here, as we're passed by ref
    this.window = window != null ? (TimeWindow) window.clone() : new TimeWindow();
    // Only a freshly created window is reset, so a passed window keeps its own start and end.
    if (window == null) {
      this.window.resetToToday();
    }
  }

  TripStop(Parcel source) {
    id = StopId.decode(source.readString());
    name = source.readString();
    value = TileIndex.parse((String) source.readValue(null));
    kind = (TileRange) source.readValue(TileRange.class.getClassLoader());
    // The window is read back as a nested parcelable through TimeWindow's creator, which also
    // restores its offset.
    window = (TimeWindow) source.readParcelable(TimeWindow.class.getClassLoader());
  }

  public Destination toStopInfo() {
    return new Destination(id, name, null, value, kind, null, null);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // Order matches the Parcel constructor; the window's offset travels with it, but its listener
    // does not.
    dest.writeString(id.toString());
    dest.writeString(name);
    dest.writeValue(value != null ? value.toString() : null);
    dest.writeValue(kind);
    dest.writeParcelable(window, 0);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof TripStop)) {
      return false;
    }

    TripStop a = (TripStop) o;

    // name is left out of equality, and window equality compares only start and end.
    return Objects.equal(this.id, a.id)
        && Objects.equal(this.value, a.value)
        && Objects.equal(this.kind, a.kind)
        && Objects.equal(this.window, a.window);
  }

  @Override public int hashCode() {
    // id and window are both among the fields compared by equals, so equal stops hash alike.
    return Arrays.hashCode(new Object[] { id, window });
  }

  public static final Parcelable.Creator<TripStop> CREATOR = new TripStopCreator();
}
