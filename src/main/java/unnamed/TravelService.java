package unnamed;

import java.util.List;

/**
 * getTrips is the only method here that declares no DataException.
 */
public interface TravelService
{
    ItineraryEntry getTrip(String account, String id) throws DataException;

    List getTrips(String account);

    ExpiringList getTripDetails(String name, String title) throws DataException;
}
