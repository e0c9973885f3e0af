package unnamed;

/**
 * Takes double taps from GestureDispatcher; the first handler that returns true consumes the tap.
 */
public interface DoubleTapHandler {
  boolean onDoubleTap();

  boolean onDoubleTapEvent();
}
