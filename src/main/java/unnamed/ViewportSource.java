/*
 * Camera target that reports flags and yields a next target from map state.
 */
package unnamed;

public interface ViewportSource extends CameraTarget
{
	int getFlags();

	CameraTarget advance(MapState state);
}
