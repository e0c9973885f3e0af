package unnamed;

/**
 * A camera update that also has a level and resolves to another update from a MapState.
 */
public interface ViewportSource extends CameraUpdate2
{
	int getLevel();

	CameraUpdate2 resolve(MapState state);
}
