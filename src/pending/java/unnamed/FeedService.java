package unnamed;

import java.util.List;

/**
 * Feed operations keyed by account, entity id and stop. clearFeed and filterFeed declare no
 * DataException, and the others may throw it.
 */
public interface FeedService
{
    void clearFeed(String account, String entityId, StopId stopId);
    
    EntityDetails getEntityDetails(String account, String entityId, StopId stopId, String alert) throws DataException;
    
    List getFeed(String account, String entityId, StopId stopId) throws DataException;
    
    List getFeedPage(String account, String entityId, StopId stopId, String limit, String offset, int count) throws DataException;
    
    List filterFeed(String entityId, String routeId, StopId stopId, List feedItems);
    
    List fetchFeedPage(String account, String entityId, StopId stopId, String limit, String offset, int count) throws DataException;
}
