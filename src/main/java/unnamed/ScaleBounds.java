/*
 * Gives MapCameraClamp a zoom ceiling at a point and a zoom floor.
 */
package unnamed;

public interface ScaleBounds
{
	float getScale(ScreenPoint point);

	float getMinScale();
}
