/*
 * Receives the converted point of a press start or drag step; returning true consumes it.
 */
package unnamed;

public interface MapTapHandler {

    public boolean onTap(ScreenPoint pt);

    public boolean onDrag(ScreenPoint pt);

}
