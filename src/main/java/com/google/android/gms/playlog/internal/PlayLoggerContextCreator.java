/*
 * Rebuilds a PlayLoggerContext from a SafeParcel. It reads each tagged field in any order until
 * the object's end offset, stores the value in a local by field id, and then passes all ten values
 * to the constructor. Fields missing from the parcel keep the defaults set before the loop.
 */
package com.google.android.gms.playlog.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PlayLoggerContextCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new PlayLoggerContext[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Unlike the other flags, logAndroidId defaults to true, so a parcel without field 7 still
        // logs the Android id; anonymous defaults to false.
        boolean logAndroidId = true;
        String logSourceName = null;
        // end is the absolute position just past this object's fields, taken from the header; the
        // loop must not read beyond it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int qosTier = 0;
        boolean anonymous = false;
        String loggingId = null;
        String accountName = null;
        int logSource = 0;
        int packageVersion = 0;
        String packageName = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch (0xffff & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    packageName = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    packageVersion = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    logSource = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    accountName = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    loggingId = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    // readBoolean consumes the field using its header, so the parcel position
                    // advances past the value.
                    logAndroidId = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 8:
                    logSourceName = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 9:
                    anonymous = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 10:
                    qosTier = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    // Unrecognised ids are skipped using the size in their header, so a parcel
                    // that carries additional fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Ending exactly at end confirms every field was consumed within bounds; overshooting
        // throws ParseException instead of returning a partly read object.
        if (parcel.dataPosition() == end) {
            // The argument order follows field ids 1 to 10, with versionCode first.
            return new PlayLoggerContext(versionCode, packageName, packageVersion, logSource, accountName, loggingId, logAndroidId, logSourceName, anonymous, qosTier);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
    }
}
