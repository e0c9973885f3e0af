/*
 * Fallback receiver that MapViewLite notifies on scroll, on scale, and on presses and moves that
 * no overlay consumed.
 */
package unnamed;

public interface MapTouchCallback {

    public void onPressStart();

    public void onPress(ScreenPoint pt);

    public void onPressEnd();

    public void onLongPress(ScreenPoint pt);

}
