package unnamed;

/**
 * Account-scoped list and item operations. The methods shown here, apart from loadRegistry, may
 * throw DataException.
 */
public interface ConstellationService extends AppForegroundListener, AppBackgroundListener
{
    ListRepository loadRegistry(final String account);
    
    void removePoi(final String account, final String listId, final String value) throws DataException;
    
    void removeList(final String account, final String value) throws DataException;
    
    String createList(final String account, final String name, final int type, final String tag, final BasePoi basePoi) throws DataException;
    
    void addPoi(final String account, final String value, final BasePoi basePoi) throws DataException;
}
