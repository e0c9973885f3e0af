/*
 * Holds a selected contact and a selected group as a Parcelable, so the selection can be written
 * out and rebuilt. Either field may be null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChipSelectionState
    implements Parcelable
  {
    public static final Parcelable.Creator CREATOR = new ChipSelectionStateCreator();

    public Recipient selectedContact;
    public ItemSource selectedGroup;

    public ChipSelectionState() {}

    /**
     * Reads the fields in the same order that writeToParcel writes them, contact first and then
     * group. Changing the order on only one side breaks restoring.
     */
    ChipSelectionState(Parcel in)
    {
      selectedContact = ((Recipient)in.readParcelable(Recipient.class.getClassLoader()));
      selectedGroup = ((ItemSource)in.readParcelable(ItemSource.class.getClassLoader()));
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags)
    {
      dest.writeParcelable(selectedContact, flags);
      dest.writeParcelable(selectedGroup, flags);
    }

    @Override
    public final int describeContents()
    {
      return 0;
    }
  }
