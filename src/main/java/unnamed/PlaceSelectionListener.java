package unnamed;

/**
 * Single callback that receives the selected place as a LocationProto.
 */
public interface PlaceSelectionListener {
    void onPlaceSelected(LocationProto place);
}
