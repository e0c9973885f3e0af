/*
 * Tracks which recipients are selected and which named groups they came from, and tells registered
 * listeners about changes. recipients is the flat selection, and groups maps a group key to a
 * GroupState whose selected subset shrinks as members are removed. Adding a group selects every
 * member and notifies only after all are added. Removing a recipient drops it from every group and
 * discards any group left with nothing selected. Recipients and groups survive a parcel round
 * trip, but listeners do not.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SelectionState
        implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SelectionStateCreator();
    public Map groups;
    /**
     * Called in registration order; they are not parceled, so they must be added again after
     * restore.
     */
    public List listeners;
    public Set recipients;

    public SelectionState() {
        recipients = new HashSet();
        groups = new HashMap();
        listeners = new ArrayList();
    }

    /**
     * Reads the recipient count and recipients, then the group count and key/group pairs, matching
     * writeToParcel.
     */
    SelectionState(Parcel parcel) {
        this();
        int i = parcel.readInt();
        for (int j = 0; j < i; j++)
            recipients.add((SelectedRecipient)parcel.readParcelable(SelectedRecipient.class.getClassLoader()));

        int k = parcel.readInt();
        for (int l = 0; l < k; l++)
        {
            String s = parcel.readString();
            GroupState groupstate = (GroupState)parcel.readParcelable(GroupState.class.getClassLoader());
            groups.put(s, groupstate);
        }

    }

    public final int describeContents()
    {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeInt(recipients.size());
        Iterator iterator1 = recipients.iterator();
        do
        {
            if (!iterator1.hasNext())
                break;
            SelectedRecipient recipient = (SelectedRecipient)iterator1.next();
            parcel.writeParcelable(recipient, 0);
        } while (true);
        parcel.writeInt(groups.size());
        Iterator iterator = groups.entrySet().iterator();
        do
        {
            if (!iterator.hasNext())
                break;
            java.util.Map.Entry entry = (java.util.Map.Entry)iterator.next();
            parcel.writeString((String)entry.getKey());
            // Each group is written after its key, and the write flags are passed on to it.
            parcel.writeParcelable((Parcelable)entry.getValue(), i);
        } while (true);
    }

    /**
     * Returns at once for an already selected recipient, so no group changes and no listener
     * fires. Listeners are told only when flag is true.
     */
    public final void addRecipient(SelectedRecipient recipient, boolean flag)
    {
        if (isSelected(recipient))
            return;
        for(Iterator iterator = groups.keySet().iterator(); iterator.hasNext();)
        {
            String s = (String)iterator.next();
            GroupState groupstate = (GroupState)groups.get(s);
            // The recipient is marked in groups that already have some selection, full or partial.
            // Example: 3 members with 3 selected or 1 selected marks it, 0 selected skips; an
            // empty group counts as full.
            if (groupstate.members.size() == groupstate.selected.size()? true : groupstate.selected.size() == 0? false : true)
                groupstate.markSelected(recipient);
        }

        recipients.add(recipient);
        if (flag)
            notifyListeners(recipient);
    }

    public final boolean isSelected(SelectedRecipient recipient)
    {
        return recipients.contains(recipient);
    }

    /**
     * Example: 4 members with 4 selected gives 1, with 2 selected gives 2, with 0 selected gives
     * 0; an unknown key also gives 0, and an empty group gives 1.
     */
    public final int getGroupState(String s)
    {
        int i = 0;
        if (groups.containsKey(s))
        {
            GroupState groupstate = (GroupState)groups.get(s);
            if (groupstate.members.size() == groupstate.selected.size())
                i = 1;
            else
            if (groupstate.selected.size() != 0)
                return 2;
        }
        return i;
    }

    public final boolean isEmpty()
    {
        return recipients.isEmpty();
    }

    /**
     * Listeners are kept, and clearing sends no notifications.
     */
    public final void clear()
    {
        recipients.clear();
        groups.clear();
    }

    public final void addListener(RecipientListener recipientlistener)
    {
        // Null listeners are dropped; a listener added twice is called twice.
        if (recipientlistener != null)
            listeners.add(recipientlistener);
    }

    /**
     * An existing group under the same key is replaced. Members are marked and added silently
     * first, so every member is already selected when listeners run; all members are then
     * notified, including ones selected earlier.
     */
    public final void addGroup(String s, Set set)
    {
        GroupState groupstate = new GroupState(set);
        groups.put(s, groupstate);
        for (Iterator i = set.iterator(); i.hasNext();)
        {
            SelectedRecipient recipient = (SelectedRecipient)i.next();
            groupstate.markSelected(recipient);
            addRecipient(recipient, false);
        }

        for (Iterator j = set.iterator(); j.hasNext();)
        {
            SelectedRecipient recipient = (SelectedRecipient)j.next();
            notifyListeners(recipient);
        }

    }

    /**
     * Returns false and changes nothing for an unselected recipient; otherwise it leaves every
     * group's selection, emptied groups are removed, and listeners are told.
     */
    public final boolean removeRecipient(SelectedRecipient recipient, boolean flag)
    {
        if (!isSelected(recipient))
            return false;
        Iterator iterator = groups.keySet().iterator();
        do
        {
            if (!iterator.hasNext())
                break;
            String s = (String)iterator.next();
            GroupState groupstate = (GroupState)groups.get(s);
            groupstate.selected.remove(recipient);
            if (groupstate.selected.isEmpty())
            {
                // Removing through the iterator keeps the key-set loop valid while the map
                // shrinks.
                iterator.remove();
                groups.remove(s);
            }
        } while (true);
        recipients.remove(recipient);
        notifyListeners(recipient);
        return true;
    }

    private final void notifyListeners(SelectedRecipient recipient)
    {
        // The size is read on every pass, so a listener added during a callback is also reached.
        for (int i = 0; i < listeners.size(); i++)
            ((RecipientListener)listeners.get(i)).onRecipientChanged(recipient);

    }

    /**
     * Unknown keys are ignored. Taking the group out of the map first means removeRecipient never
     * touches this group's selected set, which this loop iterates.
     */
    public final void removeGroup(String s)
    {
        GroupState groupstate = (GroupState)groups.get(s);
        if (groupstate == null)
            return;
        groups.remove(s);
        for (Iterator iterator = groupstate.selected.iterator(); iterator.hasNext();)
        {
            SelectedRecipient recipient = (SelectedRecipient)iterator.next();
            removeRecipient(recipient, true);
        }

    }


}
