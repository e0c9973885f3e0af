/*
 * Callback receiving the chosen trip rows when the selection's done action is clicked.
 */
package unnamed;

public interface TripSelectionDoneListener {
    void onSelectionDone(ItemNames itemNames);
}
