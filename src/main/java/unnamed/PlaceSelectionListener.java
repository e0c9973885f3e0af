package unnamed;

/**
 * Single callback that receives the selected place as an Info.
 */
public interface PlaceSelectionListener {
    void onPlaceSelected(Info place);
}
