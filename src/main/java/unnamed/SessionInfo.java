/*
 * Copies media details from an Owner into an immutable Parcelable value. Equality and hashing use
 * only title, subtitle, explicit and thumbnailUrl, so two instances that differ only in
 * description, duration, artist or url compare equal. writeToParcel and the Parcel constructor
 * must keep the same field order, and CREATOR is the factory that Android's Parcelable contract
 * looks up by that name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionInfo implements Parcelable {

  public SessionInfo(Owner owner) {
    title = owner.getTitle();
    subtitle = owner.getSubtitle();
    description = owner.getDescription();
    explicit = owner.isExplicit();
    thumbnailUrl = owner.getThumbnailUrl();
    durationSeconds = owner.getDurationSeconds();
    artist = owner.getArtist();
    url = owner.getUrl();
  }

  public final String title;
  public final String subtitle;
  public final String description;
  public final boolean explicit;
  public final String thumbnailUrl;
  public final int durationSeconds;
  public final String artist;
  public final String url;

  @Override public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SessionInfo that = (SessionInfo) o;
    if (explicit != that.explicit) return false;
    // Title and subtitle must be non-null here and in hashCode; only thumbnailUrl is null-checked.
    if (!title.equals(that.title)) return false;
    if (!subtitle.equals(that.subtitle)) return false;
    return thumbnailUrl != null ? thumbnailUrl.equals(that.thumbnailUrl) : that.thumbnailUrl == null;
  }

  @Override public final int hashCode() {
    int result = title.hashCode();
    result = 31 * result + subtitle.hashCode();
    result = 31 * result + (explicit ? 1 : 0);
    result = 31 * result + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
    return result;
  }

  @Override public final int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override public final void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
    dest.writeString(subtitle);
    dest.writeString(description);
    // The boolean is written as one byte, 1 or 0; the reader takes 1 as true and any other byte as
    // false.
    dest.writeByte(explicit ? (byte) 1 : (byte) 0);
    dest.writeString(thumbnailUrl);
    dest.writeInt(durationSeconds);
    dest.writeString(artist);
    dest.writeString(url);
  }

  public static final Creator CREATOR = new SessionInfoCreator();

  /**
   * Reads fields in exactly the order writeToParcel writes them, so reordering either side shifts
   * every later value.
   */
  SessionInfo(Parcel in) {
    title = in.readString();
    subtitle = in.readString();
    description = in.readString();
    explicit = in.readByte() == 1;
    thumbnailUrl = in.readString();
    durationSeconds = in.readInt();
    artist = in.readString();
    url = in.readString();
  }
}
