/*
 * Parcelable record of one recipient group: members holds every recipient in the group and
 * selected holds the subset currently chosen. SelectionState owns these records and uses the two
 * sizes to decide whether a group is fully, partly or not selected. Each set is written as a count
 * followed by that many recipients.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class GroupState
        implements Parcelable {
    public static final android.os.Parcelable.Creator CREATOR = new GroupStateCreator();
    public Set members;
    public Set selected;

    /**
     * Keeps the caller's set itself as members, so later changes to that set show here.
     */
    GroupState(Set set) {
        members = set;
        selected = new HashSet();
    }

    /**
     * Must read in exactly the order writeToParcel writes: member count, members, selected count,
     * selected.
     */
    GroupState(Parcel parcel) {
        this(((Set) (new HashSet())));
        int i = parcel.readInt();
        for (int j = 0; j < i; j++)
            members.add((SelectedRecipient)parcel.readParcelable(SelectedRecipient.class.getClassLoader()));

        int k = parcel.readInt();
        for (int l = 0; l < k; l++)
            selected.add((SelectedRecipient)parcel.readParcelable(SelectedRecipient.class.getClassLoader()));

    }

    public final int describeContents()
    {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeInt(members.size());
        Iterator iterator1 = members.iterator();
        do
        {
            if (!iterator1.hasNext())
                break;
            SelectedRecipient recipient = (SelectedRecipient)iterator1.next();
            parcel.writeParcelable(recipient, 0);
        } while (true);
        parcel.writeInt(selected.size());
        Iterator iterator = selected.iterator();
        do
        {
            if (!iterator.hasNext())
                break;
            SelectedRecipient recipient1 = (SelectedRecipient)iterator.next();
            parcel.writeParcelable(recipient1, 0);
        } while (true);
    }

    /**
     * Only members can be marked, so selected stays a subset of members; marking one twice changes
     * nothing because it is a set.
     */
    public final void markSelected(SelectedRecipient recipient)
    {
        if (members.contains(recipient))
            selected.add(recipient);
    }
}
