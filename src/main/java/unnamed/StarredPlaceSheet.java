/*
 * Bottom sheet for starring a place into saved lists. show must run before anything else: it
 * stores the selected place and ids, inflates the sheet, wires the add button and the list, and
 * opens the dialog. When the travel board flag is on and the destination has an id, the
 * destination's list, or a placeholder for it, gets its own row at the top and is dropped from the
 * list below. A pick goes to onPlaceSelected, which creates, removes or adds through the store,
 * logs the event and closes the sheet.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StarredPlaceSheet implements PlaceSheetContract
{
  /**
   * These four are set through setCallbacks and are passed to the store and to the create-list
   * task, so the results of starring and unstarring reach the caller.
   */
  public Consumer onStarSuccess;
  public Consumer onStarFailure;
  public Consumer onUnstarSuccess;
  public Consumer onUnstarFailure;
  /**
   * The store, the logger and the flags are injected by StarredPlaceSheetFactory.
   */
  public PoiListManager placeStore;
  public EventLogger analyticsLogger;
  public FeatureFlags experiments;
  public Context context;
  public String itineraryId;
  public String sourceId;
  /**
   * Header of the place being starred; its trip id marks which lists already contain it.
   */
  public ItineraryHeader selectedPlace;
  public ViewGroup rootView;
  public RecyclerView placeList;
  public BottomSheetDialog dialog;
  public TextView addButton;

  @Override
  public final void setCallbacks(Consumer onStarSuccess, Consumer onStarFailure, Consumer onUnstarSuccess, Consumer onUnstarFailure)
  {
    this.onStarSuccess = onStarSuccess;
    this.onStarFailure = onStarFailure;
    this.onUnstarSuccess = onUnstarSuccess;
    this.onUnstarFailure = onUnstarFailure;
  }

  @Override
  public final void show(Context c, String itineraryId, String sourceId, Destination place, List itinerary, ItineraryHeader tripId)
  {
    selectedPlace = tripId;
    context = c;
    this.itineraryId = itineraryId;
    this.sourceId = sourceId;
    // The destination's extra field is used as the id of its list.
    String destinationPlaceId = place.extra;
    rootView = (ViewGroup) LayoutInflater.from(c).inflate(PlaceLayoutIds.PLACE_SHEET_LAYOUT, null);
    addButton = (TextView) rootView.findViewById(PlaceSheetViewIds.ADD_BUTTON);
    placeList = (RecyclerView) rootView.findViewById(PlaceSheetViewIds.PLACE_LIST);
    addButton.setOnClickListener(new AddPlaceButtonListener(this));
    RecyclerView recyclerview = placeList;
    LinearLayoutManager layoutmanager = new LinearLayoutManager(c, 1, false);

    recyclerview.setLayoutManager(layoutmanager);
    dialog = new BottomSheetDialog(c);
    dialog.setContentView(rootView);
    boolean isTravelBoardEnabled = experiments.isTravelBoardEnabled();
    List placesToList = itinerary;
    if (isTravelBoardEnabled && !TextUtils.isEmpty(destinationPlaceId))
    {
      // A new list is built, so the caller's list is not changed when the destination is filtered
      // out.
      placesToList = new ArrayList(itinerary.size());
      ListItem destination = placeStore.getCachedRegistry(itineraryId).get(destinationPlaceId);
      if (destination == null)
      {
        // No list exists for the destination yet, so offer a placeholder for it.
        String s = PlaceTitles.formatPlaceTitle(c, place.title);
        destination = new CustomPlaceNode(destinationPlaceId, s);
      }

      ViewGroup destinationStarContainer = (ViewGroup) rootView.findViewById(PlaceSheetViewIds.DESTINATION_CONTAINER);
      // 0 is View.VISIBLE, so the container is shown.
      destinationStarContainer.setVisibility(0);
      PlaceRowViewHolder placeRowViewHolder= new PlaceRowViewHolder(destinationStarContainer);
      // The destination row is inserted at index 0, ahead of anything else in the container.
      destinationStarContainer.addView(placeRowViewHolder.rowView, 0);
      placeRowViewHolder.setOnPlaceClickListener(this::onPlaceSelected);
      placeRowViewHolder.bind(destination, tripId);
      placeList.setBackgroundResource(StarredPlaceResIds.BACKGROUND_DRAWABLE);
      Iterator itineraryIterator = itinerary.iterator();
      while(itineraryIterator.hasNext()) {
        ListItem node = (ListItem) itineraryIterator.next();
        // The destination is skipped here so it appears only once. Example: lists [d, x, y] with
        // destination d show d at the top and [x, y] below.
        if (!node.id.equals(destinationPlaceId)) {
          placesToList.add(node);
        }
      }
    }
    placeList.setAdapter(new StarredPlaceListAdapter(this, placesToList, tripId));
    dialog.show();
  }

  final void onPlaceSelected(ListItem place, ItineraryHeader header)
  {
    // A placeholder has no stored list yet, so it goes through addPoi, which is given the entry's
    // id and label along with the place.
    if (place instanceof CustomPlaceNode)
    {
      SavedItemPoi savedItemPoi = new SavedItemPoi(place.info.count, header.tripId, header.category.point.toProto());
      placeStore.addPoi(itineraryId, place.id, place.info.label, savedItemPoi, onStarSuccess, onStarFailure);
      analyticsLogger.logTypedEvent(sourceId, header.tripId, header.tripName, place.info.count, AnalyticsEvent.PLACE_STARRED);
    }
    else if (place.hasItemWithValue(header.tripId))
    {
      PoiListManager manager = placeStore;
      String key = itineraryId;
      String entryId = place.id;
      String itemId = place.findKeyByValue(header.tripId);
      Consumer onSuccess = onUnstarSuccess;
      Consumer onFailure = onUnstarFailure;
      manager.removePoi(key, entryId, itemId, onSuccess, onFailure);
      analyticsLogger.logTypedEvent(sourceId, header.tripId, header.tripName, place.info.count, AnalyticsEvent.PLACE_UNSTARRED);
    }
    else
    {
      // Otherwise the place is added to the existing list.
      SavedItemPoi savedItemPoi = new SavedItemPoi(place.info.count, header.tripId, header.category.point.toProto());
      placeStore.addPoiToList(itineraryId, place.id, savedItemPoi, onStarSuccess, onStarFailure);
      analyticsLogger.logTypedEvent(sourceId, header.tripId, header.tripName, place.info.count, AnalyticsEvent.PLACE_STARRED);
    }
    // The sheet closes after any pick, before the store reports back.
    dialog.cancel();
  }
}
