/*
 * Handles the create button of the new-list dialog. It hides the keyboard and then, for the
 * positive button only, starts an asynchronous task that creates a list named by the typed text
 * with the selected place as its item. It also logs a starring event and cancels the sheet's
 * dialog, while success and failure go to the sheet's star callbacks.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

final class SaveNewPlaceClickListener implements DialogInterface.OnClickListener
{
  public final EditText editText;
  public final InputMethodManager inputMethodManager;
  public final StarredPlaceSheet sheet;

  @Override
  public final void onClick(DialogInterface d, int which)
  {
    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);

    // -1 is DialogInterface.BUTTON_POSITIVE; any other value only hides the keyboard and leaves
    // the sheet open.
    if (which == -1)
    {
      PoiListManager placeStoreManager = sheet.placeStore;
      String id = sheet.itineraryId;
      String placeName = editText.getText().toString();
      String description = sheet.selectedPlace.tripId;
      GeoPoint location = sheet.selectedPlace.category.point.toProto();
      Consumer onSuccess = sheet.onStarSuccess;
      Consumer onFailure = sheet.onStarFailure;

      // The same code, 2, is used for the item, the new list and the logged event, so all three
      // agree.
      SavedItemPoi savedItemPoi = new SavedItemPoi(2,
                    description,
                    location);
      LifecycleAsyncTask task = new CreateListTask(placeStoreManager.service);
      task.callback = onSuccess;
      task.cancelAction = new PrivateResultRunnable(onFailure);
      // The sheet is cancelled right after the task starts, without waiting; the outcome reaches
      // the callbacks later.
      task.execute(new CreateListParams[]{new CreateListParams(id, null, 2, placeName, savedItemPoi)});

      String sourceId = sheet.sourceId;
      String tripId = sheet.selectedPlace.tripId;
      String tripName = sheet.selectedPlace.tripName;
      int regionCount = 2;
      AnalyticsEvent starredEvent = AnalyticsEvent.PLACE_STARRED;
      sheet.analyticsLogger.logTypedEvent(
          sourceId,
          tripId,
          tripName,
          regionCount,
          starredEvent
      );
      sheet.dialog.cancel();
    }
  }

  SaveNewPlaceClickListener(StarredPlaceSheet sheet, InputMethodManager inputMethodManager, EditText editText)
  {
    super();
    this.sheet = sheet;
    this.inputMethodManager = inputMethodManager;
    this.editText = editText;
  }
}
