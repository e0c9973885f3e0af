/*
 * Parcelable image reference made of a source type, a URL and an integer flags value. fromUrl is
 * the public way to build one, and PhotoReferenceCreator rebuilds one from a Parcel. equals,
 * hashCode and toString all use the same three fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PhotoReference implements Parcelable
{
    public static final Parcelable.Creator CREATOR = new PhotoReferenceCreator();
    public final ImageSourceType type;
    public final String url;
    public final int flags;

    private PhotoReference(ImageSourceType type, int flags, String url)
    {
        this.type = type;
        this.flags = 0;
        this.url = url;
    }

    PhotoReference(Parcel in)
    {
        // Reads the type, the URL and the flags in the same order that writeToParcel writes them.
        type = (ImageSourceType) in.readSerializable();
        url = in.readString();
        flags = in.readInt();
    }

    @Override
    public final void writeToParcel(Parcel out, int parcelableFlags)
    {
        // The enum goes through writeSerializable, and the Parcel constructor casts
        // readSerializable back to ImageSourceType.
        out.writeSerializable(type);
        out.writeString(url);
        out.writeInt(flags);
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    public static PhotoReference fromUrl(String url)
    {
        // A null or empty URL yields null instead of a reference.
        if (url != null && !url.isEmpty())
        {
            return new PhotoReference(ImageSourceType.photoUrl, 0, url);
        }
        return null;
    }

    @Override
    public final String toString()
    {
        // Example: a reference built by fromUrl from the URL "a" prints "photoUrl:0:a".
        return type + ":" + flags + ":" + url;
    }

    @Override
    public final int hashCode()
    {
        // XOR of the same three values that equals compares, so equal references hash alike.
        return url.hashCode() ^ type.hashCode() ^ flags;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof PhotoReference))
        {
            return false;
        }
        PhotoReference photo = (PhotoReference) other;
        return url.equals(photo.url) && type.equals(photo.type) && flags == photo.flags;
    }
}
