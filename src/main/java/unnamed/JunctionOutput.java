/*
 * Holds the results of LineCursor.computeJunction for one vertex; the point and vector fields are
 * final and preallocated, so one instance can be refilled per vertex, and points are relative to
 * the base point passed in.
 */
package unnamed;

public final class JunctionOutput
{
    public int side;

    public float startAngle;
    public float endAngle;

    public float leftRatio;
    public float rightRatio;

    public float extrudeDist;
    public float miterLength;


    public final ScreenPoint origin = new ScreenPoint();
    public final ScreenPoint prevPoint = new ScreenPoint();
    public final ScreenPoint nextPoint = new ScreenPoint();

    public final Vector2 prevEdge = new Vector2();
    public final Vector2 nextEdge = new Vector2();

    public final Vector2 prevNormal = new Vector2();
    public final Vector2 prevOffset = new Vector2();
    public final Vector2 nextNormal = new Vector2();
    public final Vector2 nextOffset = new Vector2();
    public final Vector2 miter = new Vector2();
}
