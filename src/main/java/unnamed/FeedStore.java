/*
 * Feed lookup by account, plus a per-account set of pending item ids that callers add to or remove
 * from in lists.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public interface FeedStore {
    RouteIndex getTravelFeed(String account, String id, Info info, int count) throws DataException;
    
    Set getPendingItemIds(String account);
    
    boolean addPendingItems(String account, List items);
    
    boolean removePendingItems(String account, List items);
}
