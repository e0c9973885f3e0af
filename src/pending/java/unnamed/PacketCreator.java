/*
 * Recreates Packet objects from a Parcel through Packet's Parcel constructor, and allocates Packet
 * arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class PacketCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return (Object[]) new Packet[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new Packet(parcel);
    }
}
