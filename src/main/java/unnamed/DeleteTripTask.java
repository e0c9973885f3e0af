/*
 * Deletes one itinerary row. The non-null key is combined with the itineraries URI through
 * AccountUris.withAccountId, and rowId is matched against _id. The row id is returned whether or
 * not any row was removed.
 */
package unnamed;

import android.net.Uri;
import com.google.common.base.Preconditions;

/** Deletes the row with the given id. */
public final class DeleteTripTask extends LifecycleAsyncTask {
  public ItineraryStore store;

  @Override
  protected final Object doInBackground(Object[] params) {
    DeleteParams[] array = (DeleteParams[]) params;
    String str = Preconditions.checkNotNull(array[0].key);
    int i = array[0].rowId;
    ItineraryStore store = this.store;
    Uri withAccountId = AccountUris.withAccountId(ContentUris.itinerariesUri, str);
    store.contentResolver.delete(withAccountId, "_id=?", new String[]{String.valueOf(i)});
    return i;
  }
}
