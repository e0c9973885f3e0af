package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Key lookup, containment and addition are each scoped to an account.
 */
public interface FeedStore {
    RouteIndex getIndex(String account, String id, Info info, int count) throws DataException;
    
    Set getKeys(String account);
    
    boolean contains(String account, List items);
    
    boolean add(String account, List items);
}
