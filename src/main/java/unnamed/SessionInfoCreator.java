package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads an account back from a parcel, as SessionInfo wrote it. */
final class SessionInfoCreator implements Parcelable.Creator<SessionInfo> {
    @Override
    public SessionInfo createFromParcel(Parcel in) {
        return new SessionInfo(in);
    }

    @Override
    public SessionInfo[] newArray(int size) {
        return new SessionInfo[size];
    }
}
