package unnamed;

/**
 * Fetches one response per account, title, entity and stop, and may throw DataException.
 */
public interface ResponseService
{
    ResponseResult fetchResponse(String account, String title, String entityId, StopId stopId) throws DataException;
}
