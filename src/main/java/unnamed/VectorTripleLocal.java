/*
 * Gives each thread its own reusable array of three ScreenPoint scratch points.
 */
package unnamed;

final class VectorTripleLocal extends ThreadLocal<Object>
{

    @Override
    protected final Object initialValue()
    {
        ScreenPoint[] v = new ScreenPoint[3];
        for (int i = 0; i < v.length; i++)
            v[i] = new ScreenPoint();
        return v;
    }
}
