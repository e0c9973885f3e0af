/*
 * Checks whether a target Info appears in an ItemCollection. An empty collection always matches.
 * Otherwise it returns true at the first non-null item whose id equals the target's, or whose
 * content id equals the target's when both carry one. Null items are skipped, and a null target
 * never matches a non-empty collection.
 */
package unnamed;

import java.util.Iterator;

public final class ItemMatchFilter implements ConstraintFilter
{
    public final ItemCollection items;
    public final Info target;
    
    public ItemMatchFilter(final ItemCollection items, final Info target) {
        this.items = items;
        this.target = target;
    }
    
    @Override
    public final boolean matches() {
        if (this.items.getCount() == 0) {
            return true;
        }
        final Iterator<Info> iterator = this.items.getItems().iterator();
        boolean b;
        do {
            // b is reset to false on every pass, so running out of items without a match returns
            // false.
            b = false;
            if (!iterator.hasNext()) {
                return b;
            }
            final Info info = iterator.next();
            if (info != null) {
                final Info target = this.target;
                if (target == null) {
                    continue;
                }
                boolean b2;
                // Equal ids match, as do equal content ids when both sides have one.
                if (info.getId().equals(target.getId()) || (info.hasContentId() && target.hasContentId() && info.getContentId().equals(target.getContentId()))) {
                    b2 = true;
                }
                else {
                    b2 = false;
                }
                if (b2) {
                    return true;
                }
                continue;
            }
        } while (true);
    }
}
