/*
 * Rebuilds a ComponentRecord from a Parcel by reading the token and then the ComponentName, the
 * order ComponentRecord.writeToParcel uses.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;

final class ComponentRecordCreator implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(int size)
    {
        return new ComponentRecord[size];
    }

    @Override
    public final Object createFromParcel(Parcel in)
    {
        String token = in.readString();
        // ComponentName's own class loader is passed so that readParcelable can instantiate it.
        ComponentName component = (ComponentName) in.readParcelable(ComponentName.class.getClassLoader());
        return new ComponentRecord(token, component);
    }
}
