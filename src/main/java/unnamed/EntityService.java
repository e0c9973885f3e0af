package unnamed;

import java.util.List;

/**
 * Of these methods, only getRouteInfo declares no DataException.
 */
public interface EntityService
{
    RouteInfo getRouteInfo(String name, String start);
    
    SuggestionList getSuggestions(String name, String value, StopId id) throws DataException;
    
    List listRoutes(String name) throws DataException;
}
