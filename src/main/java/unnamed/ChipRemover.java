package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The recipients picked in the chip field, in the order they were picked, each with the source it
 * was picked from (null when picked on its own). Observers hear of every pick and removal.
 */
public final class ChipRemover {
  public final Map<Recipient, ItemSource> selected = new LinkedHashMap<>();
  public final List<SelectionObserver> observers = new ArrayList<>();

  public final void addObserver(SelectionObserver observer) {
    observers.add(observer);
  }

  public final boolean isSelected(Recipient recipient) {
    return selected.containsKey(recipient);
  }

  /** Picks the recipient; one already picked stays as it is. */
  public final void addRecipient(Recipient recipient, ItemSource source) {
    if (selected.containsKey(recipient)) {
      return;
    }
    selected.put(recipient, source);
    for (SelectionObserver observer : new ArrayList<>(observers)) {
      observer.onItemSelected(recipient, source);
    }
  }

  /** Takes the recipient out; one not picked changes nothing. */
  public final void removeRecipient(Recipient recipient) {
    if (!selected.containsKey(recipient)) {
      return;
    }
    selected.remove(recipient);
    for (SelectionObserver observer : new ArrayList<>(observers)) {
      observer.onItemDeselected(recipient);
    }
  }
}
