/*
 * Gives each thread its own LineCursor, created on first get.
 */
package unnamed;

public final class LineCursorLocal extends ThreadLocal
{
    @Override
    protected Object initialValue()
    {
        return new LineCursor();
    }
}
