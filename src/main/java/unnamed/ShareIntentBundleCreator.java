/*
 * Rebuilds a ShareIntentBundle by reading the intent, the record count, that many ComponentRecords
 * and finally the flags.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

final class ShareIntentBundleCreator implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(int size)
    {
        return new ShareIntentBundle[size];
    }

    @Override
    public final Object createFromParcel(Parcel in)
    {
        Intent intent = (Intent) in.readParcelable(Intent.class.getClassLoader());
        int size = in.readInt();
        // Capacity comes from the count; a count of 0 gives an empty list and skips the loop.
        List items = new ArrayList(size);

        int i = 0;
        while (i < size)
        {
            items.add(in.readParcelable(ComponentRecord.class.getClassLoader()));
            ++i;
        }

        // The flags are read last, matching their position in writeToParcel.
        return new ShareIntentBundle(items, intent, in.readInt());
    }
}
