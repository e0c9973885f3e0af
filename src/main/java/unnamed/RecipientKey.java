/*
 * Parcelable recipient key combining a SharingContext, a RecipientType and a display name; create
 * builds a RecipientKeyEntry from the three.
 */
package unnamed;

import android.os.Parcelable;

public abstract class RecipientKey implements Parcelable {

  public static RecipientKey create(SharingContext key, RecipientType type, String displayName) {
    return new RecipientKeyEntry(key, type, displayName);
  }

  public abstract SharingContext getKey();

  public abstract RecipientType getType();

  public abstract String getDisplayName();

  RecipientKey() {}
}
