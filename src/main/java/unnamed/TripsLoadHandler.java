/*
 * Turns a loaded itinerary into a deduplicated list of icons and hands it to a TripsPresenter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class TripsLoadHandler extends WeakResultCallback {
  private TripsLoadHandler() {}

  @Override
  public final void onResultReceived(Object target, Object result) {
    TripsPresenter presenter = (TripsPresenter) target;
    ItineraryEntry entry = (ItineraryEntry) result;
    List entries;
    // With no itinerary the view shows empty and presenter.trips keeps its old value.
    if (entry.itinerary == null) {
      presenter.view.showEmpty();
      return;
    }
    ItineraryBuilder builder = new ItineraryBuilder(entry.itinerary);
    // Icons are collected once per id: first from the map items, then from the rules.
    Set names = new HashSet();
    entries = new ArrayList();
    Iterator iterator = builder.itemsById.values().iterator();
    while (iterator.hasNext()) {
      Icon[] itemIcons = ((MapItem) iterator.next()).toIcons();
      int length = itemIcons.length;
      for (int index = 0; index < length; index++) {
        Icon icon = itemIcons[index];
        // One names set covers both loops, so a rule whose name equals an earlier icon id is
        // skipped; the first occurrence always wins.
        if (!names.contains(icon.id)) {
          names.add(icon.id);
          entries.add(icon);
        }
      }
    }
    Entry[] rules = builder.trip.rules;
    int length = rules.length;
    for (int j = 0; j < length; j++) {
      Entry rule = rules[j];
      if (!names.contains(rule.getName())) {
        names.add(rule.getName());
        entries.add(Icon.fromEntry(rule));
      }
    }
    // The list is stored before onTripsLoaded so later readers see it; an empty list still shows
    // the empty view.
    presenter.trips = entries;
    presenter.onTripsLoaded(presenter.trips);
  }

  public TripsLoadHandler(byte unused) {
    this();
  }
}
