package unnamed;

import java.util.List;

/**
 * listEntries is the only method here that declares no FetchException.
 */
public interface TripRepository
{
    ItineraryEntry getEntry(String account, String id) throws FetchException;

    List listEntries(String account);

    ExpiringList getExpiring(String name, String title) throws FetchException;
}
