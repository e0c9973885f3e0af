/*
 * Collects points for a ScreenPolyline, dropping any point equal to the one just added; build
 * copies only the used prefix, so later adds leave built lines untouched.
 */
package unnamed;

/**
 * Stores interleaved x and y like ScreenPolyline. Capacity doubles whenever the array is full.
 */
public final class PolylineBuilder
{
    public int[] coords;
    public int count;


    public PolylineBuilder()
    {
        this(16);
    }


    public PolylineBuilder(int maxPoints)
    {
        this.coords = new int[maxPoints << 1];
        this.count = 0;
    }


    /**
     * Returns false when point matches the previous point, so adding (3,4) twice leaves count at
     * 1; growth runs before that check, so a rejected point can still double the array.
     */
    public boolean addPoint(ScreenPoint point)
    {
        int x = point.x;
        int y = point.y;

        if ((this.count << 1) == this.coords.length)
        {
            int[] replacement = new int[this.coords.length << 1];
            System.arraycopy(
                this.coords, 0,
                replacement, 0,
                this.count << 1
            );
            this.coords = replacement;
        }

        int index = this.count << 1;
        if (this.count > 0)
        {
            if (x == this.coords[index - 2] && y == this.coords[index - 1])
            {
                return false;
            }
        }

        this.coords[index] = x;
        this.coords[index + 1] = y;

        this.count++;

        return true;
    }


    public ScreenPolyline build()
    {
        int[] out = new int[this.count << 1];
        System.arraycopy(this.coords, 0, out, 0, this.count << 1);
        return ScreenPolyline.of(out);
    }
}
