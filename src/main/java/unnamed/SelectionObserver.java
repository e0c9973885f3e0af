package unnamed;

/** Told when an item is selected, with the source it was picked from, or deselected. */
public interface SelectionObserver {
    void onItemSelected(Recipient item, ItemSource source);

    void onItemDeselected(Recipient item);
}
