/*
 * Rebuilds an AvatarReference from a SafeParcel by reading tagged fields until the end offset from
 * the object header. Absent fields keep their defaults: type 0, versionCode 0 and reference null.
 */
package com.google.android.gms.people.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableAvatarReference implements Parcelable.Creator {
    public static AvatarReference createAvatarReference(Parcel parcel) {
        // validateObjectHeader returns the absolute parcel position where this object's data ends.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String reference = null;
        int type = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch (0xffff & readInt) {
                case 1:
                    type = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    reference = SafeParcelReader.createString(parcel, readInt);
                    break;
                // Field 1000 carries the version code, which is separate from the small ids used
                // for data fields.
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so parcels with extra fields
                    // still parse.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Reaching exactly end is required; a position past end means a field read beyond the
        // object and raises ParseException.
        if (parcel.dataPosition() == end) {
            // The constructor takes versionCode, type and reference in that order, which is not
            // the order of the field ids.
            return new AvatarReference(versionCode, type, reference);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AvatarReference[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return createAvatarReference(parcel);
    }
}
