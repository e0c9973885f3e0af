/*
 * Fallback receiver that MapView2 notifies on scroll, on scale, and on presses and moves that no
 * overlay consumed.
 */
package unnamed;

public interface MapTouchListener {

    public void onPressStart();

    public void onPress(ScreenPoint center);

    public void onPressEnd();

    public void onLongPress(ScreenPoint point);

}
