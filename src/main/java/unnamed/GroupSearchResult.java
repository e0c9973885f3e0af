package unnamed;

import android.os.Parcelable;
import com.google.common.collect.ImmutableList;

public abstract class GroupSearchResult implements Parcelable {

  /** The query whose results held this group. */
  public SharingContext metadata;

  GroupSearchResult() {}

  public final SharingContext getMetadata() {
    return metadata;
  }

  /** Returns the id from the result profile. */
  public abstract String getId();

  /** Returns the name from the result profile. */
  abstract String getName();

  /** Returns the result profile. */
  public abstract ValueRecord getProfile();

  /** Returns the list of fields from the result. */
  public abstract ImmutableList getFields();

  /** Returns the list of containers for the result. */
  public abstract ImmutableList getContainers();

  /**
   * Returns the value of the first field with content in the {@link #getFields()} list, or an
   * empty string if none exists.
   */
  final String firstNonNullUrl() {
    // Fields with null content are skipped. The first field with content wins even if its value is
    // empty.
    for (Object item : getFields()) {
      Action field = (Action) item;
      if (field.getContent() != null) {
        return field.getContent().getTitle().toString();
      }
    }
    // Returns an empty string rather than null when no field has content.
    return "";
  }
}
