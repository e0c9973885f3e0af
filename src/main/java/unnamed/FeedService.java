package unnamed;

import java.util.List;

/**
 * Place entity operations keyed by account, trip id and stop. fetchEntitySnippetsAsync declares no
 * DataException, and the others may throw it.
 */
public interface FeedService
{
    void fetchEntitySnippetsAsync(String account, String entityId, StopId stopId);
    
    EntityDetails getEntityDetails(String account, String entityId, StopId stopId, String alert) throws DataException;
    
    List fetchEntitySnippets(String account, String entityId, StopId stopId) throws DataException;
    
    List getPlaceSuggestions(String account, String entityId, StopId stopId, String limit, String offset, int count) throws DataException;
    
    List getEntities(String entityId, String routeId, StopId stopId, List feedItems) throws DataException;
    
    List searchPlaces(String account, String entityId, StopId stopId, String limit, String offset, int count) throws DataException;
}
