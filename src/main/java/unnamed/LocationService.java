/*
 * Fetches a LandmarkContext for an account, id and RouteMode; may throw DataException.
 */
package unnamed;

public interface LocationService
{
    LandmarkContext getLandmarkContext(final String account, final String id, final RouteMode mode) throws DataException;
}
