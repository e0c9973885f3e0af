package unnamed;

import android.os.Parcelable;

/**
 * A way to reach a contact: an email, a phone number, a profile id or an in-app notification
 * target. Each field carries its value, its kind and the SharingContext it came with (origin,
 * container, affinity weight and the match ranges of the last query in tags).
 */
public abstract class Name implements Parcelable, Comparable, TargetHolder {

  Name() {}

  public abstract NameType getNameType();

  public abstract CharSequence getValue();

  public abstract SharingContext getMetadata();

  /** The key two fields share when they reach the same target. */
  public abstract String getDedupKey();

  public final NameType getType() {
    return getNameType();
  }

  public String getLabel() {
    return getDedupKey();
  }

  public final String getKey() {
    return getDedupKey();
  }

  public final SharingContext getIdentity() {
    return getMetadata();
  }

  public final SharingContext getTarget() {
    return getMetadata();
  }

  public final SharingContext getMatchState() {
    return getMetadata();
  }

  public final InAppNotificationTarget getInAppTarget() {
    return (InAppNotificationTarget) this;
  }

  /** "value,TYPE", for example "555 0100,PHONE_NUMBER". */
  public static String buildDedupKey(IdentifierType type, String value) {
    return value + "," + type;
  }

  /** Higher affinity weight first. */
  @Override
  public int compareTo(Object other) {
    SharingContext mine = getMetadata();
    SharingContext theirs = ((Name) other).getMetadata();
    return Double.compare(theirs != null ? theirs.weight : 0, mine != null ? mine.weight : 0);
  }
}
