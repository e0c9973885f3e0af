/*
 * Parcelable bundle of an Intent, a list of ComponentRecord items and an int flags value, written
 * in the order ShareIntentBundleCreator reads them back.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

public final class ShareIntentBundle implements Parcelable
{
    public static final Parcelable.Creator CREATOR = new ShareIntentBundleCreator();
    public final Intent intent;
    public final List items;
    public final int flags;

    public ShareIntentBundle(List items, Intent intent, int flags)
    {
        this.intent = intent;
        this.items = items;
        this.flags = flags;
    }

    @Override
    public final void writeToParcel(Parcel out, int parcelableFlags)
    {
        out.writeParcelable(intent, 0);
        // The count goes first so the creator knows how many records to read.
        out.writeInt(items.size());

        Iterator iterator = items.iterator();
        while (iterator.hasNext())
        {
            // Every element must be a ComponentRecord, or this cast throws ClassCastException.
            ComponentRecord record = (ComponentRecord)iterator.next();
            out.writeParcelable(record, 0);
        }

        out.writeInt(flags);
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }
}
