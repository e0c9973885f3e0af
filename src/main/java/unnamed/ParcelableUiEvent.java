/*
 * Parcelable form of a UI event, written and read in one fixed order in the same way as
 * ParcelableFieldEvent. The field events travel as a typed array: each element is flattened by
 * ParcelableFieldEvent.writeToParcel and rebuilt through its CREATOR, so the nested field format
 * must stay in step as well.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

/**
 * A UI event that can be written to and read from a {@link Parcel}.
 */
public final class ParcelableUiEvent extends UiEventBase implements Parcelable {

  public static final Parcelable.Creator CREATOR = new ParcelableUiEventCreator();
  public static final ClassLoader classLoader = ParcelableUiEvent.class.getClassLoader();

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getEventAction().ordinal());
    boolean hasVal = getEventStartTimeMillis() != null;
    dest.writeByte((byte) (hasVal ? 1 : 0));
    if (hasVal) {
      dest.writeLong(getEventStartTimeMillis());
    }
    dest.writeLong(getEventEndTimeMillis());
    dest.writeLong(getEventDurationMillis());
    dest.writeInt(getNextActionFor());
    // Copying into a ParcelableFieldEvent array requires every field event in the list to be a
    // ParcelableFieldEvent; any other kind throws ArrayStoreException.
    dest.writeTypedArray(getFieldEvents().toArray(new ParcelableFieldEvent[0]), 0);
    hasVal = getCacheHitLatencyMillis() != null;
    dest.writeByte((byte) (hasVal ? 1 : 0));
    if (hasVal) {
      dest.writeLong(getCacheHitLatencyMillis());
    }
    // isCached is boxed by writeValue and read back using this class's classLoader.
    dest.writeValue(isCached());
    hasVal = getSequence() != null;
    dest.writeByte((byte) (hasVal ? 1 : 0));
    if (hasVal) {
      dest.writeInt(getSequence());
    }
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * See {@link UiEventBase#UiEventBase(EventAction, Long, long, long, int, ImmutableList, Long, boolean, Integer)}.
   */
  ParcelableUiEvent(EventAction eventAction, Long eventStartTimeMillis, long eventEndTimeMillis, long eventDurationMillis, int nextActionFor, ImmutableList fieldEvents,
      Long cacheHitLatencyMillis, boolean isCached, Integer sequence) {
    super(eventAction, eventStartTimeMillis, eventEndTimeMillis, eventDurationMillis, nextActionFor, fieldEvents, cacheHitLatencyMillis, isCached, sequence);
  }

  /**
   * See {@link UiEventBase#UiEventBase(EventAction, Long, long, long, int, ImmutableList, Long, boolean, Integer)}.
   */
  ParcelableUiEvent(Parcel in) {
    // Arguments evaluate left to right, matching the write order. The field events come back as an
    // immutable copy of the array that the creator builds.
    this(EventAction.values()[in.readInt()], (in.readByte() == 1) ? in.readLong() : null, in.readLong(), in.readLong(), in.readInt(),
        ImmutableList.copyOf((FieldEvent[]) in.createTypedArray(ParcelableFieldEvent.CREATOR)), in.readByte() == 1 ? in.readLong() : null,
        (Boolean) in.readValue(ParcelableUiEvent.classLoader), in.readByte() == 1 ? in.readInt() : null);
  }
}
