/*
 * Orders Face objects by descending sortKey, so larger keys sort first.
 */
package unnamed;

import java.util.Comparator;

final class DepthComparator
    implements Comparator
{
    @Override
    public final int compare(Object a, Object b)
    {
        Face fa = (Face)a;
        Face fb = (Face)b;
        return fb.sortKey - fa.sortKey;
    }
}
