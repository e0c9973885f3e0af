package unnamed;

import java.util.List;

/**
 * Of these methods, only getRouteInfo declares no FetchException.
 */
public interface EntityService
{
    RouteInfo getRouteInfo(String name, String start);
    
    SuggestionList getSuggestions(String name, String value, StopId id) throws FetchException;
    
    List listRoutes(String name) throws FetchException;
}
