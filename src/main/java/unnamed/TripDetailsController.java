/*
 * Shows or hides a map fragment together with the trip header card in a container.
 * setSheetVisible(true) adds the card if the container is empty, creates the map fragment from the
 * provider if none is attached, then sends the fragment the items that pass the current filter.
 * setSheetVisible(false) hides the container and removes an attached fragment. filter and
 * tripItems are public non-final fields read when showing, so they must be set before the first
 * show.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.arch.lifecycle.LiveData;
import javax.inject.Provider;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Shows or hides the map of the filtered places together with the trip card. */
public final class TripDetailsController {
  public final Provider fragmentFactory;
  public final FragmentActivity host;
  public final ViewGroup container;
  public FilterController filter;
  public LiveData tripItems;
  public final TripSectionHolder tripCard;
  public final String tripId;
  public final Destination destination;

  public TripDetailsController(
      FragmentActivity host,
      String tripId,
      Destination destination,
      Provider fragmentFactory) {
    this.host = host;
    this.tripId = tripId;
    this.destination = destination;
    this.fragmentFactory = fragmentFactory;
    container = (ViewGroup) host.findViewById(ViewIds2.cardContainer);
    tripCard = new TripSectionHolder(host, container);
  }

  public final void setSheetVisible(boolean show) {
    PoiMapHost fragment =
        (PoiMapHost) host.getSupportFragmentManager().findFragmentById(ViewIds2.mapFragmentContainer);
    if (show) {
      container.setVisibility(View.VISIBLE);
      // The check stops the card from being added a second time when the sheet is shown
      // repeatedly.
      if (container.getChildCount() == 0) {
        container.addView(tripCard.view);
      }
      if (fragment == null) {
        // A newly created fragment receives the trip id and destination before the transaction
        // adds it.
        fragment = (PoiMapHost) fragmentFactory.get();
        fragment.setArgs(tripId, destination);
        host.getSupportFragmentManager().beginTransaction()
            .add(ViewIds2.mapFragmentContainer, fragment.asFragment()).commit();
      }

      // Only item.place.details of matching PlaceViewModels go to the map; the full list size
      // serves as the initial capacity.
      List filteredList = new ArrayList<>(((List) tripItems.getValue()).size());
      for (PlaceViewModel item : (List<PlaceViewModel>) tripItems.getValue()) {
        if (filter.matches(item)) {
          filteredList.add(item.place.details);
        }
      }

      TripSection section = new TripSection(filteredList);
      // The first POI's tripId is passed along, or null when nothing matches.
      fragment.showPois(section, section.size() > 0 ? section.get(0).tripId : null, true, false);

      // The Snackbar appears only when filters caused the empty result. For example, 2 active
      // filters and 0 matches offer a refresh action, while 0 active filters show nothing.
      if (section.size() == 0 && filter.countActive() > 0) {
        Snackbar.make(host.findViewById(android.R.id.content), TravelBoardStringIds.emptyFilteredTitle, 0)
            .setAction(TravelBoardStringIds.emptyFilteredAction, new SnackbarActionListener(this)).show();
      }
    } else if (!show && fragment != null) {
      container.setVisibility(View.GONE);
      host.getSupportFragmentManager().beginTransaction().remove(fragment.asFragment()).commit();
    }
  }
}
