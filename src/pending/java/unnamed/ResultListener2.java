package unnamed;

public interface ResultListener2 {
   /**
    * Called from notifyRemoved whether or not any results were read.
    */
   void onResult(ReverseGeocodeRequest request);
}
