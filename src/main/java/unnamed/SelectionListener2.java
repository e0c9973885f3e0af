package unnamed;

public interface SelectionListener2 {
    /**
     * Receives the selected trips in list order once done is tapped.
     */
    void onSelectionDone(ItemNames itemNames);
}
