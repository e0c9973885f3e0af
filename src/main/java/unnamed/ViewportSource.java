package unnamed;

/**
 * A camera update that also has a level and resolves to another update from a MapState.
 */
public interface ViewportSource extends CameraUpdate2
{
	int getFlags();

	CameraUpdate2 advance(MapState state);
}
