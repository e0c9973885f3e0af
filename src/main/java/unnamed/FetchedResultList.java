/*
 * Result list that keeps its metadata and its entries. When parceled, it writes the session id,
 * the query and the query id from the metadata, then the entries.
 */
package unnamed;

import android.os.Parcel;
import com.google.common.collect.ImmutableList;

/** The autocompletions a fetch found, with the session and query they answer. */
final class FetchedResultList extends ResultList {
  public final ResultMetadata metadata;
  public final ImmutableList entries;

  FetchedResultList(ResultMetadata metadata, ImmutableList entries) {
    this.metadata = metadata;
    this.entries = entries;
  }

  @Override
  final ImmutableList getEntries() {
    return entries;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Code that reads this back must use the same order: two strings, one int, then the list.
    dest.writeString(metadata.sessionId);
    dest.writeString(metadata.query);
    dest.writeInt(metadata.queryId);
    dest.writeList(entries);
  }
}
