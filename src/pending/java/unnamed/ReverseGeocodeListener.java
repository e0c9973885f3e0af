/*
 * Receives a ReverseGeocodeRequest; that request's notifyRemoved calls it when listener is set.
 */
package unnamed;

public interface ReverseGeocodeListener {
   void onResult(ReverseGeocodeRequest request);
}
