/*
 * Callback that receives each PlaceViewHolder3 once its constructor has filled every field.
 */
package unnamed;

public interface PlaceViewHolderListener {
    void onBindPlace(PlaceViewHolder3 holder);
}
