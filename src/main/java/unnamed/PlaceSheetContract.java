/*
 * Contract for the starring sheet. Callbacks are set through setCallbacks, and show opens the
 * sheet for one selected place with its candidate lists.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface PlaceSheetContract
{
  void setCallbacks(Consumer consumer, Consumer failureProcessor, Consumer methodCall, Consumer methodCallback);

  void show(Context context, String itineraryId, String sourceId, Destination destination, List tripEntries, ItineraryHeader itineraryHeader);
}
