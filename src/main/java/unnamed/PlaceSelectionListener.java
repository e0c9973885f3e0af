package unnamed;

/**
 * Single callback that receives the selected place as a ListItem2.
 */
public interface PlaceSelectionListener {
    void onPlaceSelected(ListItem2 place);
}
